package app.launcher;

import dralalio.launcher.savesystem.Database;

/** Custom-icon lookups that need the item rows: the CustomIcon queries and the item cache. */
public final class CustomIconDao {
    public final CustomIconQueries queries;
    public final ItemInfoCache itemCache;

    /**
     * Both fields should read from the same database; the container's form below guarantees that.
     */
    public CustomIconDao(CustomIconQueries queries, ItemInfoCache itemCache) {
        this.queries = queries;
        this.itemCache = itemCache;
    }

    /**
     * The container's form (ServiceFactory 20): the queries and item rows of the database the
     * shortcut DAO is on, profiles looked up on the package inspector's context.
     */
    public CustomIconDao(Drag drag, Playback playback, Logger2 logger, Rotation rotation, History history, Encoder encoder,
            Wallet wallet, Ads ads, Clipboard clipboard, MediaCatalog catalog, PackageInspector inspector, Wallpapers wallpapers,
            Marker4 marker) {
        // wallet.receiver must be the Database, or this cast throws ClassCastException. The
        // queries and the item cache are then built on that same instance.
        this(((Database) wallet.receiver).customIconQueries(),
                new ItemInfoCache((Database) wallet.receiver, new UserHandleSource(inspector.context)));
    }
}
