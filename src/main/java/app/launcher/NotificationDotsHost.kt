package app.launcher

/** The notification-dots question: a "yes" turns the dots on (see NotificationSetupCoroutine), a "no" keeps them off. */
class NotificationDotsHost(val notification: PreferenceAccess, val animation: DotsNotifier) {
    fun declineNotificationDots() {
        // The setting is stored first; the update then shows the dots as off.
        PreferenceWriter.putBoolean(notification.preferences, "dralalio.launcher.key.NOTIFICATION_DOTS", false)
        animation.update(false, 16L)
    }

    suspend fun awaitReady() = notification.awaitReady()
}
