package app.launcher;

/** An icon that could not be found, by name; the icon-not-found dialog names it. */
public final class MissingIconError {
    /**
     * The name the dialog shows; null is not rejected here.
     */
    public final String name;

    public MissingIconError(String name) {
        this.name = name;
    }
}
