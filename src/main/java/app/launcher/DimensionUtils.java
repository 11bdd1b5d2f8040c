/*
 * Reads a dimension resource as an unrounded float pixel value through the given context's
 * resources.
 */
package app.launcher;

import android.content.Context;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float getDimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }
}
