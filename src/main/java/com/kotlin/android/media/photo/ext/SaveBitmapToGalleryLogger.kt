/*
 * Logs a saved image's path and Uri at error level when invoked as a function.
 */
package com.kotlin.android.media.photo.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.kotlin.android.ktx.ext.log.e
import java.io.File
import java.io.FileOutputStream

private object SaveBitmapToGalleryLogger {

    operator fun invoke(path: String, uri: Uri) {
        e("saveBitmapToGallery : path = $path, uri = $uri")
    }
}

/** The last path segment of [url] (no query or fragment), or null when the URL has none. */
fun fileNameFromUrl(url: String): String? = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() }

/**
 * Saves the bitmap as a JPEG named [fileName] to the gallery, under Pictures/[dirName]: through
 * MediaStore from Android 10, else as a file that the media scanner is told about.
 */
fun Bitmap.saveToLocal(context: Context, fileName: String, dirName: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$dirName")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        context.contentResolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
        SaveBitmapToGalleryLogger(fileName, uri)
    } else {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName).apply { mkdirs() }
        val file = File(dir, fileName)
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
        context.scanFile(file.absolutePath, Uri.fromFile(file)) { path, uri -> SaveBitmapToGalleryLogger(path, uri) }
    }
}
