package app.cookie

import java.io.Serializable
import okhttp3.Cookie

/**
 * Wraps a Cookie for the Java serialization used by the cookie store.
 */
class SerializableCookie : Serializable {
    @Transient
    private var cookie: Cookie? = null

    fun cookie(): Cookie? {
        return cookie
    }

    fun withCookie(cookie: Cookie?) {
        this.cookie = cookie
    }


}
