/*
 * Writes debug messages to logcat under the tag Launcher.
 */
package app.launcher

import android.util.Log

object DebugLog {
    fun log(message: String) {
        Log.d("Launcher", message)
    }
}
