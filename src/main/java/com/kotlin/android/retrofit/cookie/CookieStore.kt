/*
 * Keeps persistent cookies in a thread-safe map mirrored to a preferences file, loading the saved
 * entries once when the singleton is created. Cookies are keyed by scheme, domain, path and name,
 * so a later cookie with the same key replaces the earlier one in both places. Saving a
 * non-persistent cookie removes any stored cookie with that key instead of keeping it.
 */
package com.kotlin.android.retrofit.cookie

import android.content.Context
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.ktx.ext.log.i
import okhttp3.Cookie
import okhttp3.HttpUrl
import prefs.SpHelper
import java.util.concurrent.ConcurrentHashMap

class CookieStore private constructor(private val context: Context) {
    private val prefsName = "cookies_prefs"
    private val cookies = ConcurrentHashMap<String, Cookie>()

    private fun loadPersistedCookies() {
        for ((key, value) in SpHelper.getAll(AppContextProvider.getAppContext(), prefsName)) {
            // Non-string values give null from decode and are skipped, as are strings that fail to
            // decode.
            val cookie = SerializableCookie().decode(if (value is String) value else "")
            if (cookie != null) {
                cookies[key] = cookie
            }
        }
        i("loadCookies cookiesStore = ${cookies}")
    }

    fun loadForRequest(url: HttpUrl): List<Cookie> {
        val validCookies = ArrayList<Cookie>()
        val expiredCookies = ArrayList<Cookie>()
        // Expired cookies are gathered first and removed afterwards, from both the map and the
        // preferences, so they are never returned.
        for (entry in cookies.values) {
            if (isExpired(entry)) {
                expiredCookies.add(entry)
            } else if (entry.matches(url)) {
                validCookies.add(entry)
            }
        }
        for (cookie in expiredCookies) {
            removeCookie(url, cookie)
        }
        return validCookies
    }

    fun removeCookie(url: HttpUrl, cookie: Cookie) {
        val name = buildKey(cookie)
        val preferences = context
        // Preferences are only touched when the key is present in the map.
        if (cookies.containsKey(name)) {
            cookies.remove(name)
            SpHelper.remove(preferences, name, prefsName)
        }
    }

    fun saveCookie(url: HttpUrl, cookie: Cookie) {
        val name = buildKey(cookie)
        if (cookie.persistent) {
            cookies[name] = cookie
            SpHelper.put(context, name, SerializableCookie().encode(cookie), prefsName)
            i("save cookie name = $name, cookie.persistent = ${cookie.persistent}, cookiesStore = ${cookies}")
        } else {
            removeCookie(url, cookie)
        }
    }

    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>?) {
        if (cookies != null)
            for (item in cookies) {
                saveCookie(url, item)
            }
    }

    private fun isExpired(cookie: Cookie): Boolean = cookie.expiresAt < System.currentTimeMillis()

    private fun buildKey(cookie: Cookie): String {
        return "${schemeOf(cookie)}${cookie.domain}${cookie.path}|${cookie.name}"
    }

    private fun schemeOf(cookie: Cookie): String {
        return if (cookie.secure) {
            "https://"
        } else {
            "http://"
        }
    }

    companion object {
        private var appContext: Context = AppContextProvider.getAppContext()

        val instance: CookieStore by lazy {
            CookieStore(appContext)
        }
    }

    init {
        loadPersistedCookies()
    }
}
