package app.launcher;

/** Something a merged action's default branch clicks. */
public interface Clickable {
    /**
     * Takes and returns nothing; the implementer decides what the click does.
     */
    void click();
}
