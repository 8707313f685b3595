/*
 * Reads this app's own package record from PackageManager with GET_META_DATA on each call, then
 * copies its APK source path, package name, version name and code, label and icon into a new
 * AppInfo.
 */
package app.appinfo

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object AppInfoProvider {
    var cachedAppInfo: AppInfo? = null

    @JvmStatic
    fun getAppInfo(context: Context): AppInfo {
        var packageInfo: PackageInfo? = null
        packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val sourceDir = packageInfo.applicationInfo.sourceDir
        val packageName = packageInfo.packageName
        // API 28 added the long version code; older releases only expose the int versionCode,
        // which is widened to Long so both branches give the same type.
        val versionNumber = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
        val versionName = packageInfo.versionName
        val appName =
            context.packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
        val appIcon = context.packageManager.getApplicationIcon(packageInfo.applicationInfo)
        val appInfo = AppInfo(
            sourceDir,
            packageName,
            versionName,
            versionNumber,
            appName,
            appIcon
        )
        return appInfo
    }
}
