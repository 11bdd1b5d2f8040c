package app.launcher

/** The notification settings other than reminders, in the order the screen lists them. */
class NotificationSnapshot(val first: Boolean, val second: Boolean, val third: Boolean, val fourth: Boolean, val fifth: Boolean)
