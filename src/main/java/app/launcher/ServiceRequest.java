package app.launcher;

/** A request to the weather service that answers a new cache entry. */
public interface ServiceRequest {
    /**
     * execute stores whatever this returns as the current entry.
     */
    WeatherCacheEntry fetch();
}
