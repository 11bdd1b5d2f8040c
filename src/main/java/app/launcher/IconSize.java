package app.launcher;

/** An icon size in pixels. */
public final class IconSize {
    public final int pixels;

    /**
     * These are pixels, not dp. IconSizeResolver has already scaled by the display density.
     */
    public IconSize(int pixels) {
        this.pixels = pixels;
    }
}
