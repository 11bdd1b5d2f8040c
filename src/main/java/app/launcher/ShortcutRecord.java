package app.launcher;

/**
 * One row of the Shortcut table, every column. The re-sync (ActionFunction2 17) reads and rewrites
 * some of them under its own names: serial is the user column, version the type (0 = a pinned
 * system shortcut), timestamp time_stamp, flagsField flags, customLabel original_label (the system
 * label kept while the user's label shows), name long_label, searchKey normalized_label and
 * searchKeyAlt section_label.
 */
public final class ShortcutRecord {
    public int id;
    public String packageName;
    public String className;
    public long serial;
    public String shortcutId;
    public String launchIntents;
    public String categories;
    public String label;
    public String customLabel;
    /**
     * searchKey is a Placement, not a String like the other labels.
     */
    public Placement searchKey;
    public String searchKeyAlt;
    public int flagsField;
    public byte[] originalIcon;
    public long timestamp;
    public int version;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public String name;
    public int rank;
    public Long customIconId;
    /**
     * icon, iconNotBadged, originalIconColor and iconColor are not constructor arguments. They
     * stay null or 0 until assigned.
     */
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /**
     * Parameters follow the column names, but the fields use others: user→serial,
     * originalLabel→customLabel, normalizedLabel→searchKey, sectionLabel→searchKeyAlt,
     * flags→flagsField, timeStamp→timestamp, type→version, longLabel→name.
     */
    public ShortcutRecord(int id, String packageName, String className, long user, String shortcutId,
                          String launchIntents, String categories, String label, String originalLabel,
                          Placement normalizedLabel, String sectionLabel, int flags, byte[] originalIcon, long timeStamp,
                          int type, int fallbackAppId, int appId, int usage, String iconRes, String longLabel, int rank,
                          Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.serial = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.customLabel = originalLabel;
        this.searchKey = normalizedLabel;
        this.searchKeyAlt = sectionLabel;
        this.flagsField = flags;
        this.originalIcon = originalIcon;
        this.timestamp = timeStamp;
        this.version = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.name = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }
}
