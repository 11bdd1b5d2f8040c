package app.launcher

/** Loads the given apps, then calls back with what was loaded. */
interface LauncherLoader {
    /**
     * Suspends until loading ends, then hands callback the loaded list.
     */
    suspend fun load(apps: List<*>, callback: (List<*>) -> Unit)
}
