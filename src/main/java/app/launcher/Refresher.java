package app.launcher;

/** Reloads what the status panel shows; each refresh request is counted, and views bound to it reload on a new count. */
public class Refresher {
    public int requests;

    public void refresh() {
        requests++;
    }
}
