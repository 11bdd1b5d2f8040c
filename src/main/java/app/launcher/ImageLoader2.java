/*
 * Bundles eight services handed in at construction and exposes each as a public final field; it
 * does no work of its own, so readers use the fields directly.
 */
package app.launcher;

/** Built by ProviderFactory 3 from its scope dependencies (a dependency-injection product). */
public class ImageLoader2 {
    public final WallpaperRef wallpaperRef;
    public final Storage storage;
    public final Drag drag;
    public final Playback playback;
    public final Logger2 logger2;
    public final Analytics2 analytics2;
    public final Crypto crypto;
    public final SettingsReader settingsReader;

    /**
     * Each argument is stored as given, with no null check, in the same order as the fields above.
     */
    public ImageLoader2(WallpaperRef wallpaperRef, Storage storage, Drag drag, Playback playback, Logger2 logger2, Analytics2 analytics2, Crypto crypto, SettingsReader settingsReader) {
        this.wallpaperRef = wallpaperRef;
        this.storage = storage;
        this.drag = drag;
        this.playback = playback;
        this.logger2 = logger2;
        this.analytics2 = analytics2;
        this.crypto = crypto;
        this.settingsReader = settingsReader;
    }
}
