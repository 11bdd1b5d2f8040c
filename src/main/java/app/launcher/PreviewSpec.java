package app.launcher;

/** The size of a home-screen preview, in columns and rows of items. */
public final class PreviewSpec {
    public final int columns;
    public final int rows;

    /**
     * Stored unchecked; a zero in either makes Preview add no tiles.
     */
    public PreviewSpec(int columns, int rows, Object unused) {
        this.columns = columns;
        this.rows = rows;
    }
}
