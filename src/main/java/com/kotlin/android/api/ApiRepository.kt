/*
 * Builds Retrofit service proxies for API interfaces and keeps one per interface class in a
 * process-wide lazy singleton, so repeated lookups return the same object.
 */
package com.kotlin.android.api

import com.kotlin.android.api.api.Api
import com.kotlin.android.api.config.Env
import com.kotlin.android.retrofit.RetrofitRepository

class ApiRepository private constructor() {

    enum class ApiType(val service: Class<*>, var baseUrl: String) {
        API(Api::class.java, Env.getInstance().getApiBaseUrl());

        companion object {
            /**
             * Every service class, whether it is Api or not, maps to API, so every service uses
             * its base URL.
             */
            fun fromService(service: Class<*>) = when (service) {
                API.service -> API
                else -> API
            }
        }
    }

    private val serviceCache = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> createService(service: Class<T>): T {
        return RetrofitRepository.instance
            .getRetrofit(ApiType.fromService(service).baseUrl)
            .create(service)
            .also { serviceCache[service] = it }
    }

    /**
     * A cached entry is returned as is; on a miss the service is created through createService,
     * which also stores it for later calls.
     */
    fun <T : Any> getService2(service: Class<T>) = serviceCache[service] as T? ?: createService(service)

    companion object {

        @get:JvmName("lazyInstance")
        private val instance by lazy { ApiRepository() }

        fun getInstance() = instance
    }
}
