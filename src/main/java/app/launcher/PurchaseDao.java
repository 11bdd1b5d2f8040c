package app.launcher;

import androidx.room.RoomDatabase;

/** The Purchase table's DAO (Room-generated form); ActionLambda 13-15 are its bodies. */
public final class PurchaseDao {
    public final RoomDatabase database;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
    }
}
