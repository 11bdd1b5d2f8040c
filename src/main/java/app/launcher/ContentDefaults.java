package app.launcher;

/** The shared content defaults; reading DEFAULT initialises them. */
public final class ContentDefaults {
    /**
     * Created once when the class loads; the private constructor allows no other instance.
     */
    public static final ContentDefaults DEFAULT = new ContentDefaults();

    private ContentDefaults() {
    }
}
