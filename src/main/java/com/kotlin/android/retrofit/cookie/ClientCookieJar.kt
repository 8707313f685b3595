package com.kotlin.android.retrofit.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The OkHttp cookie jar backed by CookieManager's persistent store.
 */
class ClientCookieJar : CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> = CookieManager.instance.loadForRequest(url)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        CookieManager.instance.saveFromResponse(url, cookies)
    }
}
