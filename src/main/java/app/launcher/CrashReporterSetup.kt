package app.launcher

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Merged crash-reporter set-up lambdas; 20 keeps reports off until the user's choice is read. */
class CrashReporterSetup(mode: Int) : (FirebaseCrashlytics) -> Unit {
    override fun invoke(crashlytics: FirebaseCrashlytics) {
        // mode is not kept; every instance turns collection off.
        crashlytics.setCrashlyticsCollectionEnabled(false)
    }
}
