/*
 * Holds cookies in a concurrent in-memory map keyed by cookieToKey. The map is filled once, at
 * construction, from a preferences file in which each value is a hex string of a serialized
 * SerializableCookie. Entries that are not strings, are empty or fail to deserialize are skipped,
 * and a stack trace is printed for failures.
 */
package app.cookie

import android.content.Context
import android.text.TextUtils
import app.base.BaseApplication
import app.io.CloseUtils
import app.util2.removeCookie
import app.util2.sp
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.HttpUrl

class PersistentCookieStore(val context: Context) {
    val cookies: ConcurrentHashMap<String, Cookie>
    val prefsName = "cookies_prefs"

    init {
        cookies = ConcurrentHashMap()
        val prefs = BaseApplication.context.sp(prefsName)
        prefs.all.forEach { entry ->
            val cookieStr = (entry.value as? String).orEmpty()
            if (!TextUtils.isEmpty(cookieStr)) {
                // Each pair of hex digits forms one byte, with the first digit shifted left four:
                // 0a gives 10, and ff gives 255, which is stored as byte -1.
                val bytes = ByteArray(cookieStr.length / 2)
                for (i in cookieStr.indices step 2) {
                    bytes[i / 2] = ((Character.digit(
                        cookieStr[i], 16
                    ) shl 4) + Character.digit(cookieStr[i + 1], 16)).toByte()
                }
                val byteArrayInputStream = ByteArrayInputStream(bytes)

                var cookie: Cookie? = null
                var objectInputStream: ObjectInputStream? = null
                try {
                    objectInputStream = ObjectInputStream(byteArrayInputStream)
                    cookie = (objectInputStream.readObject() as? SerializableCookie)?.cookie()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } finally {
                    CloseUtils.closeQuietly(objectInputStream)
                }
                cookie?.apply {
                    cookies[entry.key] = this
                }
            }
        }
        Objects.toString(cookies)
    }

    fun cookieToKey(cookie: Cookie): String {
        return (if (cookie.secure()) "https://" else "http://") + cookie.domain() + cookie.path() + "|" + cookie.name()
    }

    /**
     * Preferences are changed only when the key is in memory, so an entry present on disk alone is
     * left there.
     */
    fun remove(url: HttpUrl, cookie: Cookie) {
        val key = cookieToKey(cookie)
        if (cookies.containsKey(key)) {
            cookies.remove(key)
            context.removeCookie(key, prefsName)
        }
    }

    companion object {
        /**
         * This is read once, when instance is first built; setting it later does not change the
         * existing store.
         */
        var context: Context = BaseApplication.context
        val instance by lazy {
            PersistentCookieStore(context)
        }
    }

}
