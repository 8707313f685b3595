/*
 * Runs a runtime permission request from a Fragment and reports the outcome to the callback stored
 * under the request code in PermissionRequests. request keeps the permissions already held and
 * asks for the rest. onRequestPermissionsResult sorts the answers into granted, denied and
 * permanently denied lists and passes them on, with the kept permissions added to the granted
 * list.
 */
package app.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

/** 权限拆分结果回调 */
class PermissionFragment : Fragment() {

    /** 附加到授权结果中的权限 */
    var extraPermissions: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained across configuration changes, so extraPermissions set in request is still
        // present when the result arrives.
        retainInstance = true
    }

    /**
     * Asks for the permissions not yet held; [granted] are reported as granted with the result.
     */
    fun request(granted: List<String>, shouldShow: List<String>, notShow: List<String>, requestCode: Int) {
        extraPermissions = granted
        requestPermissions((shouldShow + notShow).toTypedArray(), requestCode)
    }

    // 权限请求结果回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()
        val deniedPermanently = mutableListOf<String>()

        // A denied permission whose rationale the system would not show is counted as permanently
        // denied rather than plainly denied.
        permissions.forEachIndexed { i, perm ->
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (shouldShowRequestPermissionRationale(perm)) {
                    denied.add(perm)
                } else {
                    deniedPermanently.add(perm)
                }
            } else {
                granted.add(perm)
            }
        }

        // 回调授权结果
        val callbacks = PermissionRequests.callbacks
        // The entry is removed before any callback runs, so each request code is answered at most
        // once, and an unknown code produces no callback.
        val pending = callbacks[requestCode]
        callbacks.remove(requestCode)
        // Order is denied, then permanently denied, then granted. Example: extras [CAMERA] with
        // LOCATION granted gives onGranted([LOCATION, CAMERA]); with nothing granted and no
        // extras, onGranted is skipped.
        pending?.also { callback ->
            if (denied.isNotEmpty()) callback.onDenied(denied)
            if (deniedPermanently.isNotEmpty()) callback.onPermanentlyDenied(deniedPermanently)
            if (granted.isNotEmpty() || extraPermissions?.isNotEmpty() == true) {
                granted.addAll(extraPermissions ?: emptyList())
                callback.onGranted(granted)
            }
        }
    }
}
