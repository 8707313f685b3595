/*
 * Handles a finished capture by clearing CaptureState, then passes the path and URI to the
 * optional callback.
 */
package app.camera

import android.net.Uri

internal class ImageCaptureCallback(private val callback: ((path: String, uri: Uri) -> Unit)?) :
    (String, Uri) -> Unit {
    override fun invoke(path: String, uri: Uri) {
        CaptureState.path = null
        CaptureState.uri = null
        callback?.invoke(path, uri)
    }
}
