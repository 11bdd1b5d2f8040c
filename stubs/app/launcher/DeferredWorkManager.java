package app.launcher;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Stand-in for the crash reporter's user metadata (no served package has it): a pending user
 * value, marked while not yet written, and the store told of it (DeferredTask 15 and 16).
 */
public class DeferredWorkManager {
    public final AtomicMarkableReference<String> pendingValue = new AtomicMarkableReference<>(null, false);
    public final EntryLoadListener listener;
    public final String key;

    public DeferredWorkManager(EntryLoadListener listener, String key) {
        this.listener = listener;
        this.key = key;
    }
}
