/*
 * Maps each Android notification category string to a constant and gives that constant's position
 * as its stored number.
 */
package dralalio.launcher.notification

import android.app.Notification

/** A notification's category: the text Android gives it ([asString]) and the number the database stores. */
enum class NotificationCategory(val asString: String) {
    NONE(""),
    CALL(Notification.CATEGORY_CALL),
    NAVIGATION(Notification.CATEGORY_NAVIGATION),
    MESSAGE(Notification.CATEGORY_MESSAGE),
    EMAIL(Notification.CATEGORY_EMAIL),
    EVENT(Notification.CATEGORY_EVENT),
    PROMO(Notification.CATEGORY_PROMO),
    ALARM(Notification.CATEGORY_ALARM),
    PROGRESS(Notification.CATEGORY_PROGRESS),
    SOCIAL(Notification.CATEGORY_SOCIAL),
    ERROR(Notification.CATEGORY_ERROR),
    TRANSPORT(Notification.CATEGORY_TRANSPORT),
    SYSTEM(Notification.CATEGORY_SYSTEM),
    SERVICE(Notification.CATEGORY_SERVICE),
    REMINDER(Notification.CATEGORY_REMINDER),
    RECOMMENDATION(Notification.CATEGORY_RECOMMENDATION),
    STATUS(Notification.CATEGORY_STATUS);

    /**
     * The number is the declaration position: CALL is 1 and STATUS is 16, so inserting or
     * reordering constants changes what stored numbers mean.
     */
    val asInt: Int get() = ordinal
}
