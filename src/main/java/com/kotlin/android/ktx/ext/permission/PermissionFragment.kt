/*
 * Receives runtime permission results in a retained fragment and sorts each requested permission
 * into granted, denied, or denied with never-ask-again. It then reports each non-empty list to the
 * callbacks registered under the same request code in PermissionCallbacks. The grantedPermissions
 * property lets a caller add extra permissions that are merged into the granted report.
 */
package com.kotlin.android.ktx.ext.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import permission.PermissionCallbacks

class PermissionFragment : Fragment() {

    /**
     * Set from outside; when a result arrives, its entries are appended to the newly granted list
     * passed to onGranted.
     */
    var grantedPermissions: MutableList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment, and the grantedPermissions list it holds, across configuration
        // changes while a request is pending.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val grantedPermissions: MutableList<String> = ArrayList<String>()
        val deniedNeverAskAgain: MutableList<String> = ArrayList<String>()
        val denied: MutableList<String> = ArrayList<String>()

        var i = 0
        for (permission in permissions) {
            // grantResults runs parallel to permissions, so i advances once per permission to read
            // its matching result.
            if (grantResults[i++] == PackageManager.PERMISSION_DENIED) {
                // If a rationale may still be shown, the user can be asked again, so this is a
                // plain denial; otherwise it counts as never-ask-again.
                if (shouldShowRequestPermissionRationale(permission)) {
                    denied.add(permission)
                } else {
                    deniedNeverAskAgain.add(permission)
                }
            } else {
                grantedPermissions.add(permission)
            }
        }

        // If no callbacks are registered for this request code, the sorted results are dropped.
        var callbacks = PermissionCallbacks.get(requestCode)
        callbacks?.let { callback ->
            if (!deniedNeverAskAgain.isEmpty()) {
                callback.onDeniedNeverAskAgain(deniedNeverAskAgain)
            }

            if (!denied.isEmpty()) {
                callback.onDenied(denied)
            }

            // onGranted also fires when nothing new was granted but the preset list is non-empty.
            // For example, if CAMERA was denied and the preset holds STORAGE, onGranted receives
            // [STORAGE].
            if (!grantedPermissions.isEmpty() || !this.grantedPermissions.isNullOrEmpty()) {
                this.grantedPermissions?.let {
                    grantedPermissions.addAll(it)
                }
                callback.onGranted(grantedPermissions)
            }
        }
    }
}
