/*
 * Reads and writes single keys in a private SharedPreferences file chosen on each call.
 * readPreference picks the getter from the runtime type of the default, and writePreference picks
 * the setter from the value's type, so a key should be read back with a default of the type it was
 * written with.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Typed values in the SharedPreferences file named by the caller (AppUtils uses the package name):
 * a value is read back with the type of the default value given.
 */
final class PreferenceStore {

    private PreferenceStore() {
    }

    static Object readPreference(Context context, String key, Object defaultValue, String name) {
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key returns the given default object without calling any typed getter.
        if (!prefs.contains(key)) return defaultValue;
        // A type mismatch throws: a key stored as an int, read with Boolean.FALSE, makes
        // getBoolean throw ClassCastException.
        if (defaultValue instanceof Boolean) return prefs.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return prefs.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return prefs.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return prefs.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Set) return prefs.getStringSet(key, (Set<String>) defaultValue);
        if (defaultValue instanceof String) return prefs.getString(key, (String) defaultValue);
        // A null default, or any unmatched type such as Double, returns the raw stored object as
        // it is.
        return prefs.getAll().get(key);
    }

    /**
     * A value of any unmatched type, such as Double, is stored as its toString text, so reading it
     * back needs a String default.
     */
    static void writePreference(Context context, String key, Object value, String name) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // A null value removes the key instead of storing anything.
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else editor.putString(key, value.toString());
        // apply makes the change visible to later reads at once and writes it to disk in the
        // background.
        editor.apply();
    }
}
