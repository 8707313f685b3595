package app.permissions

/** 权限回调 */
interface PermissionCallback {
    /** 已授予的权限 */
    fun onGranted(permissions: List<String>)

    /** 被永久拒绝的权限 */
    fun onPermanentlyDenied(permissions: List<String>)

    /** 被拒绝的权限 */
    fun onDenied(permissions: List<String>)
}
