package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * A re-sync of the database with the installed apps and shortcuts: mode 1 refreshes labels,
 * 2 clears cached data, 3 rebuilds rows; pinned re-adds the history's pinned items, flagEnabled
 * removes the fixed ids.
 */
public final class SyncTask {
    public final Database database;
    public final Permissions permissions;
    /**
     * 1 refreshes labels, 2 clears cached data and 3 rebuilds rows.
     */
    public final int mode;
    public final Object wallpaper;
    public final Object source;
    public final MediaCatalog catalog;
    public final long timestamp;
    public final String targetPackage;
    public final Sink sink;
    public final boolean pinned;
    public final Object history;
    public final boolean flagEnabled;

    /**
     * Only stores its arguments. Nothing is checked, so any of the references may be null.
     */
    public SyncTask(Database database, Permissions permissions, int mode, Object wallpaper, Object source,
                    MediaCatalog catalog, long timestamp, String targetPackage, Sink sink, boolean pinned,
                    Object history, boolean flagEnabled) {
        this.database = database;
        this.permissions = permissions;
        this.mode = mode;
        this.wallpaper = wallpaper;
        this.source = source;
        this.catalog = catalog;
        this.timestamp = timestamp;
        this.targetPackage = targetPackage;
        this.sink = sink;
        this.pinned = pinned;
        this.history = history;
        this.flagEnabled = flagEnabled;
    }

    /** Where the shortcut rows are rebuilt from. */
    public interface Sink {
        /**
         * Supplies the factory that the shortcut rows are rebuilt with.
         */
        ShortcutFactory receiver();
    }
}
