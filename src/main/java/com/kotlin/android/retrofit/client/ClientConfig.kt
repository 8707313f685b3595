/*
 * build() hands the Builder itself to ClientConfig, and each getter reads the builder's current
 * field, so changes made to the builder after build() still show through the config.
 */
package com.kotlin.android.retrofit.client

import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.api.user.UserStore
import com.kotlin.android.retrofit.cache.CacheManager
import com.kotlin.android.retrofit.cookie.CookieManager
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor

/**
 * Settings of the OkHttp client that ClientManager builds: timeouts in milliseconds, proxy use,
 * cache, cookie jar and interceptors. The default interceptor sends the stored login token in the
 * Authorization header.
 */
class ClientConfig private constructor(private val builder: Builder) {

    fun connectTimeout() = builder.connectTimeout
    fun readTimeout() = builder.readTimeout
    fun writeTimeout() = builder.writeTimeout
    fun noProxy() = builder.noProxy
    fun cache() = builder.cache
    fun cookieJar() = builder.cookieJar
    fun interceptors(): List<Interceptor> = builder.interceptors
    fun networkInterceptors(): List<Interceptor> = builder.networkInterceptors

    class Builder {
        /**
         * Defaults in milliseconds: 10 s to connect, 60 s to read and 300 s (5 minutes) to write.
         */
        var connectTimeout = 10000
        var readTimeout = 60000
        var writeTimeout = 300000
        /**
         * These defaults are read from the shared singletons when each Builder is created, not
         * when the client is built.
         */
        var noProxy: Boolean = AppConfig.instance.forbidden
        var cache: Cache? = CacheManager.instance.cache
        var cookieJar: CookieJar? = CookieManager.instance.cookieJar
        /**
         * The token is read on every request, so a login or logout applies from the next call; an
         * empty token sends the request unchanged.
         */
        val interceptors = arrayListOf<Interceptor>(Interceptor { chain ->
            val token = UserStore.instance.token
            val request = chain.request()
            chain.proceed(
                if (token.isEmpty()) request
                else request.newBuilder().header("Authorization", token).build()
            )
        })
        val networkInterceptors = arrayListOf<Interceptor>()

        fun build() = ClientConfig(this)
    }
}
