package app.launcher;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/** The Widget table's DAO (Room-generated form); MigrationOpcode 25 and 26 are its query bodies. */
public final class WidgetDao {
    public final RoomDatabase database;

    public WidgetDao(RoomDatabase database) {
        this.database = database;
    }

    /** Every placed widget, in id order. */
    @SuppressWarnings("unchecked")
    public List<WidgetEntry> getAll() {
        // A read-only call outside a transaction; it blocks the calling thread until the rows are
        // read.
        return (List<WidgetEntry>) DBUtil.performBlocking(database, true, false, new MigrationOpcode(this));
    }

    /** Removes every placed widget. */
    public void deleteAll() {
        // A write inside a transaction, so either every row goes or none does.
        DBUtil.performBlocking(database, false, true, new MigrationOpcode(26));
    }
}
