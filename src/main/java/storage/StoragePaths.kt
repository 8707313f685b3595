package storage

import android.os.Environment

object StoragePaths {

    /** The public pictures folder, where images saved from web pages go. */
    @JvmStatic
    fun imageDir(): String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path

    /** The public downloads folder, where the app update apk goes. */
    @JvmStatic
    fun downloadDir(): String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
}
