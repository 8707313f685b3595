package com.kotlin.android.retrofit.ssl

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Custom TLS set-up for the HTTP client. The app bundles no certificates of its own, so there is
 * no socket config and the platform's default TLS applies.
 */
class SSL private constructor() {

    class SocketConfig(private val factory: SSLSocketFactory, private val manager: X509TrustManager) {
        fun sslSocketFactory(): SSLSocketFactory = factory
        fun trustManager(): X509TrustManager = manager
    }

    fun getSocketConfig(): SocketConfig? = null

    companion object {
        val instance: SSL by lazy { SSL() }
    }
}
