package app.launcher;

/** Makes the spans of the legal text's links; the index picks the text's wording. */
public final class LinkSpanFactory {
    /**
     * Kept as given; the constructor checks no range or value.
     */
    public final int index;

    public LinkSpanFactory(int index) {
        this.index = index;
    }
}
