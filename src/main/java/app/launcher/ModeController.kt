package app.launcher

import android.content.SharedPreferences

/** The launcher's mode (1, 2 or 3), kept in preferences. */
class ModeController(private val prefs: SharedPreferences) {
    fun setMode(mode: Int) {
        // Any int is stored unchecked. apply() writes to disk in the background.
        prefs.edit().putInt("dralalio.launcher.key.LAUNCHER_MODE", mode).apply()
    }
}
