package app.launcher

/** A source of app-category pages: the database provider it reads and how it loads one page (data version). */
interface PageSource {
    val databaseProvider: AppsStore

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun loadPage(page: Int)
}
