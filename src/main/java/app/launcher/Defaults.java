package app.launcher;

/** Default values of the launcher's preferences. */
public final class Defaults {
    /**
     * A compile-time constant: callers inline it, so a change needs them recompiled.
     */
    public static final boolean tintAllAppsDefault = false;

    private Defaults() {
    }
}
