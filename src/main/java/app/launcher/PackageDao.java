package app.launcher;

import androidx.room.RoomDatabase;

/** The App table's DAO (Room-generated form). */
public final class PackageDao {
    public final RoomDatabase database;

    public PackageDao(RoomDatabase database) {
        this.database = database;
    }
}
