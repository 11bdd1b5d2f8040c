package app.launcher;

/** Holds the current weather cache entry. */
public final class ServiceHolder {
    /**
     * Starts null, and execute fetches whenever it is null.
     */
    public WeatherCacheEntry entry;

    public WeatherCacheEntry get() {
        return entry;
    }
}
