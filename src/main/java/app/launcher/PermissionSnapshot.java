/*
 * Keeps the five services the permission screens read from, each fixed once the snapshot is built.
 */
package app.launcher;

/** What the permission screens show: theme, icons, cache, account and launcher state. */
public class PermissionSnapshot {
    public final ThemeProvider themeProvider;
    public final IconProvider iconProvider;
    public final CacheStore cacheStore;
    public final Account account;
    public final LauncherState launcherState;

    /**
     * Stores each argument as given, with no check for null.
     */
    public PermissionSnapshot(ThemeProvider themeProvider, IconProvider iconProvider, CacheStore cacheStore, Account account, LauncherState launcherState) {
        this.themeProvider = themeProvider;
        this.iconProvider = iconProvider;
        this.cacheStore = cacheStore;
        this.account = account;
        this.launcherState = launcherState;
    }
}
