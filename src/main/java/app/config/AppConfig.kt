/*
 * Reads build settings from the bundled config.properties asset once, through the lazy instance,
 * into the read-only api and forbidden fields. Every failure is caught inside init, so
 * construction does not throw and the fields keep their defaults.
 */
package app.config

import android.content.pm.PackageManager
import app.base.BaseApplication
import app.io.closeQuietly
import java.io.InputStream
import java.util.Properties

class AppConfig {
    val api: String
    val forbidden: Boolean

    init {
        var apiValue = ""
        var forbid = false
        var input: InputStream? = null

        try {
            input = BaseApplication.instance.assets.open("config.properties")
            val properties = Properties().apply {
                load(input)
            }
            val appInfo = BaseApplication.instance.packageManager?.getApplicationInfo(
                BaseApplication.instance.packageName,
                PackageManager.GET_META_DATA
            )
            try {
                // the channel meta-data is read but not used
                appInfo?.metaData?.let { meta ->
                    try {
                        meta.getString("UMENG_CHANNEL", "")
                    } catch (ignore: Exception) {
                        meta.getInt("UMENG_CHANNEL", 0)
                    }
                }
            } finally {
                // This runs in finally, so api and forbid are still taken from the loaded
                // properties even if reading the meta-data throws. A file without an api key gives
                // "dev", but a missing or unreadable asset leaves api as the empty string.
                apiValue = properties.getProperty("api") ?: "dev"
                // Kotlin's toBoolean ignores case, so "TRUE" sets forbidden; any other text, or no
                // key, leaves it false.
                properties.getProperty("forbid")?.let { forbid = it.toBoolean() }
            }
        } catch (ignored: Throwable) {
        } finally {
            input.closeQuietly()
        }

        api = apiValue
        forbidden = forbid
    }

    companion object {
        val instanceLazy = lazy { AppConfig() }
        val instance: AppConfig
            get() = instanceLazy.value
    }
}
