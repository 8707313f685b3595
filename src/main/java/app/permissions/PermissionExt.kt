package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Asks for [permissions] and reports to the callbacks [config] sets: at once when all are held,
 * otherwise through the "ktx-permission" PermissionFragment once the user answers.
 */
fun FragmentActivity.requestPermissions(permissions: Array<String>, config: PermissionCallbackAdapter.() -> Unit) {
    val callback = PermissionCallbackAdapter().apply(config)
    val granted = permissions.filter { isPermissionGranted(it) }
    val notGranted = permissions.filterNot { isPermissionGranted(it) }
    if (notGranted.isEmpty()) {
        callback.onGranted(granted)
        return
    }
    val shouldShow = notGranted.filter { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    val notShow = notGranted - shouldShow.toSet()
    val requestCode = PermissionRequests.register(callback)
    val fragment = Ref.ObjectRef<PermissionFragment>()
    val existing = supportFragmentManager.findFragmentByTag("ktx-permission") as? PermissionFragment
    if (existing != null) {
        existing.request(granted, shouldShow, notShow, requestCode)
        return
    }
    fragment.element = PermissionFragment()
    val attach = PermissionActivityRunnable(this, fragment, granted, shouldShow, notShow, requestCode, callback)
    try {
        attach.run()
    } catch (e: IllegalStateException) {
        // The transaction can't run yet (e.g. while the state is being saved): retry shortly.
        window.decorView.postDelayed({ try { attach.run() } catch (e: IllegalStateException) { e.printStackTrace() } }, 100L)
    }
}
