/*
 * Process-wide singleton that forwards cookie loads and saves to a CookieStore. The shared
 * instance always sets the shared store before it is handed out, and setStore can later swap in
 * another store.
 */
package com.kotlin.android.retrofit.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieManager private constructor() {
    private var tag: String = ""

    private lateinit var store: CookieStore
    val cookieJar: CookieJar = ClientCookieJar()
    fun setStore(store: CookieStore) {
        this.store = store
    }

    fun loadForRequest(url: HttpUrl): List<Cookie> {
        return store.loadForRequest(url)
    }

    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>?) {
        store.saveFromResponse(url, cookies)
    }

    companion object {

        val instance: CookieManager by lazy {
            CookieManager().also { it.setStore(CookieStore.instance) }
        }
    }
}
