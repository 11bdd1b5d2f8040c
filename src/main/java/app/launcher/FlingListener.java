package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small callbacks picked by kind: 2 records the crop view's bitmap onto a backdrop canvas, 3 is
 * told when a crop fling runs into an edge, 6 opens a link (DialogBuilder's learn-more span).
 */
public final class FlingListener implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public FlingListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object arg) {
        // Kind 3 and any unlisted kind do nothing here. Kind 3 goes through onFling instead.
        if (kind == 2) {
            ((Canvas) arg).drawBitmap((Bitmap) first, ((WallpaperCropView) second).imageMatrix, null);
        } else if (kind == 6) {
            // first must be a Context and second a String, or the casts throw ClassCastException.
            LinkOpener.open((Context) first, (String) second);
        }
        return Unit.INSTANCE;
    }

    /** Kind 3: the fling stopped at an edge; its velocity goes on to the edge spring. */
    public final void onFling(float velocity) {
        ((WallpaperCropView) first).interacting = true;
    }
}
