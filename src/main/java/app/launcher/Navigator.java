/*
 * Holds the navigator's fourteen collaborators in final fields that are set once at construction.
 * The class adds no behaviour of its own beyond exposing them and implementing Provider21.
 */
package app.launcher;

import kotlin.Lazy;

/** The launcher's navigator service, handed out by the dependency-injection container. */
public class Navigator implements Provider21 {
    /**
     * Kept unresolved here; its value is computed only when a reader calls Lazy.getValue.
     */
    public final Lazy lazy;
    public final AppHolder appHolder;
    public final Logger2 logger;
    public final Drag drag;
    public final Playback playback;
    public final Haptic haptic;
    public final Images images;
    public final Cache cache;
    public final Permissions2 permissions;
    public final Tracker tracker;
    public final ThemeController themeController;
    public final Theme theme;
    public final Analytics2 analytics;
    public final Wallpaper wallpaper;

    /** The navigator with its dependencies (registered as Provider21); the lazy is resolved on first use. */
    public Navigator(Lazy lazy, AppHolder appHolder, Logger2 logger, Drag drag, Playback playback, Haptic haptic, Images images, Cache cache, Permissions2 permissions, Tracker tracker, ThemeController themeController, Theme theme, Analytics2 analytics, Wallpaper wallpaper) {
        // Each argument is stored by reference as given, with no null checks, so the navigator
        // shares the instances the container passes in.
        this.lazy = lazy;
        this.appHolder = appHolder;
        this.logger = logger;
        this.drag = drag;
        this.playback = playback;
        this.haptic = haptic;
        this.images = images;
        this.cache = cache;
        this.permissions = permissions;
        this.tracker = tracker;
        this.themeController = themeController;
        this.theme = theme;
        this.analytics = analytics;
        this.wallpaper = wallpaper;
    }

    /**
     * Assigns null to every final field, which Java requires for each one, so an instance built
     * this way carries none of the dependencies.
     */
    public Navigator() {
        this.lazy = null;
        this.appHolder = null;
        this.logger = null;
        this.drag = null;
        this.playback = null;
        this.haptic = null;
        this.images = null;
        this.cache = null;
        this.permissions = null;
        this.tracker = null;
        this.themeController = null;
        this.theme = null;
        this.analytics = null;
        this.wallpaper = null;
    }
}
