package app.launcher;

/** The action of a wellbeing page row; the index names the row (2 results, 3 updated terms). */
public final class Step {
    public final int index;

    /**
     * index is kept as given, without a range check.
     */
    public Step(int index) {
        this.index = index;
    }
}
