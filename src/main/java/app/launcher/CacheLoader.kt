package app.launcher

/** Loads what is cached for a key from one source: 1 the app's intent, 2 the local database, 4 the backend. */
interface CacheLoader {
    /**
     * Source is one of 1, 2 or 4; the result is null when that source holds nothing for the key.
     */
    suspend fun load(key: String, source: Int): Any?
}
