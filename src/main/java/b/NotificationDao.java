package b;

import androidx.room.RoomDatabase;

/** The Notification and NotificationChannel tables' DAO (Room-generated form). */
public final class NotificationDao {
    public final RoomDatabase db;

    public NotificationDao(RoomDatabase db) {
        this.db = db;
    }
}
