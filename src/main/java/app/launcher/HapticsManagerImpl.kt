package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View

/** Haptic feedback: whether the device gives it, found out once and kept in preferences, and its vibrator. */
class HapticsManagerImpl(context: Context, private val prefs: SharedPreferences) : HapticsManager {
    /**
     * Null both when the service is missing and when the device has no vibrator.
     */
    val vibrator: Vibrator? = context.getSystemService(Vibrator::class.java)?.takeIf { it.hasVibrator() }

    /** What was found out before, null if nothing was. */
    fun knownSupport(): Boolean? = if (prefs.contains(KEY_SUPPORTED)) prefs.getBoolean(KEY_SUPPORTED, false) else null

    /** Tries haptic feedback on [view], and keeps whether it was given; null while the view isn't shown. */
    fun detectSupport(view: View): Boolean? {
        // Haptics need an attached view, so null leaves the stored answer unset for a later try.
        if (!view.isAttachedToWindow) return null
        // The result tells whether the system actually gave the feedback.
        val supported = view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        prefs.edit().putBoolean(KEY_SUPPORTED, supported).apply()
        return supported
    }

    private companion object {
        const val KEY_SUPPORTED = "dralalio.launcher.key.HAPTICS_SUPPORTED"
    }
}
