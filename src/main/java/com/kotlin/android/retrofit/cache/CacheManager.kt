/*
 * Holds one process-wide OkHttp disk cache in the app's cache directory, created lazily from the
 * application context on first use.
 */
package com.kotlin.android.retrofit.cache

import android.content.Context
import com.kotlin.android.core.AppContextProvider
import okhttp3.Cache

class CacheManager private constructor(context: Context) {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, which fits in Int before widening.
     */
    private val cacheSize: Long = (100 * 1024 * 1024).toLong()
    val cache: Cache = Cache(context.cacheDir, cacheSize)

    companion object {
        val instance: CacheManager by lazy {
            CacheManager(AppContextProvider.getAppContext())
        }
    }
}
