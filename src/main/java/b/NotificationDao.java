package b;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.launcher.ActionLambda;

/** The Notification and NotificationChannel tables' DAO (Room-generated form). */
public final class NotificationDao {
    public final RoomDatabase db;

    public NotificationDao(RoomDatabase db) {
        this.db = db;
    }

    /** Deletes the channels no notification belongs to any more. */
    public void deleteOrphanChannels() {
        // This runs writable and inside a transaction, and it blocks the calling thread until
        // done.
        DBUtil.performBlocking(db, false, true, new ActionLambda(0));
    }
}
