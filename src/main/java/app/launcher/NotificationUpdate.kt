package app.launcher

/** The notification settings' state after a change, reminders first. */
class NotificationUpdate(val reminders: Boolean, val first: Boolean, val second: Boolean, val third: Boolean, val fourth: Boolean, val fifth: Boolean)
