package app.launcher;

import androidx.room.RoomDatabase;

/** The Shortcut table's DAO (Room-generated form); ShortcutDatabaseFunction 2-12, 25, 26 are its query bodies. */
public final class Wallet {
    public final RoomDatabase receiver;

    /**
     * The database the Shortcut query bodies run against.
     */
    public Wallet(RoomDatabase receiver) {
        this.receiver = receiver;
    }
}
