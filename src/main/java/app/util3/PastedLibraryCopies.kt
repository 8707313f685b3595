// Pasted library internals moved unchanged out of app.util3.AppUtils: AMap search route
// registration (registerGeocodeRoutes), okio's Okio.kt sources and sinks (app.io.* = okio under
// other names) and kotlin's progression helpers (floorMod, alignToStep). Nothing calls them; this
// file stays out of the build.
package app.util3

import app.io.AsyncTimeout
import app.io.BufferedSink
import app.io.BufferedSource
import app.io.FileSource
import app.io.InputStreamSource
import app.io.LogUtil
import app.io.OutputStreamSink
import app.io.RealBufferedSink
import app.io.RealBufferedSource
import app.io.Sink
import app.io.Source
import app.io.SocketAdapterImpl
import app.io.Timeout
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket

object PastedLibraryCopies {
    /**
     * The flag is volatile so reads outside the lock see the latest value, and it is set only
     * after all four routes are registered.
     */
    @JvmStatic
    @Volatile
    var routesRegistered = false

    /**
     * The lock and the flag together make concurrent first calls register the routes once, two as
     * GET and two as POST; every later call does nothing.
     */
    @JvmStatic
    @Synchronized
    fun registerGeocodeRoutes() {
        if (!routesRegistered) {
            RouteRegistry.instance().register("regeo", GetRoute("/geocode/regeo"))
            RouteRegistry.instance().register("placeAround", GetRoute("/place/around"))
            RouteRegistry.instance().register("placeText", PostRoute("/place/text"))
            RouteRegistry.instance().register("geo", PostRoute("/geocode/geo"))
            routesRegistered = true
        }
    }

    @JvmStatic
    fun isSockNameFailure(e: AssertionError): Boolean {
        val Logger = LogUtil.logger
        // True only when the error has a cause and its message contains the text; a null message
        // gives false.
        return e.cause != null && e.message?.contains("getsockname failed") == true
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSource(s: Socket): Source {
        val Logger = LogUtil.logger
        // One SocketAdapterImpl is both the timeout passed to the inner stream source and the
        // wrapper placed around it through timeout.source.
        val timeout: AsyncTimeout = SocketAdapterImpl(s)
        return timeout.source(InputStreamSource(s.getInputStream(), timeout))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSink(s: Socket): Sink {
        val Logger = LogUtil.logger
        // As in socketSource, the same timeout object is handed to the inner sink and wraps it.
        val timeout: AsyncTimeout = SocketAdapterImpl(s)
        return timeout.sink(OutputStreamSink(s.getOutputStream(), timeout))
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink {
        val Logger = LogUtil.logger
        // Opening in append mode keeps existing bytes and writes after them, each call with its
        // own fresh Timeout.
        return OutputStreamSink(FileOutputStream(file, true), Timeout())
    }

    @JvmStatic
    fun streamSource(inputStream: InputStream): Source {
        val Logger = LogUtil.logger
        return InputStreamSource(inputStream, Timeout())
    }

    @JvmStatic
    fun fileSource(file: File): Source {
        val Logger = LogUtil.logger
        return FileSource(FileInputStream(file))
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun fileSink(file: File): Sink {
        val Logger = LogUtil.logger
        // Append mode false empties an existing file before writing.
        return OutputStreamSink(FileOutputStream(file, false), Timeout())
    }

    @JvmStatic
    fun floorMod(x: Long, y: Long): Long {
        // Kotlin's % keeps the dividend's sign, so a negative remainder is shifted up:
        // floorMod(-7, 3) is -1 + 3 = 2. A y of zero throws ArithmeticException.
        var r = x % y
        if (r < 0) {
            r += y
        }
        return r
    }

    @JvmStatic
    fun bufferSource(source: Source): BufferedSource {
        return RealBufferedSource(source)
    }

    @JvmStatic
    fun bufferSink(sink: Sink): BufferedSink {
        return RealBufferedSink(sink)
    }

    @JvmStatic
    fun alignToStep(value: Int, bound: Int, step: Int): Int {
        var positiveStep = step
        if (positiveStep <= 0) {
            if (positiveStep < 0) {
                if (value > bound) {
                    positiveStep = -positiveStep
                    // For a negative step and value above bound, the result is the smallest number
                    // not below bound that is congruent to value modulo the step's size. Example:
                    // value 9, bound 1, step -3 give (0 - 1) mod 3 = 2, so 3.
                    return (0 + (floorMod(floorMod(value.toLong(), positiveStep.toLong()) - floorMod(bound.toLong(), positiveStep.toLong()), positiveStep.toLong()))).toInt()  + bound
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
        } else if (value < bound) {
            // For a positive step and value below bound, the result is the largest number not
            // above bound congruent to value modulo step. Example: value 0, bound 10, step 3 give
            // (1 - 0) mod 3 = 1, so 9.
            return bound - floorMod(floorMod(bound.toLong(), positiveStep.toLong()) - floorMod(value.toLong(), positiveStep.toLong()), positiveStep.toLong()).toInt()
        }
        // Reached when value is not before bound in the step's direction; bound comes back
        // unchanged.
        return bound
    }
}
