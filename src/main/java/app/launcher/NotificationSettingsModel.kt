package app.launcher

import kotlinx.coroutines.channels.Channel

/** The notification settings: reminders, the permission they need, and the updates the screen shows. */
class NotificationSettingsModel(val settings: Reminders, val requester: PermissionRequester, val snapshot: NotificationSnapshot) {
    /**
     * Unlimited capacity: sends never suspend, and unread updates queue up.
     */
    val events = Channel<NotificationUpdate>(Channel.UNLIMITED)
}
