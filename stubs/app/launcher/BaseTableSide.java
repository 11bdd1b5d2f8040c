package app.launcher;

/** Stand-in for the crash reporter's pending writes: flushes them (DeferredTask 17). */
public interface BaseTableSide {
    void flush();
}
