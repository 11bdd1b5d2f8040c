package app.launcher;

/** Loads the placeholder shown while an icon is not loaded yet. */
public final class PlaceholderLoader {
    public final ImageCacheHolder imageCacheHolder;

    /**
     * Keeps the cache holder it was given; the field never changes afterwards.
     */
    public PlaceholderLoader(ImageCacheHolder imageCacheHolder) {
        this.imageCacheHolder = imageCacheHolder;
    }
}
