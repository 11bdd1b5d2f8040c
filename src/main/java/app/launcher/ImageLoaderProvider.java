/*
 * Gives one shared image loader per provider, built on the first getImageLoader call and reused by
 * every later call.
 */
package app.launcher;

import android.content.Context;

/** The app's image loader, made on first use. */
public final class ImageLoaderProvider implements ImageCacheHolder {
    private final Context context;
    private ImageLoader imageLoader;

    public ImageLoaderProvider(Context context) {
        // Keeps the application context when there is one, so the loader does not hold on to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public synchronized ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new RealImageLoader(context);
        }
        return imageLoader;
    }
}
