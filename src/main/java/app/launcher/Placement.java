package app.launcher;

/** The normalized label of a saved item (the normalized_label column), as AlignmentParser reads it. */
public final class Placement {
    /**
     * A single shared companion; its private constructor allows no other instance.
     */
    public static final Companion Companion = new Companion();

    public final String text;

    public Placement(String text) {
        this.text = text;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
