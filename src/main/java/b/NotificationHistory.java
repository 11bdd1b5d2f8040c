/*
 * Holds the row shapes of the notification history and the write that stores one notification with
 * its channel. DaoCall.invoke takes a NotificationWithSource and looks up the NotificationChannel
 * row by user, package and channel id. It inserts that row when it is absent, then inserts the
 * Notification row pointing at the channel's internal id. The channel step must come first because
 * the notification row needs its id. Both ids are read back with last_insert_rowid() on the same
 * connection, and the notification row's id is returned.
 */
package b;

import android.os.Build;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dralalio.launcher.notification.NotificationCategory;

import kotlin.jvm.functions.Function1;

/** What the platform offers. */
final class SdkChecks {
    /** Notification bubbles came with Android 10. */
    static final boolean SUPPORTS_BUBBLES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private SdkChecks() {
    }
}

/** A row of the Notification table. */
final class NotificationEntry {
    /**
     * DaoCall leaves this out of the insert and returns last_insert_rowid() instead, so its value
     * here is not written.
     */
    final long id;
    final int keyHash;
    /**
     * DaoCall does not bind this field; it binds the channel id it finds or inserts.
     */
    final long channelInternalId;
    final long postTime;
    final long referenceTime;
    final long removedTime;
    final int timeZoneOffset;
    final int importance;
    final int userSentiment;
    final int removalReason;
    /**
     * Must not be null when written: DaoCall stores its getAsInt() value.
     */
    final NotificationCategory category;
    final int flags;

    NotificationEntry(long id, int keyHash, long channelInternalId, long postTime, long referenceTime, long removedTime,
            int timeZoneOffset, int importance, int userSentiment, int removalReason, NotificationCategory category, int flags) {
        this.id = id;
        this.keyHash = keyHash;
        this.channelInternalId = channelInternalId;
        this.postTime = postTime;
        this.referenceTime = referenceTime;
        this.removedTime = removedTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.removalReason = removalReason;
        this.category = category;
        this.flags = flags;
    }
}

/** A row of the NotificationChannel table: where notifications came from. */
final class NotificationSource {
    /**
     * DaoCall does not insert this value; the channel's id comes from last_insert_rowid() after
     * its insert.
     */
    final long internalId;
    final long user;
    final String packageName;
    /**
     * A null channel id is both matched and stored as the empty string by DaoCall.
     */
    final String channelId;
    /**
     * Stored as SQL NULL when null.
     */
    final String parentChannelId;
    final String channelName;

    NotificationSource(long internalId, long user, String packageName, String channelId, String parentChannelId, String channelName) {
        this.internalId = internalId;
        this.user = user;
        this.packageName = packageName;
        this.channelId = channelId;
        this.parentChannelId = parentChannelId;
        this.channelName = channelName;
    }
}

/** A notification row with its channel row. */
final class NotificationWithSource {
    final NotificationEntry entry;
    final NotificationSource source;

    NotificationWithSource(NotificationEntry entry, NotificationSource source) {
        this.entry = entry;
        this.source = source;
    }
}

/** Writes on the notification history; the index picks the body. */
final class DaoCall implements Function1<SQLiteConnection, Object> {
    private final int index;
    private final NotificationDao dao;
    /**
     * invoke casts this to NotificationWithSource, so any other type throws ClassCastException.
     */
    private final Object value;

    DaoCall(int index, NotificationDao dao, Object value) {
        this.index = index;
        this.dao = dao;
        this.value = value;
    }

    /** Index 10: stores a notification under its channel's row (added when new); the new row's id. */
    @Override
    public Object invoke(SQLiteConnection connection) {
        NotificationWithSource item = (NotificationWithSource) value;
        NotificationSource source = item.source;
        // -1 marks that no channel row was found, which makes the next step insert one.
        long channelId = -1;
        try (SQLiteStatement find = connection.prepare(
                "SELECT internal_id FROM NotificationChannel WHERE user = ? AND package_name = ? AND channel_id = ?")) {
            find.bindLong(1, source.user);
            find.bindText(2, source.packageName);
            // Uses the same null-to-empty mapping as the insert below. Otherwise a channel with no
            // id would never be found, and every write would add another channel row.
            find.bindText(3, source.channelId == null ? "" : source.channelId);
            if (find.step()) {
                channelId = find.getLong(0);
            }
        }
        if (channelId == -1) {
            try (SQLiteStatement insert = connection.prepare(
                    "INSERT INTO NotificationChannel (user, package_name, channel_id, parent_channel_id, channel_name) VALUES (?, ?, ?, ?, ?)")) {
                insert.bindLong(1, source.user);
                insert.bindText(2, source.packageName);
                insert.bindText(3, source.channelId == null ? "" : source.channelId);
                bindTextOrNull(insert, 4, source.parentChannelId);
                bindTextOrNull(insert, 5, source.channelName);
                // Runs the insert; its result is not checked.
                insert.step();
            }
            // Read right after the channel insert, before the notification insert replaces the
            // connection's last inserted rowid.
            channelId = lastInsertedId(connection);
        }
        NotificationEntry entry = item.entry;
        try (SQLiteStatement insert = connection.prepare(
                "INSERT INTO Notification (key_hash, channel_internal_id, post_time, reference_time, removed_time, time_zone_offset, importance, user_sentiment, removal_reason, category, flags) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            // The int hash is widened to long for binding.
            insert.bindLong(1, entry.keyHash);
            insert.bindLong(2, channelId);
            insert.bindLong(3, entry.postTime);
            insert.bindLong(4, entry.referenceTime);
            insert.bindLong(5, entry.removedTime);
            insert.bindLong(6, entry.timeZoneOffset);
            insert.bindLong(7, entry.importance);
            insert.bindLong(8, entry.userSentiment);
            insert.bindLong(9, entry.removalReason);
            insert.bindLong(10, entry.category.getAsInt());
            insert.bindLong(11, entry.flags);
            insert.step();
        }
        // Boxed to a Long as the Object result.
        return lastInsertedId(connection);
    }

    /**
     * Binds a null string as SQL NULL instead of passing it to bindText.
     */
    private static void bindTextOrNull(SQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, text);
        }
    }

    /**
     * Gives the rowid of the most recent insert on this connection. The query always yields one
     * row, so step() is not checked.
     */
    private static long lastInsertedId(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare("SELECT last_insert_rowid()")) {
            statement.step();
            return statement.getLong(0);
        }
    }
}
