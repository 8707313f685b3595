/*
 * Lazily created singleton that holds a per-class service cache and the endpoint enum, whose API
 * base URL is read from HostConfig when the enum loads.
 */
package app.network2

import com.kotlin.android.api.api.Api
import app.config.HostConfig

class ServiceFactory private constructor() {

    val serviceCache = HashMap<Class<*>, Any>()

    companion object {
        private val factoryLazy: Lazy<ServiceFactory> = lazy { ServiceFactory() }

        fun getInstance() = factoryLazy.value
    }

    enum class ApiEndpoint(var baseUrl: String, val serviceClass: Class<*>) {
        API(HostConfig.getInstance().api, Api::class.java);

        companion object
    }
}
