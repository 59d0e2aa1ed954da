package app.launcher

/** The app's settings. */
interface Settings {
    /**
     * Each call builds a new read-only map; only SHOW_WORK_SECTION starts enabled.
     */
    companion object {
        /** Each setting's key with the value it has until the user changes it. */
        fun defaultEntries(): Map<String, Any> = mapOf(
            "KEY_TOOLBAR" to false,
            "dralalio.launcher.key.ANALYTICS" to false,
            "dralalio.launcher.key.SLEEP_SURVEY_ENABLED" to false,
            "dralalio.launcher.key.PRESS_HOME_TO_SEARCH" to false,
            "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION" to false,
            "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY" to false,
            "dralalio.launcher.key.SHOW_WORK_SECTION" to true
        )
    }
}
