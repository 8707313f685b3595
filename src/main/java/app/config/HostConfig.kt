package app.config

import com.kotlin.android.api.config.Env

class HostConfig {
    val baseUrl: String
    var apiUrl: String

    init {
        // Both come from the one server setting, Env (the H5 pages are under "/#").
        baseUrl = Env.current.baseUrl + "/#"
        apiUrl = Env.current.getApiBaseUrl()
    }

    companion object {

        val instanceLazy = lazy { HostConfig() }
        val instance: HostConfig
            get() = instanceLazy.value
    }
}
