package app.launcher;

import androidx.room.RoomDatabase;

/** Room-generated form of {@link CustomIconQueries}: the bodies run on {@link #database}. */
public final class CustomIconQueriesImpl implements CustomIconQueries {
    /**
     * Set once here; every query body runs on it.
     */
    public final RoomDatabase database;

    public CustomIconQueriesImpl(RoomDatabase database) {
        this.database = database;
    }
}
