package app.launcher

import android.content.SharedPreferences

/** Whether the user opted into the Digital Wellbeing Initiative, kept in preferences. */
class WellbeingParticipationImpl(private val prefs: SharedPreferences) : WellbeingParticipation {
    /**
     * False until the key is written, so every user starts opted out.
     */
    fun isOptedIn() = prefs.getBoolean("dralalio.launcher.key.WELLBEING_OPTED_IN", false)
}
