package app.launcher

import android.content.SharedPreferences

/** The settings as the user has set them. */
class AppSettings(private val prefs: SharedPreferences) : Settings {
    /** The user turned every data collection off. */
    val optedOut: Boolean
        get() = prefs.getBoolean("dralalio.launcher.key.DATA_COLLECTION_OPT_OUT", false)
}
