package app.launcher;

/** Told when the user starts or stops moving the wallpaper crop. */
public interface InteractionListener {
    /**
     * The argument is true when the user starts moving the crop and false when they stop.
     */
    void onInteractionStateChanged(boolean interacting);
}
