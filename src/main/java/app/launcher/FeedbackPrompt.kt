/*
 * When it is constructed, it launches a coroutine in the given scope that asks a yes-or-no
 * question in a dialog. It saves the answer under a preference key and sets it as an analytics
 * user property.
 */
package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Asks whether the user likes the launcher, as it is made, and keeps the answer. */
class FeedbackPrompt(
    preferences: SharedPreferences,
    dialogHost: DialogHost,
    analytics: AnalyticsReporter,
    remoteFlags: RemoteFlags,
    scope: CoroutineScope
) {
    init {
        scope.launch {
            // This suspends until a button is pressed, and the cast expects that button's Boolean
            // result.
            val likes = dialogHost.showDialogForResult {
                title("Do you like the launcher?")
                button("Yes", true)
                button("Not really", false)
            } as Boolean
            preferences.edit().putBoolean("dralalio.launcher.key.FEEDBACK_LIKES", likes).apply()
            (analytics as AnalyticsManager).setUserProperty("feedback_likes", likes.toString())
        }
    }
}
