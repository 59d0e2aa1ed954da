package app.launcher

import android.content.SharedPreferences

/** Crash reports; [preferences] keep the user id they are sent under. */
class CrashReporterImpl(val preferences: SharedPreferences) : CrashReporter
