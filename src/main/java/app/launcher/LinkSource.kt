package app.launcher

/** Where a link's stream comes from. */
fun interface LinkSource {
    /**
     * The result may be null, so callers must check it.
     */
    fun open(link: String): Any?
}
