/*
 * All the work happens in the constructor. It builds a counting button, shows it in a custom
 * dialog, and then launches a coroutine that, after five seconds, closes the round and merges the
 * count into the stored best. The tap count is a local that both the click listener and the
 * coroutine capture. The casts need haptics to be a HapticsManagerImpl, dialogHost a
 * DialogHostImpl and analytics an AnalyticsManager; otherwise they throw ClassCastException.
 */
package app.launcher

import android.content.SharedPreferences
import android.os.VibrationEffect
import android.widget.Button
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A game, started as it is made: tap the button as often as you can in five seconds; the best score is kept. */
class ArcadeGame(
    activity: HomeActivity,
    preferences: SharedPreferences,
    dialogHost: DialogHost,
    analytics: AnalyticsReporter,
    remoteFlags: RemoteFlags,
    scope: CoroutineScope,
    scores: SharedPreferences,
    haptics: HapticsManager
) {
    init {
        var taps = 0
        val button = Button(activity)
        button.text = "Tap!"
        button.setOnClickListener {
            taps++
            button.text = taps.toString()
            (haptics as HapticsManagerImpl).vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        }
        (dialogHost as DialogHostImpl).showCustom {
            title("Tap as often as you can in five seconds")
            view(button)
        }
        // Dispatchers.Main keeps the timer on the UI thread, the same thread as the click
        // listener, so the count read after the delay includes every earlier tap.
        scope.launch(Dispatchers.Main) {
            delay(5_000L)
            // Disabling the button first stops later taps from changing taps after the score is
            // taken.
            button.isEnabled = false
            // For example, 12 taps against a stored best of 9 stores 12, while 7 taps leaves 9.
            val best = maxOf(taps, scores.getInt("best", 0))
            scores.edit().putInt("best", best).apply()
            button.text = "$taps taps, best $best"
            (analytics as AnalyticsManager).setUserProperty("arcade_best", best.toString())
        }
    }
}
