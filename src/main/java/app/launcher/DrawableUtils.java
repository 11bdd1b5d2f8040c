package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableKt;

/** Drawable helpers over androidx.core. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static void applyTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /** The drawable drawn into a square bitmap [size] pixels wide; [defaults] is not read. */
    public static Bitmap toBitmap(Drawable drawable, int size, int defaults) {
        return DrawableKt.toBitmap(drawable, size, size, null);
    }
}
