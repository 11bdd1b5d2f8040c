package app.launcher;

import android.os.UserHandle;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds the apps a custom icon can be given to, by label, in the personal or the work profile. */
public final class CustomIconRepository {
    /**
     * Rows come back in label order. ESCAPE lets a backslash mark % and _ as literal characters.
     */
    static final String SEARCH = ItemInfoCache.APP_COLUMNS
            + " WHERE user = ? AND normalized_label LIKE ? ESCAPE '\\' ORDER BY normalized_label";

    public final Database database;
    public final UserHandleSource userHandleSource;

    public CustomIconRepository(Database database, UserHandleSource userHandleSource) {
        this.database = database;
        this.userHandleSource = userHandleSource;
    }

    /** Apps of the profile whose label contains the query, ignoring case; none for a missing work profile. */
    public static List<ItemRow> search(CustomIconRepository repository, String query, boolean work) {
        UserHandle user = work ? repository.userHandleSource.getWorkProfileHandle()
                : repository.userHandleSource.mainUser;
        // A missing work profile comes back as null and is answered with an empty list.
        if (user == null) {
            return new ArrayList<>();
        }
        long serial = repository.userHandleSource.getSerialNumber(user);
        // Backslashes are escaped first, so the ones added for % and _ are not doubled again. For
        // example, "50%_A" becomes "%50\%\_a%". The root locale keeps lowercasing independent of
        // the device language.
        String pattern = "%" + query.toLowerCase(Locale.ROOT).replace("\\", "\\\\").replace("%", "\\%")
                .replace("_", "\\_") + "%";
        // Blocks the calling thread. The read is read-only and runs outside a transaction.
        return DBUtil.performBlocking(repository.database, true, false, connection -> {
            List<ItemRow> rows = new ArrayList<>();
            SQLiteStatement statement = connection.prepare(SEARCH);
            try {
                statement.bindLong(1, serial);
                statement.bindText(2, pattern);
                ItemInfoCache.readRows(statement, rows);
            } finally {
                statement.close();
            }
            return rows;
        });
    }
}
