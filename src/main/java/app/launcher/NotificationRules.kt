package app.launcher

import android.content.SharedPreferences
import android.service.notification.StatusBarNotification

/** Which notifications the launcher shows: all but those of the apps the user hid. */
class NotificationRules(private val prefs: SharedPreferences) {
    fun allows(notification: StatusBarNotification) =
        notification.packageName !in prefs.getStringSet("dralalio.launcher.key.HIDDEN_NOTIFICATION_APPS", emptySet())!!
}
