package app.launcher

/** What hands a list of apps to its loader, with the callback told when the first count are loaded. */
interface ExpLauncher {
    val launcherLoader: Any

    /**
     * The returned callback goes to the loader; count is how many apps it waits for.
     */
    fun loadCallback(count: Int, launcher: ExpLauncher): (List<*>) -> Unit
}
