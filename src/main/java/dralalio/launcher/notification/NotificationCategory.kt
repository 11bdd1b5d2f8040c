/*
 * Pairs each system notification category string with the number the notification history stores
 * in its category column; NotificationListener.categoryOf scans these entries for an equal string
 * to pick one.
 */
package dralalio.launcher.notification

import android.app.Notification

/** A notification's category: the system's string form and the number the history table stores. */
enum class NotificationCategory(val asString: String, val asInt: Int) {
    /**
     * The fallback for a notification with no category or an unrecognised one: categoryOf returns
     * NONE, which is stored as 0.
     */
    NONE("", 0),
    CALL(Notification.CATEGORY_CALL, 1),
    MESSAGE(Notification.CATEGORY_MESSAGE, 2),
    EMAIL(Notification.CATEGORY_EMAIL, 3),
    EVENT(Notification.CATEGORY_EVENT, 4),
    PROMO(Notification.CATEGORY_PROMO, 5),
    ALARM(Notification.CATEGORY_ALARM, 6),
    PROGRESS(Notification.CATEGORY_PROGRESS, 7),
    SOCIAL(Notification.CATEGORY_SOCIAL, 8),
    ERROR(Notification.CATEGORY_ERROR, 9),
    TRANSPORT(Notification.CATEGORY_TRANSPORT, 10),
    SYSTEM(Notification.CATEGORY_SYSTEM, 11),
    SERVICE(Notification.CATEGORY_SERVICE, 12),
    REMINDER(Notification.CATEGORY_REMINDER, 13),
    RECOMMENDATION(Notification.CATEGORY_RECOMMENDATION, 14),
    STATUS(Notification.CATEGORY_STATUS, 15),
    NAVIGATION(Notification.CATEGORY_NAVIGATION, 16),
    MISSED_CALL(Notification.CATEGORY_MISSED_CALL, 17),
    STOPWATCH(Notification.CATEGORY_STOPWATCH, 18),
    WORKOUT(Notification.CATEGORY_WORKOUT, 19),
    /**
     * The numbers run 1 to 20 in declaration order and stored rows keep them, so a constant must
     * keep its number.
     */
    LOCATION_SHARING(Notification.CATEGORY_LOCATION_SHARING, 20),
}
