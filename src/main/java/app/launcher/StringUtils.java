package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Small view helpers the merged actions call. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Shows the drawable resource in view and returns the drawable now shown. */
    public static Drawable withIcon(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
        // Read back from the view, so the result is whatever it now shows.
        return view.getDrawable();
    }
}
