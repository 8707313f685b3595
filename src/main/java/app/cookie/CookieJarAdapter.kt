/*
 * Connects OkHttp to the shared PersistentCookieStore. Responses write persistent cookies to its
 * map and to preferences, stored as hex text of serialized bytes. Requests read unexpired matching
 * cookies back from the map.
 */
package app.cookie

import app.io.CloseUtils
import app.util2.putCookie
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.Locale
import java.util.Objects
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.internal.and
import okhttp3.internal.toHexString

class CookieJarAdapter : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val cookieStore = CookieManager.instance.store
        for (cookie in cookies) {
            val key = cookieStore.cookieToKey(cookie)
            if (cookie.persistent()) {
                cookieStore.cookies[key] = cookie
                cookieStore.context.putCookie(key, SerializableCookie().run {
                    withCookie(cookie)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    var objectOutputStream: ObjectOutputStream? = null
                    // the stream is closed before the bytes are read so that buffered data is flushed
                    val cookieStr = try {
                        objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                        objectOutputStream.writeObject(this)
                        byteArrayOutputStream
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    } finally {
                        CloseUtils.closeQuietly(objectOutputStream)
                    }?.let {
                        val sb = StringBuilder()
                        // Each byte becomes two hex digits: byte -1 masks to 255 and gives ff,
                        // while byte 10 gives a and is padded to 0a, so the text is always twice
                        // the byte count, which the store's decoder relies on.
                        for (aByte in it.toByteArray()) {
                            val value = aByte and 0xff
                            if (value < 16) sb.append(0)
                            sb.append(value.toHexString())
                        }
                        sb.toString().lowercase(Locale.US)
                    }
                    cookieStr
                }, cookieStore.prefsName)
                cookie.persistent()
                Objects.toString(cookieStore.cookies)
            } else {
                // A cookie that is not persistent, such as a session cookie, is not kept; instead
                // any stored cookie with the same key is dropped from memory and preferences.
                cookieStore.remove(url, cookie)
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = CookieManager.instance.store
        val ret: MutableList<Cookie> = ArrayList()
        val invalidCookies: MutableList<Cookie> = ArrayList()
        for (cookie in cookies.cookies.values) {
            // Expired cookies are collected here and deleted after the scan, from memory and
            // preferences alike, whether or not they match this url.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                invalidCookies.add(cookie)
            } else if (cookie.matches(url)) {
                ret.add(cookie)
            }
        }
        for (cookie in invalidCookies) {
            cookies.remove(url, cookie)
        }
        return ret
    }

}
