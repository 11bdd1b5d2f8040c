package b;

import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationCategory;

/** A posted notification as the history keeps it. */
public final class NotificationRecord {
    public final StatusBarNotification statusBarNotification;
    public final AppUser appUser;
    public final NotificationContent content;
    public final Notification notification;
    /**
     * Why it was removed (removal_reason; NotificationListenerService.REASON_*), 0 while it is
     * shown; the history writer stores nothing when it is null.
     */
    public final Integer importance;
    public final boolean clearable;
    public final boolean silent;
    public final boolean pinned;
    public final boolean conversation;
    /** When it was removed; null while it is shown. */
    public final Long removalTime;
    public final NotificationCategory category;

    public NotificationRecord(StatusBarNotification statusBarNotification, AppUser appUser, NotificationContent content,
            Integer importance, boolean silent, boolean conversation, Long removalTime, NotificationCategory category) {
        this.statusBarNotification = statusBarNotification;
        this.appUser = appUser;
        this.content = content;
        // This is read once at construction. pinned and getChannelId use this instance.
        this.notification = statusBarNotification.getNotification();
        this.importance = importance;
        // Clearability is a snapshot taken at construction. Later changes are not reflected.
        this.clearable = statusBarNotification.isClearable();
        this.silent = silent;
        // Pinned means ongoing. For example, flags 0x2 (FLAG_ONGOING_EVENT) gives true, and flags
        // 0x10 alone gives false.
        this.pinned = (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0;
        this.conversation = conversation;
        this.removalTime = removalTime;
        this.category = category;
    }

    /** Whether it came on a high-importance channel. */
    public boolean isPriority() {
        // content.color holds the channel importance, so IMPORTANCE_HIGH (4) and IMPORTANCE_MAX
        // (5) count as priority.
        return content.color >= NotificationManager.IMPORTANCE_HIGH;
    }

    public String getChannelId() {
        return notification.getChannelId();
    }
}
