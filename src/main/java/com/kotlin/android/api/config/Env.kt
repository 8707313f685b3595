package com.kotlin.android.api.config

/**
 * The server environment: one base URL for the API and the H5 pages. It is the system property
 * backend.url when set (tests point it at the backend stand-in), else baseUrl in config.properties.
 * Read once, on first access.
 */
class Env private constructor(val baseUrl: String) {

    fun getApiBaseUrl(): String = "$baseUrl/"

    companion object {
        const val BASE_URL_PROPERTY = "backend.url"

        val current: Env by lazy {
            Env((System.getProperty(BASE_URL_PROPERTY) ?: AppConfig.instance.baseUrl).trimEnd('/'))
        }

        fun getInstance(): Env = current
    }
}
