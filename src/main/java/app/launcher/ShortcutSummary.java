package app.launcher;

/** The identity of a pinned (type 0) shortcut row: flags, time stamp, user, shortcut id and package. */
public final class ShortcutSummary {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    /**
     * The last three fields match a ShortcutKey's serial, id and package. Flags and time stamp are
     * extra.
     */
    public ShortcutSummary(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
