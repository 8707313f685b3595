/*
 * Requests coarse and fine location permission, then either opens the system location settings
 * when GPS is off or starts a location fix through LocationManager, converting each result into a
 * LocationRaw. The two private helpers build the same LocationConfig except for needRequestServer,
 * and each reports its result through a different LocationManager callback. The Activity extension
 * hands its callbacks to the requestPermissions DSL. The Fragment extension fills a
 * PermissionCallbackAdapter itself, sorts ungranted permissions into rationale and denied lists,
 * and passes them to a child PermissionFragment kept under a fixed tag.
 */
package com.kotlin.android.location

import app.permissions.isPermissionGranted
import app.permissions.requestPermissions
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.location.entity.ILocation
import com.kotlin.android.location.entity.LocationRaw
import app.permissions.PermissionCallbackAdapter
import app.permissions.PermissionFragment
import app.permissions.PermissionRequests
import app.util2.AppUtilsKt.isGpsEnabled
import app.util2.AppUtilsKt.openLocationSettings
import app.util2.AppUtilsKt.openLocationSettingsFromFragment

/**
 * Location 扩展
 */

private fun startLocation(
        failure: ((String) -> Unit)? = null,
        success: (ILocation) -> Unit
) {

    // Caching and stopping are allowed, no event is sent, retry count is 3, and the server is not
    // contacted.
    val config = LocationConfig.Builder()
            .allowStop(true)
            .allowCache(true)
            .allowSentEvent(false)
            .retry(3)
            .needRequestServer(false)
            .build()

    // Only failure and success are wired here, so the result arrives through success; a failure
    // message is dropped when the caller passed no failure lambda.
    LocationManager.instance.start(
            config = config,
            failure = {
                failure?.invoke(it)
            },
            success = {
                success.invoke(it)
            }
    )
}

/**
 * Activity ktx
 * 动态申请权限，授权后如果定位服务未开启则打开设置，否则调用LocationManager开始定位
 */
fun FragmentActivity.startLocationWithPermission(
        needRequestServer: Boolean = false,
        onDenied: (() -> Unit)? = null,//拒绝
        onNeverAskAgain: (() -> Unit)? = null,//永久拒绝 不再询问
        error: ((String) -> Unit)? = null,
        netError: ((String) -> Unit)? = null,
        failure: ((String) -> Unit)? = null,
        success: (LocationRaw) -> Unit
) {
    // Both permissions are asked for together; the trailing block assigns the outcome callbacks.
    requestPermissions(arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    )) {
        // If GPS is off, only the settings screen opens: no fix starts and no callback fires, so
        // the caller must trigger location again afterwards.
        onGranted = {
            if (!isGpsEnabled()) {
                openLocationSettings(this@startLocationWithPermission)
            } else {
                //获取了门权限，gps打开
                if (needRequestServer) {
                    // The server path reports through requestService rather than success; see
                    // startLocationWithServer.
                    startLocationWithServer(error = error, netError = netError, failure = failure, success = success)
                } else {
                    startLocation(failure) {
                        // ILocation fields are copied into LocationRaw in the order isLocated,
                        // latitude, longitude, cityId, name.
                        success(LocationRaw.create(
                                it.isLocated,
                                it.latitude,
                                it.longitude,
                                it.cityId,
                                it.name
                        ))
                    }
                }
            }
        }
        // The this qualifier is needed because the parameter onDenied shadows the property;
        // without it the parameter would be the target.
        this.onDenied = {
            if (onDenied != null) {
                onDenied()
            } else {
                // With no dedicated denial handler, denial is reported through failure with a
                // fixed message, or not at all if failure is null too.
                failure?.invoke("定位失败，权限被拒绝！")
            }
        }
        onPermanentlyDenied = {
            if (onNeverAskAgain != null) {
                onNeverAskAgain()
            } else {
                failure?.invoke("定位失败，权限被拒绝，不再询问！")
            }
        }
    }
}

/**
 * Only this path sets needRequestServer(true), and its result is delivered through requestService
 * instead of success.
 */
