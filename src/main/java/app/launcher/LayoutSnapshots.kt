/*
 * Reads the layout string saved last in preferences and puts it back onto the home screen.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.secretcmd.SecretCommandException

/** The home screen layout saved last, kept in preferences. */
class LayoutSnapshots(private val prefs: SharedPreferences) {
    /**
     * Throws SecretCommandException when no snapshot is stored, rather than returning null.
     */
    fun latest(): Snapshot = Snapshot(prefs.getString("dralalio.launcher.key.LAYOUT_SNAPSHOT", null)
        ?: throw SecretCommandException("There is no layout snapshot"))

    class Snapshot(private val layout: String) {
        fun restore(home: HomeScreen, restorer: LayoutRestorer) {
            // Overlays are closed before the widget layout is replaced.
            home.closeOverlays()
            restorer.restore(layout)
        }
    }
}
