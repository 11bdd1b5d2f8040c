/*
 * Holds one row of the Widget table: the provider's package and class, the profile as a long, a
 * timestamp, the widget id, the label and its search keys, the size and the flags.
 */
package app.launcher;

/** One row of the Widget table. */
public final class WidgetEntry {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final long timeStamp;
    public final int widgetId;
    public final String label;
    public Placement normalizedLabel;
    public String sectionLabel;
    public final int width;
    public final int height;
    public final int flags;
    /**
     * Not a constructor parameter, so it starts at 0 until something assigns it.
     */
    public int alignment;

    /**
     * Sets every field except alignment; normalizedLabel and sectionLabel are stored as given and
     * can be replaced later.
     */
    public WidgetEntry(int id, String packageName, String className, long user, long timeStamp, int widgetId,
                       String label, Placement normalizedLabel, String sectionLabel, int width, int height, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.timeStamp = timeStamp;
        this.widgetId = widgetId;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
