package app.launcher;

/** Weather service calls through the cache. */
public final class ServiceCalls {
    private ServiceCalls() {
    }

    /**
     * The cached entry, unless there is none or force is set: then the request is run and its entry
     * cached (the previous entry points at it). Bit 4 of defaults leaves callback unset.
     */
    public static WeatherCacheEntry execute(ServiceHolder holder, ServiceRequest request, boolean force,
            Runnable callback, int defaults) {
        WeatherCacheEntry cached = holder.get();
        if (cached != null && !force) {
            return cached;
        }
        WeatherCacheEntry fresh = request.fetch();
        // The old entry is pointed at the fresh one, so anything still holding the old entry can
        // reach the new data.
        if (cached != null) {
            cached.value = fresh;
        }
        // The fresh entry replaces the current one even when force re-fetched. The callback runs
        // only after this.
        holder.entry = fresh;
        if (callback != null) {
            callback.run();
        }
        return fresh;
    }
}
