/*
 * Bundles fifteen dependencies a scope provides, from notifications and key mapping to playback
 * and tiles, into final fields that the constructor sets once. Among them, locale3 carries the Pro
 * verification state flow and the retry trigger.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by ProviderFactory 24 from its scope dependencies (a dependency-injection product). */
public class Menu {
    public final Notifications notifications;
    public final KeyMapper keyMapper;
    public final SharedPreferences sharedPreferences;
    public final Pager pager;
    public final Analytics2 analytics2;
    public final Folders folders;
    public final Extras extras;
    public final Grid grid;
    public final Analytics analytics;
    public final Drag drag;
    public final Playback playback;
    public final Images images;
    public final Intents intents;
    public final Locale3 locale3;
    public final Tiles tiles;

    /**
     * No argument is checked; a null that is passed in stays in its field, and the fields cannot
     * be reassigned after construction.
     */
    public Menu(Notifications notifications, KeyMapper keyMapper, SharedPreferences sharedPreferences, Pager pager, Analytics2 analytics2, Folders folders, Extras extras, Grid grid, Analytics analytics, Drag drag, Playback playback, Images images, Intents intents, Locale3 locale3, Tiles tiles) {
        this.notifications = notifications;
        this.keyMapper = keyMapper;
        this.sharedPreferences = sharedPreferences;
        this.pager = pager;
        this.analytics2 = analytics2;
        this.folders = folders;
        this.extras = extras;
        this.grid = grid;
        this.analytics = analytics;
        this.drag = drag;
        this.playback = playback;
        this.images = images;
        this.intents = intents;
        this.locale3 = locale3;
        this.tiles = tiles;
    }
}
