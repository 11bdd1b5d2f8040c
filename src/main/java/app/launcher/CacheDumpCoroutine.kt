/*
 * Builds debug text dumps of cached values: dumpStores walks every item in the item store and
 * appends its value from three load sources, while dumpRegistry walks the registry's keys and
 * appends their local and backend collections.
 */
package app.launcher

suspend fun dumpStores(holder: CacheHolder): StringBuilder {
    val builder = StringBuilder()
    val store: CacheStore = AppContext.koin.get<CacheStore>()

    val entries = (AppContext.koin.get<ItemStore>() as DefaultItemStore).getAll()
    for (entry in entries) {
        val key = entry.item.name
        PreferenceWriter.writeEntry(builder, entry.value, " (", key, "): [Intent: ")
        // Each entry is read from three sources: 1 = intent, 2 = database, 4 = backend
        with(builder) {
            // This cast smart-casts store, so the two later loads reuse it; a non-CacheLoader
            // store fails here, after writeEntry has already appended.
            append((store as CacheLoader).load(key, 1))
            append("], [Database: ")
            append(store.load(key, 2))
            append("], [Backend: ")
            append(store.load(key, 4))
            append("]\n\n")
        }
    }

    return builder
}

suspend fun dumpRegistry(holder: CacheHolder): StringBuilder {
    val builder = StringBuilder()
    val caches = CacheRegistry.cacheMap()
    for (entry in caches.entries) {
        val key = entry.key
        // The Collection cast throws if load returns null or a non-collection.
        val local = (AppContext.koin.get<CacheStore>() as CacheLoader).load(key, 2) as Collection<*>
        val backend = (AppContext.koin.get<CacheStore>() as CacheLoader).load(key, 4) as Collection<*>
        builder.append(key).append(": [Local: ")
        builder.append(local).append("], [Backend: ")
        builder.append(backend).append("]\n\n")
    }
    return builder
}
