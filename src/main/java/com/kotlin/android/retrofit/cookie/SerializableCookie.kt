/*
 * Turns an OkHttp Cookie into a string and back through Java serialization. encode stores the
 * cookie in this wrapper, serializes the wrapper and passes the bytes to encodeToString, while
 * decode reverses this with decodeToBytes. The cookie field is transient, so the custom
 * writeObject and readObject write and rebuild it field by field, in a fixed order that both must
 * share.
 */
package com.kotlin.android.retrofit.cookie

import android.text.TextUtils
import okhttp3.Cookie
import ioutil.closeQuietly
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class SerializableCookie : Serializable {

    private companion object {
        const val serialVersionUID = -8594045714036645534L
        /**
         * Written in place of an expiry for a session cookie, so reading it back leaves the expiry
         * unset.
         */
        const val INVALID_EXPIRES_AT = -1L
    }

    @Transient
    var cookie: Cookie? = null

    private fun readObject(inputStream: ObjectInputStream) {
        val builder = Cookie.Builder()
        var value = inputStream.readObject() as String
        builder.name(value)
        value = inputStream.readObject() as String
        builder.value(value)
        var expiresAt = inputStream.readLong()
        // A stored -1 means no expiry was written, so the builder keeps its default.
        if (expiresAt != INVALID_EXPIRES_AT)
            builder.expiresAt(expiresAt)
        val domain = inputStream.readObject() as String
        builder.domain(domain)
        value = inputStream.readObject() as String
        builder.path(value)
        if (inputStream.readBoolean())
            builder.secure()
        if (inputStream.readBoolean())
            builder.httpOnly()
        if (inputStream.readBoolean())
            // Sets the same domain again, but marked host-only.
            builder.hostOnlyDomain(domain)
        cookie = builder.build()
    }

    private fun writeObject(outputStream: ObjectOutputStream) {
        if (cookie != null) {
            outputStream.writeObject(cookie!!.name)
            outputStream.writeObject(cookie!!.value)
            outputStream.writeLong(if (cookie!!.persistent) cookie!!.expiresAt else INVALID_EXPIRES_AT)
            outputStream.writeObject(cookie!!.domain)
            outputStream.writeObject(cookie!!.path)
            outputStream.writeBoolean(cookie!!.secure)
            outputStream.writeBoolean(cookie!!.httpOnly)
            outputStream.writeBoolean(cookie!!.hostOnly)
            outputStream.writeBoolean(cookie!!.persistent)
        }
    }


    fun decode(cookieStr: String?): Cookie? {
        // Null or empty input returns null without opening any stream.
        if (TextUtils.isEmpty(cookieStr)) {
            return null
        }
        val rawCookieBytes: ByteArray? = cookieStr?.let { decodeToBytes(it) }
        val byteArrayInputStream = ByteArrayInputStream(rawCookieBytes)
        var inputStream: ObjectInputStream? = null
        var cookie: Cookie? = null
        try {
            inputStream = ObjectInputStream(byteArrayInputStream)
            val obj = inputStream.readObject()
            if (obj is SerializableCookie) {
                cookie = obj.cookie
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            closeQuietly(inputStream)
        }
        return cookie
    }

    fun encode(cookie: Cookie?): String? {
        // The wrapper itself is the serialized object, so each encode overwrites its cookie field.
        this.cookie = cookie
        val byteArrayOutputStream = ByteArrayOutputStream()
        var outputStream: ObjectOutputStream? = null
        try {
            outputStream = ObjectOutputStream(byteArrayOutputStream)
            outputStream.writeObject(this)
        } catch (e: IOException) {
            e.printStackTrace()
            // A serialization failure returns null instead of a string.
            return null
        } finally {
            closeQuietly(outputStream)
        }
        return encodeToString(byteArrayOutputStream.toByteArray())
    }
}
