package app.launcher;

import android.os.Build;

/** Build-time switches the files read. */
public final class BuildFlags {
    /** RenderEffect blur and DECAL tiling need Android 12 (API 31). */
    public static final boolean blurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    /**
     * Whether ShortcutDatabaseFunction's module also registers its Provider11 definition; it does.
     */
    public static final boolean checkLabel = true;

    /** Launcher shortcuts (LauncherApps.getShortcuts) exist from Android 7.1 (API 25). */
    public static final boolean enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

    /** Custom icons are part of this build, so the schema migration carries them over. */
    public static final boolean customIconsEnabled = true;

    /** Posting notifications needs the POST_NOTIFICATIONS runtime permission from Android 13 (API 33). */
    public static final boolean needsNotificationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    /** The hinge-angle sensor (type 36) that marks a foldable exists from Android 11 (API 30). */
    public static final boolean sensorsEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    /** The weather finds its location through the platform's location API. */
    public static final boolean useLocationApi = true;

    /**
     * Holds constants only. The SDK checks run once, at class load; the literal true flags are
     * compile-time constants inlined into readers, so changing one needs a full rebuild.
     */
    private BuildFlags() {
    }
}
