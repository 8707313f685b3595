/*
 * Prepares a permission request by setting onGranted to a CameraLaunchAction for the same
 * activity; it does not request anything itself.
 */
package app.camera

import androidx.fragment.app.FragmentActivity
import app.permissions.PermissionCallbackAdapter

internal class PermissionRequestAction(private val launcher: FragmentActivity) : (PermissionCallbackAdapter) -> Unit {

    override fun invoke(permissionCallbackAdapter: PermissionCallbackAdapter) {
        permissionCallbackAdapter.onGranted =
            CameraLaunchAction(launcher)
    }
}
