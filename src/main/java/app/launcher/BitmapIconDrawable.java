package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A loaded icon: a bitmap drawn at the screen's density. */
public final class BitmapIconDrawable extends BitmapDrawable {
    public BitmapIconDrawable(Bitmap bitmap) {
        // Uses system resources, so density comes from the device without needing a Context.
        super(Resources.getSystem(), bitmap);
    }

    public BitmapIconDrawable(Context context, Bitmap bitmap) {
        super(context.getResources(), bitmap);
    }
}
