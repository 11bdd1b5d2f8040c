/*
 * Turns a dimension resource into a whole-pixel int size through the given context's resources; it
 * keeps no state.
 */
package app.launcher;

import android.content.Context;

/** Dimension resources in whole pixels. */
public final class Dimens {
    private Dimens() {
    }

    public static int resolve(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
