package app.launcher

/** The item store kept in memory: entries in the order they were put. */
class DefaultItemStore : ItemStore {
    private val entries = ArrayList<StoreEntry>()

    fun put(entry: StoreEntry) {
        synchronized(entries) { entries.add(entry) }
    }

    /**
     * Returns a copy, so callers can iterate while others keep putting entries.
     */
    fun getAll(): List<StoreEntry> = synchronized(entries) { ArrayList(entries) }
}
