package app.launcher;

/**
 * One row of the App table as the re-sync reads and rewrites it: user serial, package, class,
 * version code, flags, label and the cached icon (data).
 */
public final class WidgetRecord {
    public final int id;
    public final long serial;
    public final String packageName;
    public final String className;
    /**
     * version, flags, label and data are mutable so the re-sync can rewrite them in place; the
     * identity fields stay final.
     */
    public int version;
    public int flags;
    public String label;
    public byte[] data;
    /** The search keys (normalized_label, section_label) a refresh sets; null leaves the stored ones. */
    public String normalizedLabel;
    public String sectionLabel;

    /**
     * The search keys are not constructor arguments and start null, which leaves the stored keys
     * as they are.
     */
    public WidgetRecord(int id, long serial, String packageName, String className, int version, int flags,
                        String label, byte[] data) {
        this.id = id;
        this.serial = serial;
        this.packageName = packageName;
        this.className = className;
        this.version = version;
        this.flags = flags;
        this.label = label;
        this.data = data;
    }
}
