package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/** Runs a task once per key and keeps its result; later runs for the key get the kept result. */
public final class KeyedTasks {
    private final ConcurrentHashMap<ItemKey, Object> results = new ConcurrentHashMap<>();

    /** The result for key, running task for it first when there is none yet. */
    public static Object run(KeyedTasks tasks, ItemKey key, KeyedTask task) {
        // computeIfAbsent runs task at most once per key; a task that throws or returns null
        // stores nothing, so the next run tries again.
        return tasks.results.computeIfAbsent(key, task::invoke);
    }
}
