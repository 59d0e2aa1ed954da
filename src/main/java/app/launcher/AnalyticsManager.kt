/*
 * Gates Firebase Analytics behind a stored user preference (default false) and the settings'
 * opt-out flag, sets up crash reporting on construction, and can issue and persist a fresh random
 * Crashlytics user id.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsManager(
    context: Context,
    private val prefs: SharedPreferences,
    private val config: Settings
) : AnalyticsReporter {

    val areAnalyticsEnabledByUser: Boolean by PreferenceDelegate(booleanPreference(prefs, "dralalio.launcher.key.ANALYTICS", false), PreferenceCallback(19, this))
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        CrashReporter.setup(CrashReporterSetup(20))
    }

    /**
     * True only if the user enabled analytics and the settings have not opted out; throws
     * ClassCastException when config is not an AppSettings.
     */
    val isCollectionAllowed: Boolean
        get() = areAnalyticsEnabledByUser && !(config as AppSettings).optedOut

    fun refreshUserId(fm: FirebaseCrashlytics) {
        val newId = UUID.randomUUID().toString()
        fm.setUserId(newId)
        prefs.edit().putString("dralalio.launcher.key.CRASHLYTICS_USER_ID", newId).apply()
    }

    fun setUserProperty(name: String, value: String) {
        // Values set while collection is disallowed are dropped, not queued.
        if (isCollectionAllowed) {
            firebaseAnalytics.setUserProperty(name, value)
        }
    }

    suspend fun initialize() = withContext(Dispatchers.IO, BackgroundTask(this, null, 22))
}
