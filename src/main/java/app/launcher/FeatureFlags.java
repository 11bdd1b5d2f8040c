package app.launcher;

import android.os.Build;

/** Switches that decide which way some features go. */
public final class FeatureFlags {
    /** From Android 10 (API 29) MediaStore takes new files without the storage permission. */
    public static final boolean skipPermissionCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /** Whether ServiceRegistry2 binds Module18 through the direct dispatcher definition; off in this build. */
    public static final boolean enabled = false;

    /**
     * The new first-start flow (its own wording of the setup steps) goes with the onboarding of the
     * second terms version, the same switch that picks the onboarding dialog's v2 texts.
     */
    public static boolean isNewFlow(AppConfig config) {
        // Uses the same check that picks the onboarding dialog's v2 texts, so the setup wording
        // and those texts always switch together.
        return RoomBuilderFactory.isAccepted(config);
    }

    private FeatureFlags() {
    }
}
