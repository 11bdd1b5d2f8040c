package app.launcher;

/** A row of a list that can tell whether another row shows the same thing. */
public interface ListItem {
    /**
     * Takes any ListItem, so implementations must handle rows of other classes.
     */
    boolean isSameAs(ListItem other);
}
