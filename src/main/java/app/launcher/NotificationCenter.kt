package app.launcher

import android.content.Context
import dralalio.launcher.notification.NotificationListener

/** The notifications on the home screen. */
class NotificationCenter(val logViewer: LogViewer) {
    /** Shows again the posted notifications that [rules] allow. */
    fun reapplyRules(rules: NotificationRules) {
        // With no listener connected, the shown list is left as it was, not cleared.
        val listener = NotificationListener.current() ?: return
        // This replaces the whole list, so entries that the rules now hide disappear.
        logViewer.store.entries = listener.activeNotifications.filter(rules::allows)
    }

    class LogViewer(val context: Context, val store: NotificationStore, val dialogHost: DialogHost)
}
