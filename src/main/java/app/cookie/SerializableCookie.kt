package app.cookie

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import okhttp3.Cookie

/**
 * Wraps a Cookie for the Java serialization used by the cookie store. Cookie itself is not
 * serializable, so writeObject and readObject write and rebuild it field by field, in one order.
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

    private fun writeObject(output: ObjectOutputStream) {
        cookie?.run {
            output.writeObject(name)
            output.writeObject(value)
            output.writeLong(expiresAt)
            output.writeObject(domain)
            output.writeObject(path)
            output.writeBoolean(secure)
            output.writeBoolean(httpOnly)
            output.writeBoolean(hostOnly)
        }
    }

    private fun readObject(input: ObjectInputStream) {
        val builder = Cookie.Builder().name(input.readObject() as String).value(input.readObject() as String)
        builder.expiresAt(input.readLong())
        val domain = input.readObject() as String
        builder.path(input.readObject() as String)
        if (input.readBoolean()) builder.secure()
        if (input.readBoolean()) builder.httpOnly()
        cookie = (if (input.readBoolean()) builder.hostOnlyDomain(domain) else builder.domain(domain)).build()
    }

}
