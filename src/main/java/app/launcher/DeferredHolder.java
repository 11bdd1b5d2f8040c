package app.launcher;

/** A list's selection: the position last selected, or -1. */
public class DeferredHolder {
    public int selected = -1;

    public void select(int position) {
        // Stored as given, with no range check; -1 means nothing is selected.
        selected = position;
    }
}
