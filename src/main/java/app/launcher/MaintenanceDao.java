package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

/** Database upkeep the backup runs before it copies the database file. */
public final class MaintenanceDao {
    public final RoomDatabase database;

    public MaintenanceDao(RoomDatabase database) {
        this.database = database;
    }

    /** Folds the write-ahead log into the main database file. */
    public void checkpoint() {
        // Blocks the calling thread. Passed as not read-only because a checkpoint writes, and run
        // outside a transaction.
        DBUtil.performBlocking(database, false, false, connection -> {
            // FULL makes the main file hold every committed frame before the file is copied.
            SQLiteStatement statement = connection.prepare("PRAGMA wal_checkpoint(FULL)");
            try {
                statement.step();
            } finally {
                // Closed even when step throws.
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