private fun startLocationWithServer(
        error: ((String) -> Unit)? = null,
        netError: ((String) -> Unit)? = null,
        failure: ((String) -> Unit)? = null,
        success: (LocationRaw) -> Unit
) {
    val config = LocationConfig.Builder()
            .allowStop(true)
            .allowCache(true)
            .allowSentEvent(false)
            .retry(3)
            .needRequestServer(true)
            .build()

    LocationManager.instance.start(
            config = config,
            failure = {
                failure?.invoke(it)
            },
            requestService = {
                success(LocationRaw.create(
                        it.isLocated,
                        it.latitude,
                        it.longitude,
                        it.cityId,
                        it.name
                ))
            }
    )
}

/**
 * 动态申请权限，授权后如果定位服务未开启则打开设置，否则调用LocationManager开始定位
 */
fun Fragment.startLocationWithPermission(
        needRequestServer: Boolean = false,
        onDenied: (() -> Unit)? = null,//拒绝
        onNeverAskAgain: (() -> Unit)? = null,//永久拒绝 不再询问
        error: ((String) -> Unit)? = null,
        netError: ((String) -> Unit)? = null,
        failure: ((String) -> Unit)? = null,
        success: (LocationRaw) -> Unit
) {
    val permissions = arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    )
    // Holds the same granted, denied and permanently-denied handling as the Activity version, but
    // the request is driven by hand below.
    val callbacks = PermissionCallbackAdapter().apply {
        onGranted = {
            if (!isGpsEnabled()) {
                openLocationSettingsFromFragment(this@startLocationWithPermission)
            } else {
                //获取了门权限，gps打开
                if (needRequestServer) {
                    startLocationWithServer(error = error, netError = netError, failure = failure, success = success)
                } else {
                    startLocation(failure) {
                        success(LocationRaw.create(
                                it.isLocated,
                                it.latitude,
                                it.longitude,
                                it.cityId,
                                it.name
                        ))
                    }
                }
            }
        }
        // The qualifier keeps the assignment on the adapter property rather than the shadowing
        // parameter.
        this.onDenied = {
            if (onDenied != null) {
                onDenied()
            } else {
                failure?.invoke("定位失败，权限被拒绝！")
            }
        }
        onPermanentlyDenied = {
            if (onNeverAskAgain != null) {
                onNeverAskAgain()
            } else {
                failure?.invoke("定位失败，权限被拒绝，不再询问！")
            }
        }
    }
    // Registration happens before the granted check, so a code is taken even when no request is
    // made; the code goes with every request call below.
    val requestCode = PermissionRequests.register(callbacks)
    // Each permission is checked once per list; for example, coarse granted and fine not gives
    // granted=[coarse] and notGranted=[fine].
    val granted = permissions.filter { requireContext().isPermissionGranted(it) }
    val notGranted = permissions.filter { !requireContext().isPermissionGranted(it) }
    val rationale = ArrayList<String>()
    val denied = ArrayList<String>()
    // When everything is already granted, onGranted runs at once and no fragment is attached.
    if (notGranted.isEmpty()) {
        callbacks.onGranted(granted)
    } else {
        // 区分需要说明理由的权限和被直接拒绝的权限
        for (permission in notGranted) {
            // A permission that should show a rationale goes to rationale; every other ungranted
            // permission goes to denied.
            if (shouldShowRequestPermissionRationale(permission)) {
                rationale.add(permission)
                continue
            }
            denied.add(permission)
        }
        // Reusing the tagged fragment keeps repeated calls on one child fragment instead of adding
        // another.
        var permissionFragment = childFragmentManager.findFragmentByTag("ktx-permission") as? PermissionFragment
        if (permissionFragment == null) {
            permissionFragment = PermissionFragment()
            try {
                // commitNow attaches synchronously, so request can run on the next line; it can
                // throw IllegalStateException, which is caught below.
                childFragmentManager.beginTransaction()
                        .add(permissionFragment, "ktx-permission")
                        .commitNow()
                permissionFragment.request(granted, rationale, denied, requestCode)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                try {
                    // 事务提交失败时延迟重试
                    Handler().postDelayed({
                        try {
                            permissionFragment?.let {
                                childFragmentManager.beginTransaction()
                                        .add(it, "ktx-permission")
                                        .commitNow()
                                it.request(granted, rationale, denied, requestCode)
                            }
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }, 100L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // An attached fragment is reused directly with the freshly computed lists.
            permissionFragment.request(granted, rationale, denied, requestCode)
        }
    }
}
