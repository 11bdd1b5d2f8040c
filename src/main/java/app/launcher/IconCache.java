package app.launcher;

import android.graphics.drawable.Drawable;

/** The preview icons of the shape options, loaded once each. */
public final class IconCache {
    public final Drawable[] icons;

    public IconCache(int size) {
        // One slot per shape option, each null until that icon is first loaded.
        this.icons = new Drawable[size];
    }
}
