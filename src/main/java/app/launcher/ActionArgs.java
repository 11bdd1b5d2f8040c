package app.launcher;

/** Picks one body of a merged action by its number. */
public final class ActionArgs {
    /**
     * The number of the merged body to run.
     */
    public final int id;

    public ActionArgs(int id) {
        this.id = id;
    }
}
