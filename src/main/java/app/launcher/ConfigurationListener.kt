package app.launcher

/** Told by ScreenRegistry when the configuration (locale, 12/24-hour setting…) changes. */
interface ConfigurationListener {
    /**
     * Suspending, so a listener may do slow work before returning.
     */
    suspend fun onConfigurationChanged()
}
