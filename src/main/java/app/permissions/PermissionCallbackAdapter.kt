/*
 * Implements PermissionCallback by forwarding each result list to an optional lambda property, so
 * a lambda left null silently ignores that outcome.
 */
package app.permissions

/** 权限回调适配器 */
class PermissionCallbackAdapter : PermissionCallback {

    /**
     * Set any subset of these before registering the adapter.
     */
    var onGranted: ((List<String>) -> Unit)? = null
    var onDenied: ((List<String>) -> Unit)? = null
    var onPermanentlyDenied: ((List<String>) -> Unit)? = null

    override fun onGranted(permissions: List<String>) {
        onGranted?.invoke(permissions)
    }

    override fun onDenied(permissions: List<String>) {
        onDenied?.invoke(permissions)
    }

    override fun onPermanentlyDenied(permissions: List<String>) {
        onPermanentlyDenied?.invoke(permissions)
    }
}
