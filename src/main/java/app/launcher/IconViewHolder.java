package app.launcher;

import android.widget.ImageView;

/** A row holding one icon image, loaded by Coil (CallbackDispatcher 9 sets up its request). */
public final class IconViewHolder {
    public final ImageView imageView;

    /**
     * This is the view whose visibility ImageLoadListener sets on load success or failure.
     */
    public IconViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
