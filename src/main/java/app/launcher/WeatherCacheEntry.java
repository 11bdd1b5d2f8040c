package app.launcher;

/** A weather cache entry that points at the next, newer entry once there is one. */
public final class WeatherCacheEntry {
    public WeatherCacheEntry value;

    public WeatherCacheEntry get() {
        // Null until a newer entry exists; following value leads to the newest one.
        return value;
    }
}
