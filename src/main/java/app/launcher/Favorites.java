package app.launcher;

/** The user's favourite apps, kept in the database through {@link #dao}. */
public final class Favorites {
    public final FavoritesDao dao;

    public Favorites(FavoritesDao dao) {
        // Favourites are read and written only through this DAO; no copy is kept here.
        this.dao = dao;
    }
}
