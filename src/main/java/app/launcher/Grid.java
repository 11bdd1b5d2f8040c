/*
 * Holds the eleven dependencies of the grid service, all set once in the constructor and exposed
 * as final fields.
 */
package app.launcher;

import android.content.Context;
import kotlin.Lazy;

/** The home-screen grid service with its dependencies (registered as Provider25); the lazy is resolved on first use. */
public class Grid implements Provider25 {
    public final Context context;
    public final Account account;
    public final Permissions2 permissions;
    public final Desktop desktop;
    public final Profile profile;
    public final Cache cache;
    public final Tracker tracker;
    /**
     * Kept as a kotlin Lazy, so building the grid does not compute what it wraps; that happens
     * only when a caller asks for its value.
     */
    public final Lazy lazy;
    public final Analytics2 analytics;
    public final Stats stats;
    public final Search search;

    /**
     * Arguments are stored one for one into the fields, with no checks, so each field holds
     * exactly the reference passed in.
     */
    public Grid(Context context, Account account, Permissions2 permissions, Desktop desktop, Profile profile, Cache cache, Tracker tracker, Lazy lazy, Analytics2 analytics, Stats stats, Search search) {
        this.context = context;
        this.account = account;
        this.permissions = permissions;
        this.desktop = desktop;
        this.profile = profile;
        this.cache = cache;
        this.tracker = tracker;
        this.lazy = lazy;
        this.analytics = analytics;
        this.stats = stats;
        this.search = search;
    }
}
