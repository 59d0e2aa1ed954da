package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/** What the feedback prompt needs. */
class FeedbackPromptDeps(
    val preferences: SharedPreferences,
    val dialogHost: DialogHost,
    val analytics: AnalyticsReporter,
    val remoteFlags: RemoteFlags,
    val scope: CoroutineScope
)
