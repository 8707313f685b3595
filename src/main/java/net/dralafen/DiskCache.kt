/*
 * Holds an OkHttp disk Cache of up to 100 MiB in the app's cache directory, with one lazily built
 * shared instance.
 */
package net.dralafen

import android.content.Context
import app.base.BaseApplication
import okhttp3.Cache

/**
 * 该类定义了文件持久化存储缓存
 */
class DiskCache(context: Context) {

    companion object {
        val lazyInstance: Lazy<DiskCache> = lazy {
            DiskCache(BaseApplication.context)
        }
    }

    val cache: Cache = Cache(context.cacheDir, 100L * 1024 * 1024)
}
