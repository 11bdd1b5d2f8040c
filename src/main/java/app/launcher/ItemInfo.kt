package app.launcher

/** An item of the launcher's history. */
interface ItemInfo {
    fun isDisabled(): Boolean
}
