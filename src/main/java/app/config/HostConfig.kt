package app.config

class HostConfig {
    val baseUrl: String
    var apiUrl: String

    init {
        // Only an exact "dev" selects the test hosts. Any other value, including "", selects the
        // release hosts.
        if (AppConfig.instance.api == "dev") {
            baseUrl = "https://test8.backend.example"
            apiUrl = ApiConstants.devUrls[0]
        } else {
            baseUrl = "https://h5.service.example/#"
            apiUrl = ApiConstants.releaseUrls[0]
        }
    }

    companion object {

        val instanceLazy = lazy { HostConfig() }
        val instance: HostConfig
            get() = instanceLazy.value
    }
}
