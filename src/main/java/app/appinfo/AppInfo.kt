package app.appinfo

import android.graphics.drawable.Drawable

/**
 * What AppInfoProvider reads about the installed app from the package manager.
 */
data class AppInfo(
    val sourceDir: String?,
    val packageName: String?,
    val versionName: String?,
    val versionNumber: Long,
    val appName: String?,
    val appIcon: Drawable?
)
