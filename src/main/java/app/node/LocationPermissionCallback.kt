/*
 * Handles the grant of the first location request. On API 29 and above it first requests
 * extra-commands and background location, and NodeCityMapPermissionCallback configures that
 * request. Below 29 it sets up the map straight away.
 */
package app.node

import app.permissions.requestPermissions
import android.Manifest
import android.os.Build
import android.os.Bundle
import com.cyverio.dfen.mine.ui.node.NodeCityMapActivity

internal class LocationPermissionCallback(
    private val activity: NodeCityMapActivity,
    private val bundle: Bundle?
) : (List<*>) -> Unit {

    override fun invoke(all: List<*>) {
        // From API 29 on, background location must be requested as a separate permission.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                NodeCityMapPermissionCallback(activity, bundle)
            )
        } else {
            activity.setupMap(bundle)
        }
    }
}
