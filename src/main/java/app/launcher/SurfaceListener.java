package app.launcher;

/** Told when a video output surface changes. */
public interface SurfaceListener {
    /**
     * Carries no details of the change, only that the surface changed.
     */
    void onChanged();
}
