/*
 * Logs a saved image's path and Uri at error level when invoked as a function.
 */
package com.kotlin.android.media.photo.ext

import android.net.Uri
import com.kotlin.android.ktx.ext.log.e

private object SaveBitmapToGalleryLogger {

    operator fun invoke(path: String, uri: Uri) {
        e("saveBitmapToGallery : path = $path, uri = $uri")
    }
}
