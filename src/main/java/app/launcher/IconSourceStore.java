/*
 * Keeps one icon source; the field is volatile, so getCurrent on any thread sees the value the
 * constructor stored.
 */
package app.launcher;

/** The icon source currently chosen. */
public final class IconSourceStore {
    private volatile IconSource current;

    public IconSourceStore(IconSource current) {
        this.current = current;
    }

    public IconSource getCurrent() {
        return current;
    }
}
