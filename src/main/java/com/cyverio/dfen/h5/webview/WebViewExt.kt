/*
 * Saves an image from a WebView to the shared image directory after a long press on it.
 * handleLongPress passes the hit-test extra to checkStoragePermission, which asks for permission
 * on the UI thread and then works on a background thread. A valid URL is downloaded, decoded to a
 * bitmap and re-encoded by save2Album. Any other string is treated as a Base64 data URI and
 * written through saveToDirectory. Each outcome is reported by a toast posted back to the UI
 * thread.
 */
package com.cyverio.dfen.h5.webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.ktx.ext.core.decodeBase64
import com.kotlin.android.ktx.ext.core.saveToDirectory
import com.tencent.smtt.sdk.URLUtil
import com.tencent.smtt.sdk.WebView
import ioutil.closeQuietly
import app.permissions.requestPermissions
import storage.StoragePaths
import app.util2.showToast
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * 检查存储权限并保存图片（url 或 Base64）
 */
private fun checkStoragePermission(activity: FragmentActivity, extra: String?) {
    activity.runOnUiThread {
        activity.requestPermissions(
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            onGranted = {
                // Download and file writes run on a new thread so the UI thread is not blocked.
                // Each saver posts its own toast back.
                thread {
                    // A null or empty extra is dropped with no toast.
                    if (!extra.isNullOrEmpty()) {
                        if (URLUtil.isValidUrl(extra)) {
                            saveBitmapFromNet(activity, extra)
                        } else {
                            saveImage(activity, extra)
                        }
                    }
                }
            }
            onDenied = {
                showToast(activity, "保存失败")
            }
        }
    }
}



/**
 * 获取 url 的文件后缀名
 */
fun getFileExtension(url: String): String {
    if (TextUtils.isEmpty(url)) {
        return ""
    }

    // Everything from the last dot of the last path segment onward is kept, dot included, so
    // "a.jpg" gives ".jpg". A segment with no dot gives an empty suffix.
    val name = url.substringAfterLast("/")
    val extStartIndex = name.lastIndexOf(".")
    if(extStartIndex<0){
        return ""
    }
    return name.substring(extStartIndex)
}

/**
 * 保存位图到相册
 */
private fun save2Album(activity: FragmentActivity, bitmap: Bitmap, suffix: String) {
    var fileOutputStream: FileOutputStream? = null
    try {
        val file = File(StoragePaths.imageDir())
        // 目录不存在时创建目录
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileName = "${System.currentTimeMillis()}$suffix"
        val localFile = File(file, fileName)
        // A suffix containing path separators could place the file outside the image directory.
        // Comparing canonical parents rejects that case, which ends in the failure toast.
        if (localFile.canonicalFile.parentFile != file.canonicalFile) {
            throw IOException("Invalid file name: $fileName")
        }
        fileOutputStream = FileOutputStream(localFile)
        // The bitmap is always written as JPEG at full quality, whatever the suffix says.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // The scan broadcast and toast are posted to the UI thread because this code runs on the
        // worker thread.
        activity.runOnUiThread {
                notifyAlbumSaved(activity,localFile)
          }
    } catch (e: IOException) {
        activity.runOnUiThread {
            showSaveFailed(activity)
        }
        e.printStackTrace()
    } finally {
        closeQuietly(fileOutputStream)
    }
}

private fun notifyAlbumSaved(activity: FragmentActivity, localFile: File) {
    // 通知媒体库扫描新文件，刷新相册
    activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(localFile)))
    showToast(activity, "保存成功")
}

private fun showSaveFailed(activity: FragmentActivity) {
    showToast(activity, "保存失败")
}

private fun saveBitmapFromNet(activity: FragmentActivity, url: String) {
    var inputStream: InputStream? = null
    var bufferedInputStream: BufferedInputStream? = null
    try {
        val httpURLConnection = URL(url).openConnection() as HttpURLConnection
        // responseCode holds the declared content length, which is -1 when unknown; it is not a
        // status code.
        val responseCode = httpURLConnection.contentLength
        httpURLConnection.connect()
        inputStream = httpURLConnection.inputStream
        // 长度未知时使用默认缓冲区大小
        bufferedInputStream = if (responseCode > 0) {
            BufferedInputStream(inputStream, responseCode)
        } else {
            BufferedInputStream(inputStream)
        }
        val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
        bufferedInputStream.close()
        inputStream.close()
        // decodeStream gives null when the data is not an image, and that case ends silently with
        // no toast.
        bitmap?.let {
            save2Album(activity, it, getFileExtension(url))
        }
    } catch (e: Exception) {
        activity.runOnUiThread {
            showNetSaveFailed(activity)
        }
        e.printStackTrace()
    } finally {
        // These closes cover the paths where an exception skipped the closes above.
        closeQuietly(bufferedInputStream)
        closeQuietly(inputStream)
    }
}

private fun showNetSaveFailed(activity: FragmentActivity) {
    showToast(activity, "保存失败")
}

/**
 * 点中的是图片时保存该图片
 */
fun WebView.handleLongPress(context: FragmentActivity) {
        val result = hitTestResult
        // Only plain images and images inside links are saved; other hit types are ignored.
        val type = result.type
        if (type == WebView.HitTestResult.IMAGE_TYPE
            || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            checkStoragePermission(context, result.extra)
        }
}

/**
 * Base64 格式的图片，转成图片保存
 */
private fun saveImage(activity: FragmentActivity, value: String?) {
    value?.let {
        // A data URI such as "data:image/png;base64,<payload>" splits at the comma, leaving the
        // header first and the payload second.
        val data = value.split(",")
        // With fewer than two parts there is no payload, so nothing is saved and no toast appears.
        if (data.size >= 2) {
            //纯base64数据
            val base64Data = data[1]
            val bytes = decodeBase64(base64Data)
            // saveToDirectory returns a Boolean for success, which picks the toast below.
            val result = bytes.saveToDirectory(activity, StoragePaths.imageDir())
            activity.runOnUiThread {
                showSaveResult(result, activity)
            }
        }
    }
}

private fun showSaveResult(result: Boolean, activity: FragmentActivity) {
    if (result) {
        showToast(activity, "保存成功")
    } else {
        showToast(activity, "保存失败")
    }
}
