package app.launcher;

/** Holds the app's image loader. */
public interface ImageCacheHolder {
    ImageLoader getImageLoader();
}
