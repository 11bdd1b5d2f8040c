/*
 * Maps one Shortcut table row between a statement and these fields. read copies the statement's
 * current row by column position, and bind writes the fields to a statement's parameters in the
 * same order. Both follow COLUMNS, so the list, read and bind must change together.
 */
package app.launcher;

import androidx.sqlite.SQLiteStatement;

/**
 * A row of the Shortcut table (the columns the shortcut sync writes; icons stay unset). id 0 is a
 * row not stored yet. Flag bits: FLAG_DISABLED, FLAG_DYNAMIC.
 */
public final class ShortcutEntity {
    /**
     * Bits OR-ed into flags; for example 1 | 8 = 9 marks a shortcut that is both disabled and
     * dynamic.
     */
    public static final int FLAG_DISABLED = 1;
    public static final int FLAG_DYNAMIC = 8;

    /**
     * This order sets read's indexes 0..21 and bind's parameters 1..22, so a query or insert built
     * with this list lines up with both methods.
     */
    static final String COLUMNS = "id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, "
            + "original_label, normalized_label, flags, icon_color, original_icon_color, time_stamp, type, "
            + "fallback_app_id, app_id, usage, long_label, rank, custom_icon_id, section_label";

    public int id;
    public String packageName;
    public String className;
    public long user;
    public String shortcutId;
    public String launchIntents = "";
    public String categories = "";
    public String label = "";
    public String originalLabel;
    public String normalizedLabel = "";
    public int flags;
    public int iconColor;
    public int originalIconColor;
    public long timeStamp;
    public int type;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String longLabel;
    public int rank;
    /**
     * Boxed so that a row without a custom icon can stay null through read and bind.
     */
    public Long customIconId;
    public String sectionLabel = "#";

    /** Reads the row the statement stands on (its columns as in COLUMNS). */
    static ShortcutEntity read(SQLiteStatement row) {
        ShortcutEntity e = new ShortcutEntity();
        // Integer columns come back as long and are narrowed with an int cast, so a stored value
        // outside int range would wrap.
        e.id = (int) row.getLong(0);
        e.packageName = row.getText(1);
        // Only class_name, original_label, long_label and custom_icon_id are checked with isNull.
        // The other columns are read directly as text or long.
        e.className = row.isNull(2) ? null : row.getText(2);
        e.user = row.getLong(3);
        e.shortcutId = row.getText(4);
        e.launchIntents = row.getText(5);
        e.categories = row.getText(6);
        e.label = row.getText(7);
        e.originalLabel = row.isNull(8) ? null : row.getText(8);
        e.normalizedLabel = row.getText(9);
        e.flags = (int) row.getLong(10);
        e.iconColor = (int) row.getLong(11);
        e.originalIconColor = (int) row.getLong(12);
        e.timeStamp = row.getLong(13);
        e.type = (int) row.getLong(14);
        e.fallbackAppId = (int) row.getLong(15);
        e.appId = (int) row.getLong(16);
        e.usage = (int) row.getLong(17);
        e.longLabel = row.isNull(18) ? null : row.getText(18);
        e.rank = (int) row.getLong(19);
        e.customIconId = row.isNull(20) ? null : row.getLong(20);
        e.sectionLabel = row.getText(21);
        return e;
    }

    /** Binds the row's values, in COLUMNS order, to a statement's parameters 1..22 (id null when new). */
    void bind(SQLiteStatement s) {
        // Parameter n takes the column that read gets from index n-1; for example label is
        // parameter 8 and read index 7. A row not stored yet (id 0) binds NULL here instead of 0.
        if (id == 0) {
            s.bindNull(1);
        } else {
            s.bindLong(1, id);
        }
        s.bindText(2, packageName);
        bindNullable(s, 3, className);
        s.bindLong(4, user);
        s.bindText(5, shortcutId);
        s.bindText(6, launchIntents);
        s.bindText(7, categories);
        s.bindText(8, label);
        bindNullable(s, 9, originalLabel);
        s.bindText(10, normalizedLabel);
        s.bindLong(11, flags);
        s.bindLong(12, iconColor);
        s.bindLong(13, originalIconColor);
        s.bindLong(14, timeStamp);
        s.bindLong(15, type);
        s.bindLong(16, fallbackAppId);
        s.bindLong(17, appId);
        s.bindLong(18, usage);
        bindNullable(s, 19, longLabel);
        s.bindLong(20, rank);
        // customIconId is boxed, so null binds NULL and any other value is unboxed to a long.
        if (customIconId == null) {
            s.bindNull(21);
        } else {
            s.bindLong(21, customIconId);
        }
        s.bindText(22, sectionLabel);
    }

    /**
     * Shared by the three nullable text columns: a null value binds NULL, anything else binds as
     * text.
     */
    private static void bindNullable(SQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindText(index, value);
        }
    }
}
