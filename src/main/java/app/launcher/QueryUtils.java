package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.room.util.StringUtil;

/** Content and SQL query helpers. */
public final class QueryUtils {
    private QueryUtils() {
    }

    /** Runs the query and hands the cursor to the reader; a provider answering null is skipped. */
    public static void query(ContentResolver resolver, Uri uri, String[] projection, String selection,
            CursorBlobReader reader) {
        Cursor cursor = resolver.query(uri, projection, selection, null, null);
        if (cursor == null) {
            return;
        }
        try {
            reader.read(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
