package app.launcher

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** Reads a boolean preference, [default] while it is unset. */
fun booleanPreference(prefs: SharedPreferences, key: String, default: Boolean): () -> Boolean =
    { prefs.getBoolean(key, default) }

/** A property read from a preference; [onChange] hears of each value that differs from the one read before. */
class PreferenceDelegate(private val read: () -> Boolean, private val onChange: (Boolean) -> Unit) {
    private var last: Boolean? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val value = read()
        val previous = last
        last = value
        if (previous != null && previous != value) onChange(value)
        return value
    }
}
