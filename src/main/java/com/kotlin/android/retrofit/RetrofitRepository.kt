/*
 * Keeps one Retrofit per base URL in a concurrent map. Each one is built on first request by
 * RetrofitFactory and shared through a lazily created single instance.
 */
package com.kotlin.android.retrofit

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/**
 * describe：Retrofit 仓库
 */
class RetrofitRepository {

    private val retrofits: ConcurrentHashMap<String, Retrofit> = ConcurrentHashMap()

    @Synchronized
    private fun createRetrofit(baseUrl: String): Retrofit = retrofits[baseUrl] ?: RetrofitFactory.create(baseUrl).also {
        retrofits[baseUrl] = it
    }

    fun getRetrofit(baseUrl: String): Retrofit = retrofits[baseUrl] ?: createRetrofit(baseUrl)

    companion object {
        val instance: RetrofitRepository by lazy { RetrofitRepository() }
    }
}
