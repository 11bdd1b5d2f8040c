package app.launcher

/** The launcher's store of items (apps), bound in Koin. */
interface ItemStore {
    /** The stored entry of a history item, or null when the store has none; withIcon also loads its icon. */
    fun loadEntry(item: HistoryItem, withIcon: Boolean): Any? = null

    /** The pinned items (PinnedItem), kept as saved widget rows by the re-sync. */
    fun getPinned(): ArrayList<Any?> = ArrayList()
}
