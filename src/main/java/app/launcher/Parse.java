package app.launcher;

import android.os.Build;

/** What the platform's text rendering supports. */
public final class Parse {
    /** A TypefaceSpan can carry a Typeface object from API 28 on. */
    public static final boolean typefaceSpanSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /**
     * Private constructor: the class only holds a static flag.
     */
    private Parse() {
    }
}
