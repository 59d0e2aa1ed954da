package app.launcher

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Merged preference-change lambdas; 19 applies the analytics choice of [owner] to crash reports. */
class PreferenceCallback(mode: Int, private val owner: Any) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled((owner as AnalyticsManager).isCollectionAllowed)
    }
}
