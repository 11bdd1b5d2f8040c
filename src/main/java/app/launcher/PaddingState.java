package app.launcher;

/** The toolbar padding a page applies, in pixels. */
public final class PaddingState {
    public final int padding;

    public PaddingState(int padding) {
        // Not checked, so zero or a negative padding is kept as given.
        this.padding = padding;
    }
}
