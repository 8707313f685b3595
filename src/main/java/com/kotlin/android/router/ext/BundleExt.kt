package com.kotlin.android.router.ext

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts a route or fragment argument under its type's own Bundle method; a null value is left out,
 * so the reader gets its default.
 */
fun Bundle.put(key: String, value: Any?) {
    when (value) {
        is Long -> putLong(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
    }
}
