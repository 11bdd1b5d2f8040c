package app.launcher;

import androidx.room.RoomDatabase;

/** The favourites DAO (Room-generated form); its bodies are the StringQuery lambdas. */
public final class FavoritesDao {
    public final RoomDatabase database;

    public FavoritesDao(RoomDatabase database) {
        // The queries run against this database; the DAO keeps no other state.
        this.database = database;
    }
}
