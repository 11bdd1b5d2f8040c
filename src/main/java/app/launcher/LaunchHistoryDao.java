package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/** The launch-history table's (Oc) DAO (Room-generated form); ActionHandler 22 is its body. */
public final class LaunchHistoryDao {
    public final RoomDatabase database;

    public LaunchHistoryDao(RoomDatabase database) {
        this.database = database;
    }

    /** Forgets every recorded launch. */
    public void clear() {
        // Runs as a writable transaction (not read-only, in a transaction) and blocks the calling
        // thread until done.
        DBUtil.performBlocking(database, false, true, new ActionHandler(22));
    }
}
