package app.launcher

/** The items of a source's history, and those pinned. */
interface ItemHistory {
    fun items(): List<ItemInfo>

    /**
     * Pinned items come from this method, apart from items().
     */
    fun pinned(): List<ItemInfo>
}
