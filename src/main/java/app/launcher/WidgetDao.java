package app.launcher;

import androidx.room.RoomDatabase;

/** The Widget table's DAO (Room-generated form); MigrationOpcode 25 and 26 are its query bodies. */
public final class WidgetDao {
    public final RoomDatabase database;

    public WidgetDao(RoomDatabase database) {
        this.database = database;
    }
}
