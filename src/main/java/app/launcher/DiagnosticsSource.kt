package app.launcher

import android.content.Context

/** Where the diagnostics are read: the app's context and the system services it reaches. */
class DiagnosticsSource(val context: Context)
