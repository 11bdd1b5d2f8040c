package app.launcher;

/** Remote items by key; each item is fetched once (see {@link KeyedTasks}). */
public final class ItemRepository {
    public final KeyedTasks tasks = new KeyedTasks();
}
