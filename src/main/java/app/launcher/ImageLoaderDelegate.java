package app.launcher;

/** A letter icon's source: its label, accent colour and optional badge text. */
public final class ImageLoaderDelegate {
    public final ImageLoaderProvider imageLoaderProvider;
    public final String label;
    public final String badgeText;
    public final int accentColor;

    /**
     * Fields are kept as given. badgeText is optional, so readers must allow null.
     */
    public ImageLoaderDelegate(ImageLoaderProvider imageLoaderProvider, String label, String badgeText, int accentColor) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.label = label;
        this.badgeText = badgeText;
        this.accentColor = accentColor;
    }
}
