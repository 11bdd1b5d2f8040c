/*
 * Reads the Shortcut rows for one user serial and package name, in id order, and turns each row
 * into a ShortcutInfoItem. The flags column becomes two booleans, disabled and dynamic.
 * Try-with-resources closes the statement whether stepping finishes or throws.
 */
package app.launcher;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Query 4: the stored shortcuts of one package under one user, as the sync compares them. */
public final class UserPackageQuery implements Function1<SQLiteConnection, List<ShortcutInfoItem>> {
    public final int kind;
    public final long userSerial;
    public final String packageName;

    public UserPackageQuery(int kind, long userSerial, String packageName) {
        this.kind = kind;
        this.userSerial = userSerial;
        this.packageName = packageName;
    }

    @Override
    public List<ShortcutInfoItem> invoke(SQLiteConnection connection) {
        List<ShortcutInfoItem> items = new ArrayList<>();
        try (SQLiteStatement s = connection.prepare(
                "SELECT shortcut_id, package_name, user, flags FROM Shortcut WHERE user = ? AND package_name = ? ORDER BY id")) {
            // Bind indexes start at 1, unlike the 0-based column reads below.
            s.bindLong(1, userSerial);
            s.bindText(2, packageName);
            while (s.step()) {
                // Index 3 is flags in the SELECT list; indexes 0 to 2 below are shortcut_id,
                // package_name and user.
                int flags = (int) s.getLong(3);
                items.add(new ShortcutInfoItem(s.getText(0), s.getText(1), s.getLong(2),
                        (flags & ShortcutEntity.FLAG_DISABLED) != 0, (flags & ShortcutEntity.FLAG_DYNAMIC) != 0, null));
            }
        }
        return items;
    }
}
