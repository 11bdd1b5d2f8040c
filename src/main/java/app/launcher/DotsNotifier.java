package app.launcher;

/**
 * The launcher features switched on, one bit each (1 calendar events, 16 notification dots,
 * 1024 weather), for what shows them.
 */
public final class DotsNotifier {
    public long enabledFlags;

    /** Switches the features in flags on or off. */
    public void update(boolean enabled, long flags) {
        // Several bits can change in one call: with 17 set, update(false, 16) leaves 1, and
        // update(true, 1024) then gives 1025.
        enabledFlags = enabled ? enabledFlags | flags : enabledFlags & ~flags;
    }
}
