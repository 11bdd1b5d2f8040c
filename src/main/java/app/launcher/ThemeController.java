/*
 * Holds the seven services it is built with as public final fields. Each is set once in the
 * constructor, and no logic reads or combines them here.
 */
package app.launcher;

/** The launcher's theme controller, a dependency-injection key. */
public class ThemeController {
    public final AppHolder appHolder;
    public final Config config;
    public final ImageLoader2 imageLoader2;
    public final Storage storage;
    public final Logger2 logger2;
    public final Images images;
    public final Ads ads;

    public ThemeController(AppHolder appHolder, Config config, ImageLoader2 imageLoader2, Storage storage, Logger2 logger2, Images images, Ads ads) {
        this.appHolder = appHolder;
        this.config = config;
        this.imageLoader2 = imageLoader2;
        this.storage = storage;
        this.logger2 = logger2;
        this.images = images;
        this.ads = ads;
    }
}
