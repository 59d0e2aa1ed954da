package app.launcher

/** The launcher's standing, kept in [preferences]; [listeners] hear of each change of [changeKey]. */
class LauncherStatusImpl(val preferences: PreferenceStore) : LauncherStatus {
    val listeners = ThemeListenerRegistry<Listener>()
    /**
     * Also the preference key currentState reads. Renaming it leaves the stored choice unread, and
     * the default false applies.
     */
    val changeKey = "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT"

    /** The backend no longer serves this version of the app. */
    val clientOutdated: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.CLIENT_OUTDATED", false)

    /** Whether the prompt to set the launcher as the home app is held back. */
    fun currentState() = preferences.getBoolean(changeKey, false)

    fun interface Listener {
        fun onStatusChanged(key: String, state: Boolean)
    }
}
