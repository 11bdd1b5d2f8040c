package app.launcher;

import android.widget.ImageView;

/** A view holder's image block, which shows a placeholder box while its content loads. */
public class BlockOwner {
    /**
     * Public and mutable; null until set.
     */
    public ImageView block;
}
