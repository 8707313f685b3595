package app.cookie

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import okhttp3.Cookie
import com.kotlin.android.retrofit.cookie.SerializableCookie as FieldCookie

/**
 * Wraps a Cookie for the Java serialization used by the cookie store. Cookie itself is not
 * serializable, so writeObject and readObject hand it to the retrofit cookie wrapper, which writes
 * and rebuilds it field by field.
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

    private fun writeObject(output: ObjectOutputStream) =
        output.writeObject(FieldCookie().also { it.cookie = cookie })

    private fun readObject(input: ObjectInputStream) {
        cookie = (input.readObject() as FieldCookie).cookie
    }

}
