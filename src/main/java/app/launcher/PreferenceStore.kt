package app.launcher

import android.content.SharedPreferences

/** Boolean preferences read and written by key. */
class PreferenceStore(private val prefs: SharedPreferences) {
    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** Flips the flag ([default] while unset) and gives its new value; [commit] writes it at once. */
    fun toggleFlag(key: String, default: Boolean, commit: Boolean): Boolean {
        val value = !prefs.getBoolean(key, default)
        val edit = prefs.edit().putBoolean(key, value)
        if (commit) edit.commit() else edit.apply()
        return value
    }
}
