/*
 * Second permission stage: sets the grant handler of the background-location request to
 * NodeCityMapStartCallback, which then sets up the map.
 */
package app.node

import android.os.Bundle
import com.cyverio.dfen.mine.ui.node.NodeCityMapActivity
import app.permissions.PermissionCallbackAdapter

internal class NodeCityMapPermissionCallback(
    private val activity: NodeCityMapActivity,
    private val bundle: Bundle?
) : (PermissionCallbackAdapter) -> Unit {

    override fun invoke(permissionCallback: PermissionCallbackAdapter) {
        permissionCallback.onGranted = NodeCityMapStartCallback(activity, bundle)
    }
}
