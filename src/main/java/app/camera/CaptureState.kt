/*
 * Shared mutable path and URI of the pending camera capture, null when none is pending.
 */
package app.camera

import android.net.Uri

internal object CaptureState {
    var path: String? = null
    var uri: Uri? = null
}
