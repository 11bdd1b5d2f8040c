package app.launcher

/** The named caches of the app-category data, by key, in the order they were registered. */
object CacheRegistry {
    /**
     * A LinkedHashMap keeps registration order; registering a key again replaces its cache but
     * keeps its place.
     */
    private val caches = LinkedHashMap<String, Any?>()

    @JvmStatic
    fun register(key: String, cache: Any?) {
        synchronized(caches) { caches[key] = cache }
    }

    @JvmStatic
    fun cacheMap(): Map<String, Any?> = synchronized(caches) { LinkedHashMap(caches) }
}
