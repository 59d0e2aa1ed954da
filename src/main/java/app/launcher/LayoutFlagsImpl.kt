package app.launcher

import android.content.SharedPreferences

/** Switches of the home screen's layout, bits of one number kept in preferences. */
class LayoutFlagsImpl(private val prefs: SharedPreferences) : LayoutFlags {
    /** Sets the bits of [mask], or clears them where [set] is false. */
    fun update(set: Boolean, mask: Long) {
        // A missing key reads as 0, every switch off.
        val flags = prefs.getLong(KEY_FLAGS, 0L)
        // Example: flags 0b0110, mask 0b0010 and set false give 0b0100. The write is applied
        // asynchronously.
        prefs.edit().putLong(KEY_FLAGS, if (set) flags or mask else flags and mask.inv()).apply()
    }

    private companion object {
        const val KEY_FLAGS = "dralalio.launcher.key.LAYOUT_FLAGS"
    }
}
