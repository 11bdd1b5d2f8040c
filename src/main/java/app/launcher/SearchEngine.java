/*
 * Carries the search engine's twenty-two dependencies as final fields, each set once in the
 * constructor; the class declares no behaviour of its own beyond holding them. A single Companion
 * instance is created during class initialisation and exposed as DEFAULT.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Lazy;

/** The search engine service with its dependencies (registered as Provider15); the two lazies are resolved on first use. */
public class SearchEngine implements Provider15 {
    public final Context context;
    public final Theme theme;
    public final SharedPreferences preferences;
    public final Cache cache;
    public final Favorites favorites;
    public final Suggestions suggestions;
    public final Recents recents;
    public final Haptics haptics;
    public final Gestures gestures;
    public final Analytics2 analytics;
    public final Settings settings;
    /**
     * A raw Lazy with no type argument, so its value comes back as Object and the reader must cast
     * it. Holding the Lazy rather than its value defers building that dependency.
     */
    public final Lazy firstLazy;
    public final Billing billing;
    public final Clipboard clipboard;
    public final Folders folders;
    public final Updater updater;
    public final Widgets widgets;
    public final Tracker tracker;
    public final Sensor sensor;
    public final PermissionHost permissionHost;
    public final Backup backup;
    public final Lazy secondLazy;

    public SearchEngine(Context context, Theme theme, SharedPreferences preferences, Cache cache, Favorites favorites, Suggestions suggestions, Recents recents, Haptics haptics, Gestures gestures, Analytics2 analytics, Settings settings, Lazy firstLazy, Billing billing, Clipboard clipboard, Folders folders, Updater updater, Widgets widgets, Tracker tracker, Sensor sensor, PermissionHost permissionHost, Backup backup, Lazy secondLazy) {
        this.context = context;
        this.theme = theme;
        this.preferences = preferences;
        this.cache = cache;
        this.favorites = favorites;
        this.suggestions = suggestions;
        this.recents = recents;
        this.haptics = haptics;
        this.gestures = gestures;
        // Its type is Analytics2, not the Analytics that ScreenCoordinator holds, so the two
        // cannot be swapped for one another.
        this.analytics = analytics;
        this.settings = settings;
        this.firstLazy = firstLazy;
        this.billing = billing;
        this.clipboard = clipboard;
        this.folders = folders;
        this.updater = updater;
        this.widgets = widgets;
        this.tracker = tracker;
        this.sensor = sensor;
        this.permissionHost = permissionHost;
        this.backup = backup;
        this.secondLazy = secondLazy;
    }

    /** The class's shared state (Kotlin's companion object); reading it initialises the class. */
    public static final Companion DEFAULT = new Companion();

    /** SearchEngine's companion object. */
    public static final class Companion {
        /**
         * Private so that DEFAULT stays the only Companion; the companion holds no state.
         */
        private Companion() {
        }
    }
}
