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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.TimeZone;

import org.koin.java.KoinJavaComponent;

/**
 * The notification listener (the user grants it notification access): each posted notification is
 * written into the notification history of the launcher's database.
 */
public class NotificationListener extends NotificationListenerService {
    /** A posted notification's removal reason: none yet (the REASON_* codes start at 1). */
    static final int NOT_REMOVED = 0;
    /** The user sentiment when no ranking tells it (as the history's migration stores a missing one). */
    static final int NO_SENTIMENT = -2;

    /**
     * Built on first read, not when the service is created.
     */
    public final LazyValue<ProfileManager> profileSource = new LazyValue<>(LazyKt.lazy(() -> new ProfileManager(this)));
    /** The local time zone's offset, taken anew as each record is written (moments after its post). */
    public final LazyValue<MetaSourceImpl> metaSource = new LazyValue<>(new Lazy<MetaSourceImpl>() {
        @Override
        public MetaSourceImpl getValue() {
            return new MetaSourceImpl(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
        }

        @Override
        public boolean isInitialized() {
            // Reports itself as initialised though nothing is cached: each getValue recomputes the
            // offset, so a time-zone change is picked up.
            return true;
        }
    });
    /**
     * Koin resolves the database on first read; its module holds one shared instance.
     */
    public final LazyValue<Database> database = new LazyValue<>(KoinJavaComponent.inject(Database.class));

    /**
     * MainScope runs on the main thread; each write below switches to IO.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        // The returned job is not awaited: the callback returns before the row is written.
        record(sbn, rankingMap);
    }

    /** Writes the posted notification into the history; the job that writes it. */
    Job record(StatusBarNotification sbn, RankingMap rankingMap) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        // Null means unknown: the content then stores IMPORTANCE_UNSPECIFIED and the record is not
        // marked silent.
        Integer importance = null;
        int userSentiment = NO_SENTIMENT;
        NotificationChannel channel = null;
        // getRanking fills this object and returns false when the map has no entry for the key;
        // its fields are then left unread.
        Ranking ranking = new Ranking();
        if (rankingMap != null && rankingMap.getRanking(sbn.getKey(), ranking)) {
            importance = ranking.getImportance();
            userSentiment = ranking.getUserSentiment();
            channel = ranking.getChannel();
        } else if (getPackageName().equals(sbn.getPackageName()) && notification.getChannelId() != null) {
            // The launcher's own notifications: their channel is readable here.
            channel = getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId());
            // A channel id the manager does not know gives a null channel and unknown importance.
            importance = channel != null ? channel.getImportance() : null;
        }
        // The fields land by position in the channel's parent id and name, importance and user sentiment.
        NotificationContent content = new NotificationContent(channel != null ? channel.getParentChannelId() : null,
                channel != null ? channel.getName() : null, extras.containsKey(Notification.EXTRA_PICTURE),
                notification.actions != null && notification.actions.length > 0,
                importance != null ? importance : NotificationManager.IMPORTANCE_UNSPECIFIED, userSentiment);
        // Below DEFAULT means LOW, MIN or NONE; an unknown importance never counts as silent.
        boolean silent = importance != null && importance < NotificationManager.IMPORTANCE_DEFAULT;
        // A conversation either carries a shortcut id or uses MessagingStyle, whose class name the
        // template extra holds.
        boolean conversation = notification.getShortcutId() != null
                || Notification.MessagingStyle.class.getName().equals(extras.getString(Notification.EXTRA_TEMPLATE));
        // Each record is written as not yet removed, with the category turned into the history's
        // number.
        NotificationRecord record = new NotificationRecord(sbn, new AppUser(sbn.getUser(), sbn.getPackageName()), content,
                NOT_REMOVED, silent, conversation, null, categoryOf(notification.category));
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendLambdaImpl(record, this, null, 13));
    }

    /** The history's category for the notification's category string; NONE for none or an unknown one. */
    static NotificationCategory categoryOf(String category) {
        // A null category equals no entry and falls through to NONE, as does a category string
        // this enum lacks.
        for (NotificationCategory entry : NotificationCategory.getEntries()) {
            if (entry.getAsString().equals(category)) {
                return entry;
            }
        }
        return NotificationCategory.NONE;
    }
}
