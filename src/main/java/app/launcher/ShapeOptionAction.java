/*
 * Maps a settings page to a shape option's preview drawable: it returns the drawable already
 * cached at index, or else loads icon through the page and caches it before returning it.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

/** A shape option's preview icon: the shape's drawable, loaded into the cache slot once. */
public final class ShapeOptionAction implements Function1<Object, Object> {
    public final Integer icon;
    public final IconCache cache;
    public final int index;
    public final IconShapeState state;
    public final int shape;

    public ShapeOptionAction(Integer icon, IconCache cache, int index, IconShapeState state, int shape, Object completion) {
        this.icon = icon;
        this.cache = cache;
        this.index = index;
        this.state = state;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object page) {
        // The bounds check keeps an out-of-range index from throwing, but such an option is never
        // cached, so its icon is loaded again on every call.
        if (index < cache.icons.length && cache.icons[index] != null) {
            return cache.icons[index];
        }
        Drawable drawable = ((SettingsPage) page).loadIcon(icon);
        if (index < cache.icons.length) {
            cache.icons[index] = drawable;
        }
        return drawable;
    }
}
