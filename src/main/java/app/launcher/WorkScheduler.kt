package app.launcher

import android.content.SharedPreferences

/** The background work waiting to run, kept in preferences by kind with what it waits for. */
class WorkScheduler(private val prefs: SharedPreferences) {
    fun schedule(type: WorkType, constraints: WorkConstraints) {
        // One key per work type, so scheduling a type again overwrites its earlier constraint.
        prefs.edit().putBoolean("dralalio.launcher.work.${type.name}", constraints.requiresNetwork).apply()
    }
}
