package app.launcher

import android.content.Context
import android.content.Intent
import dralalio.launcher.ui.HomeActivity

/** Starts the onboarding over. */
class OnboardingController(private val context: Context, private val repository: OnboardingRepository) {
    /** Forgets the onboarding; with [showNow] the home screen starts anew, showing it. */
    fun restart(showNow: Boolean) {
        // The clear comes first, so the restarted home screen sees onboarding as not done. apply()
        // updates memory at once.
        repository.reset()
        if (showNow) {
            // NEW_TASK allows a non-activity context to start this. CLEAR_TASK removes the
            // activities already in the task.
            context.startActivity(Intent(context, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
