/*
 * Each call opens the named file in private mode and works on it directly; writes go through
 * apply, so they update memory at once and reach disk later.
 */
package prefs

import android.content.Context

/**
 * Reads and writes string values in a named SharedPreferences file.
 */
object SpHelper {

    fun get(context: Context, key: String, default: String, name: String): String =
        context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, default) ?: default

    fun put(context: Context, key: String, value: String?, name: String) {
        // A null value removes the key, as putString(key, null) does.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun remove(context: Context, key: String, name: String) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    fun getAll(context: Context, name: String): Map<String, *> =
        context.getSharedPreferences(name, Context.MODE_PRIVATE).all
}
