package app.launcher;

/** A prompt's dialog as shown. */
public final class PromptDialog {
    public final DialogBuilder builder;

    /**
     * Wraps the builder as given; the reference is fixed after construction.
     */
    public PromptDialog(DialogBuilder builder) {
        this.builder = builder;
    }
}
