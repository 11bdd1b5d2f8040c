package app.launcher;

/** Whether a coin flip of the search button ended flipped over. */
public final class FlipState {
    /**
     * Starts false, since no flip has happened yet.
     */
    public boolean flipped;
}
