package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CompletableDeferred

/** The launcher's preferences, read from disk off the main thread; [isReady] once they are loaded. */
class PreferenceAccess(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences(FILE, 0)
    private val loaded = CompletableDeferred<Unit>()

    init {
        Thread {
            // Reading everything makes the file load on this background thread instead of on the
            // first main-thread read.
            preferences.all
            loaded.complete(Unit)
        }.start()
    }

    /**
     * False until that load ends; reads made before then may block on disk.
     */
    val isReady: Boolean get() = loaded.isCompleted

    suspend fun awaitReady() = loaded.await()

    companion object {
        /** The launcher's preferences file. */
        const val FILE = "dralalio.launcher_preferences"
    }
}
