package app.session

import com.kotlin.android.api.config.AppConfig
import app.config.HostConfig

/**
 * Kotlin runs this init block once, the first time Bootstrap is accessed.
 */
object Bootstrap {

    // Touches the host and app configuration when this object is first used.
    init {
        HostConfig
        "rel" == AppConfig.instance.api
    }
}
