package app.launcher;

/** A mutable fraction threshold shared between an animator listener and its caller. */
public final class FadeState {
    /**
     * Starts at 0 until set; the listener and its caller read and write this same instance.
     */
    public float threshold;
}
