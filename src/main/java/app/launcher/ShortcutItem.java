/*
 * Holds an immutable subset of a Shortcut row's columns. The constructor only assigns its thirteen
 * arguments to the matching final fields, in declaration order.
 */
package app.launcher;

/** A Shortcut row without its icons and bookkeeping columns, as the flagged-shortcuts query reads it. */
public final class ShortcutItem {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final Placement normalizedLabel;
    public final String sectionLabel;
    public final int flags;
    public final int type;
    public final int usage;
    /**
     * Boxed so that a shortcut without a custom icon can hold null.
     */
    public final Long customIconId;

    /**
     * Many neighbouring parameters share a type, such as label, launchIntents and shortcutId,
     * which are all Strings. Arguments passed in the wrong order still compile, so they must
     * follow this order.
     */
    public ShortcutItem(int id, String packageName, String className, long user, String shortcutId,
                        String launchIntents, String label, Placement normalizedLabel, String sectionLabel, int flags,
                        int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
