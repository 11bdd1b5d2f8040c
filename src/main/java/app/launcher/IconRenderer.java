package app.launcher;

/** Renders icon drawables for the main user. */
public final class IconRenderer {
    public final ImageLoader imageLoader;
    public final UserHandleSource userHandleSource;

    /**
     * Both dependencies are stored as given, and neither is checked for null.
     */
    public IconRenderer(ImageLoader imageLoader, UserHandleSource userHandleSource) {
        this.imageLoader = imageLoader;
        this.userHandleSource = userHandleSource;
    }
}
