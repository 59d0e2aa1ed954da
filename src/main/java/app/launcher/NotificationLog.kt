package app.launcher

import android.service.notification.StatusBarNotification
import dralalio.launcher.notification.NotificationListener

/** The notifications shown, one line each, against the number the system has posted. */
class NotificationLog(entries: List<StatusBarNotification>, listener: NotificationListener) {
    /**
     * A missing title prints as "null". The total counts every posted notification, hidden ones
     * included, for example "Shown 3 of 5 posted".
     */
    val text: String = entries.joinToString("\n") { "${it.packageName}: ${it.notification.extras.getCharSequence("android.title")}" } +
        "\n\nShown ${entries.size} of ${listener.activeNotifications.size} posted"
}
