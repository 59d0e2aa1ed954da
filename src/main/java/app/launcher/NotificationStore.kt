package app.launcher

import android.service.notification.StatusBarNotification

/** The notifications the launcher shows. */
class NotificationStore {
    /**
     * Starts empty. NotificationCenter replaces the list whole rather than editing it.
     */
    var entries: List<StatusBarNotification> = emptyList()
}
