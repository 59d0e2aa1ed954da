/*
 * Crash-report interface whose companion hands the Crashlytics instance to a setup lambda.
 */
package app.launcher

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Crash reports. */
interface CrashReporter {
    companion object {
        fun setup(setup: (FirebaseCrashlytics) -> Unit) = setup(FirebaseCrashlytics.getInstance())
    }
}
