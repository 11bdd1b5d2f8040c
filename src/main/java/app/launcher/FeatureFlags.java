package app.launcher;

import android.os.Build;

/** Switches that decide which way some features go. */
public final class FeatureFlags {
    /** From Android 10 (API 29) MediaStore takes new files without the storage permission. */
    public static final boolean skipPermissionCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /** Whether ServiceRegistry2 binds Module18 through the direct dispatcher definition; off in this build. */
    public static final boolean enabled = false;

    private FeatureFlags() {
    }
}
