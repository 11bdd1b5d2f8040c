package app.launcher;

import android.os.UserHandle;

/** Loads icon data with an image loader, blocking the calling (background) thread. */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    /** Bit 8 of defaults would leave the mask at its default; icons here always use the loader's. */
    public static BitmapIconDrawable loadSync(ImageLoader loader, Object data, UserHandle user, boolean allowHardware,
            int defaults) {
        // defaults is not passed on, so the loader's own settings apply whatever its value.
        return loader.loadIcon(data, user, allowHardware);
    }
}
