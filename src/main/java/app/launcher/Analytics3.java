package app.launcher;

/** The analytics companion that dialog click actions log through. */
public final class Analytics3 {
    /**
     * This is the single shared instance, and the class holds no state.
     */
    public static final Analytics3 Companion = new Analytics3();
}
