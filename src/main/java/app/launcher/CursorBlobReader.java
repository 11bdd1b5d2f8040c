package app.launcher;

import android.database.Cursor;

import java.io.ByteArrayInputStream;

/** Reads the blob in one column of a cursor's first row into a {@link ValueRef} as a stream. */
public final class CursorBlobReader {
    private final ValueRef target;
    private final int column;

    public CursorBlobReader(ValueRef target, int column) {
        this.target = target;
        this.column = column;
    }

    public void read(Cursor cursor) {
        // Only the first row is read. With no rows or a NULL cell, target keeps its previous
        // value.
        if (cursor.moveToFirst() && !cursor.isNull(column)) {
            byte[] blob = cursor.getBlob(column);
            if (blob != null) {
                // The blob is read whole into memory and then served as a stream.
                target.value = new ByteArrayInputStream(blob);
            }
        }
    }
}
