package app.launcher

import android.app.ActivityManager

/** Onboarding runs as an exercise while a UI test monkey drives the device: nothing is saved. */
object OnboardingMode {
    /**
     * isUserAMonkey is true only while the monkey test tool drives the device.
     */
    fun isEnabled(): Boolean = ActivityManager.isUserAMonkey()
}
