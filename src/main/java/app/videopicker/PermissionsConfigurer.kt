/*
 * Fills in a PermissionCallbackAdapter's three outcome callbacks when invoked with it. Plain
 * denial gets a denied callback on the host activity, and both the granted and permanently denied
 * outcomes get a granted callback carrying onSelected.
 */
package app.videopicker

import androidx.fragment.app.FragmentActivity
import app.permissions.PermissionCallbackAdapter
import com.kotlin.android.media.video.selector.LocalMedia
import kotlin.jvm.internal.Lambda

class PermissionsConfigurer(
    val host: FragmentActivity,
    val onSelected: (LocalMedia) -> Unit
) : Lambda<Unit>(1), Function1<PermissionCallbackAdapter, Unit> {

    /**
     * Fixed at false and passed unchanged to both granted callbacks.
     */
    val multiple = false

    override fun invoke(permissions: PermissionCallbackAdapter) {
        permissions.onDenied = PermissionDeniedCallback(host)

        permissions.onGranted = PermissionGrantedCallback(
            host,
            multiple,
            onSelected
        )

        // Without the permission the selector still opens, as on a grant.
        permissions.onPermanentlyDenied = PermissionGrantedCallback(host, multiple, onSelected)
    }
}
