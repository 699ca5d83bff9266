/*
 * Reads and writes the private preferences file named after the package; getters answer false, 0,
 * 0L or null for a missing key, and putValue saves through apply, which writes to disk in the
 * background.
 */
package com.support.preference

import android.content.Context

/** The app's preferences. */
class SharedPrefsHelper(context: Context) {
    private val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun putValue(key: String, value: Any) {
        val editor = prefs.edit()
        // Any other type, such as Float, is stored as its toString text, so it reads back only
        // through getString.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String) = prefs.getBoolean(key, false)

    fun getInt(key: String) = prefs.getInt(key, 0)

    fun getLong(key: String) = prefs.getLong(key, 0L)
}
