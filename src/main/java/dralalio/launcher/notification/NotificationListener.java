package dralalio.launcher.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import b.AppUser;
import b.LazyValue;
import b.MetaSourceImpl;
import b.NotificationContent;
import b.NotificationRecord;
import b.ProfileManager;
import b.SuspendLambdaImpl;

import dralalio.launcher.savesystem.Database;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.koin.java.KoinJavaComponent;

/**
 * The notification listener (the user grants it notification access): each posted notification is
 * written into the notification history of the launcher's database.
 */
public class NotificationListener extends NotificationListenerService {
    /** The version of this history writer, stamped on each record. */
    static final int SOURCE_VERSION = 1;

    public final LazyValue<ProfileManager> profileSource = new LazyValue<>(LazyKt.lazy(() -> new ProfileManager(this)));
    public final LazyValue<MetaSourceImpl> metaSource = new LazyValue<>(LazyKt.lazy(() -> new MetaSourceImpl(SOURCE_VERSION)));
    public final LazyValue<Database> database = new LazyValue<>(KoinJavaComponent.inject(Database.class));

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        record(sbn, rankingMap);
    }

    /** Writes the posted notification into the history; the job that writes it. */
    Job record(StatusBarNotification sbn, RankingMap rankingMap) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        Integer importance = null;
        Ranking ranking = new Ranking();
        if (rankingMap != null && rankingMap.getRanking(sbn.getKey(), ranking)) {
            importance = ranking.getImportance();
        } else if (getPackageName().equals(sbn.getPackageName()) && notification.getChannelId() != null) {
            // The launcher's own notifications: their channel is readable here.
            NotificationChannel channel = getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId());
            importance = channel != null ? channel.getImportance() : null;
        }
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        NotificationContent content = new NotificationContent(title != null ? title.toString() : null,
                extras.getCharSequence(Notification.EXTRA_TEXT), extras.containsKey(Notification.EXTRA_PICTURE),
                notification.actions != null && notification.actions.length > 0, notification.color, notification.priority);
        boolean silent = importance != null && importance < NotificationManager.IMPORTANCE_DEFAULT;
        boolean conversation = notification.getShortcutId() != null
                || Notification.MessagingStyle.class.getName().equals(extras.getString(Notification.EXTRA_TEMPLATE));
        NotificationRecord record = new NotificationRecord(sbn, new AppUser(sbn.getUser(), sbn.getPackageName()), content,
                importance, silent, conversation, null, categoryOf(notification.category));
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendLambdaImpl(record, this, null, 13));
    }

    /** The history's category for the notification's category string; NONE for none or an unknown one. */
    static NotificationCategory categoryOf(String category) {
        for (NotificationCategory entry : NotificationCategory.getEntries()) {
            if (entry.getAsString().equals(category)) {
                return entry;
            }
        }
        return NotificationCategory.NONE;
    }
}
