/*
 * Configures a permission request so that, once it is granted, LocationPermissionCallback runs
 * with this activity and its saved bundle.
 */
package app.node

import android.os.Bundle
import app.permissions.PermissionCallbackAdapter
import com.cyverio.dfen.mine.ui.node.NodeCityMapActivity

internal class LocationPermissionConfig(
    private val activity: NodeCityMapActivity,
    private val bundle: Bundle?
) : (PermissionCallbackAdapter) -> Unit {

    override fun invoke(permissionCallback: PermissionCallbackAdapter) {
        permissionCallback.onGranted = LocationPermissionCallback(activity, bundle)
    }
}
