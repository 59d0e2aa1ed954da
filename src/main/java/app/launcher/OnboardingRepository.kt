package app.launcher

import android.content.SharedPreferences

/** Keeps the onboarding choices and whether the first start is done. */
class OnboardingRepository(private val prefs: SharedPreferences) {
    val isDone: Boolean
        get() = prefs.getBoolean(KEY_DONE, false)

    fun save(settings: OnboardingSettings) {
        val edit = prefs.edit()
        with(settings) { listOf(first, second, third, fourth, fifth, sixth) }
            .forEachIndexed { i, on -> edit.putBoolean("onboarding_setting_${i + 1}", on) }
        // The done flag goes in the same edit, so the choices and the flag are committed together.
        edit.putBoolean(KEY_DONE, true).apply()
    }

    /** Forgets the choices, so that the first start shows again. */
    fun reset() {
        // clear() drops every key in this file, including the done flag and all six choices.
        prefs.edit().clear().apply()
    }

    private companion object {
        const val KEY_DONE = "onboarding_done"
    }
}
