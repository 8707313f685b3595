/*
 * Builds OkHttp clients from the current ClientConfig. newClientBuilder applies the millisecond
 * timeouts, the optional direct-connection proxy, the cache, the cookie jar and the interceptors,
 * then hostname verification, an optional custom SSL socket factory and, last, the caller's
 * interceptor. The shared client is built lazily on the first getClient call from the config set
 * at that moment, so setConfig must come before that call to affect it. Builders made later read
 * the newer config.
 */
package com.kotlin.android.retrofit.client

import com.kotlin.android.ktx.ext.log.d
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.retrofit.ssl.SSL
import com.kotlin.android.retrofit.ssl.SslHostnameVerifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit

object ClientManager {

    fun newClientBuilder(
        interceptor: Interceptor? = null
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout().toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout().toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(config.writeTimeout().toLong(), TimeUnit.MILLISECONDS)
            .followRedirects(false)
            .followSslRedirects(false)

        if (config.noProxy()) {
            builder.proxy(Proxy.NO_PROXY)
        }
        config.cache()?.let { builder.cache(it) }
        config.cookieJar()?.let { builder.cookieJar(it) }
        // Config interceptors are added before the caller's interceptor, so they run first on each
        // request.
        for (interceptor in config.interceptors()) {
            builder.addInterceptor(interceptor)
        }
        for (interceptor in config.networkInterceptors()) {
            builder.addNetworkInterceptor(interceptor)
        }

        // 配置证书和主机认证
        builder.hostnameVerifier(SslHostnameVerifier())
        val sslSocketConfig = SSL.instance.getSocketConfig()
        // With no socket config the default TLS setup stays in place.
        if (sslSocketConfig != null) {
            builder.sslSocketFactory(sslSocketConfig.sslSocketFactory(), sslSocketConfig.trustManager())
        }

        // 配置全局拦截器
        interceptor?.let {
            builder.addInterceptor(it)
        }
        return builder
    }

    @get:JvmName("lazyClient")
    private val client by lazy {
        val builder = newClientBuilder()
        builder.build()
    }

    fun getClient(): OkHttpClient {
        return client
    }

    /**
     * Log日志拦截器
     */
    private val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        // Shared across log calls: lines build up until an end marker flushes them as one entry.
        private val log = StringBuilder()

        override fun log(message: String) {
            try {
                log.append("\n")
                log.append(message)

                // Markers match by substring; a response end flushes at info level, and a GET or
                // POST request end flushes at debug level.
                if (message.contains("<-- END HTTP")) {
                    if (log.isNotEmpty()) {
                        val result = log.toString()
                        log.clear()
                        i( "Log日志 Response :: $result")
                    }
                } else if (message.contains("--> END GET")) {
                    if (log.isNotEmpty()) {
                        val result = log.toString()
                        log.clear()
                        d("Log日志 Request  :: [GET] $result")
                    }
                } else if (message.contains("--> END POST")) {
                    if (log.isNotEmpty()) {
                        val result = log.toString()
                        log.clear()
                        d("Log日志 Request  :: [POST] $result")
                    }
                }
            } catch (e: Exception) {
                e("Log日志 异常 $e")
            }
        }
    }).apply {
        // BODY logs the headers and bodies of both requests and responses.
        level = HttpLoggingInterceptor.Level.BODY
    }
    
    /**
     * Default config until setConfig replaces it; every newClientBuilder call reads it.
     */
    private var config: ClientConfig = ClientConfig.Builder().build()

    fun setConfig(config: ClientConfig) {
        ClientManager.config = config
    }

}
