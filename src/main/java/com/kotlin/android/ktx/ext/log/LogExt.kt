package com.kotlin.android.ktx.ext.log

import android.util.Log

/*
 * Log extensions: `x.e()` logs x, `e(msg)` logs msg, tagged with the calling class's registered
 * tag (LogManager) or its simple name.
 */

fun Any?.v(msg: Any? = null) = log(Log.VERBOSE, this, msg)

fun Any?.d(msg: Any? = null) = log(Log.DEBUG, this, msg)

fun Any?.i(msg: Any? = null) = log(Log.INFO, this, msg)

fun Any?.w(msg: Any? = null) = log(Log.WARN, this, msg)

fun Any?.e(msg: Any? = null) = log(Log.ERROR, this, msg)

fun logInfo(msg: Any?) = log(Log.INFO, null, msg)

/** For code without a receiver (top-level functions and properties). */
fun e(msg: Any?) = log(Log.ERROR, null, msg)

private fun log(priority: Int, receiver: Any?, msg: Any?) {
    val caller = Throwable().stackTrace.firstOrNull { it.className != LogManager.FACADE }?.className
    Log.println(priority, LogManager.tagOf(caller ?: "Log"), (msg ?: receiver).toString())
}

object LogManager {
    internal const val FACADE = "com.kotlin.android.ktx.ext.log.LogExtKt"

    private val tags = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun register(className: String, tag: String) {
        tags[className] = tag
    }

    fun tagOf(className: String): String = tags[className] ?: className.substringAfterLast('.')
}
