package app.launcher

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Merged background lambdas; 22 reads the analytics choice off the main thread and applies it to crash reports. */
class BackgroundTask(
    private val manager: AnalyticsManager,
    continuation: Continuation<Any?>?,
    mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Crash reporting follows the current choice each time this runs, turning it off too.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(manager.isCollectionAllowed)
    }
}
