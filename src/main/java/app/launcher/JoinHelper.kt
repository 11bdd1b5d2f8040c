package app.launcher

/** Joins items into a builder: prefix, items separated by ", " (at most limit.count, then "..."), postfix. */
object JoinHelper {
    @JvmStatic
    fun appendJoined(items: List<*>, builder: StringBuilder, prefix: String, postfix: String, limit: Limit, depth: Int) {
        // A negative limit.count means no truncation; depth is not read.
        items.joinTo(builder, ", ", prefix, postfix, limit.count, "...")
    }
}
