package app.launcher;

/** Told of each change of a cache's data. */
public interface CacheObserver {
    /**
     * Called for each change, with the data as it is after it.
     */
    void onChanged(Object data);
}
