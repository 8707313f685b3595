@file:JvmName("IoUtils")

package ioutil

import java.io.Closeable
import java.io.IOException

/**
 * Closes a stream, ignoring null and any IOException from closing.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (ignored: IOException) {
    }
}

fun close(closeable: Closeable?) = closeQuietly(closeable)
