package app.launcher;

import androidx.room.RoomDatabase;

/** The Shortcut table of the launcher's database, as the shortcut sync reads it. */
public final class ShortcutRepository {
    /**
     * ShortcutUpdateTask applies its collected changes to this database.
     */
    public final RoomDatabase database;

    public ShortcutRepository(RoomDatabase database) {
        this.database = database;
    }
}
