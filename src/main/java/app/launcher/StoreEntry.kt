package app.launcher

/** One stored item (an app, by package name) and the label stored for it. */
class StoreEntry(val item: Item, val value: Any?) {
    /**
     * value may be null. Item carries only the package name.
     */
    class Item(val name: String)
}
