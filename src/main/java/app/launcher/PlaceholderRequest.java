package app.launcher;

/** A grey placeholder icon of this many pixels. */
public final class PlaceholderRequest {
    /**
     * Not checked here; zero or negative sizes are kept as given.
     */
    public final int pixels;

    public PlaceholderRequest(int pixels) {
        this.pixels = pixels;
    }
}
