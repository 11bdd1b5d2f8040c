package app.launcher;

import android.os.Build;

/** Platform level checks read once. */
public final class ApiLevel {
    /** Android 7.0 (API 24) or later: locale lists, wallpaper ids, ICU measure formats. */
    public static final boolean atLeastN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    /**
     * The class holds only constants and is never instantiated.
     */
    private ApiLevel() {
    }
}
