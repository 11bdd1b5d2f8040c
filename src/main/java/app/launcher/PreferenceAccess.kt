package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CompletableDeferred

/** The launcher's preferences, read from disk off the main thread; [isReady] once they are loaded. */
class PreferenceAccess(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("dralalio.launcher_preferences", 0)
    private val loaded = CompletableDeferred<Unit>()

    init {
        Thread {
            preferences.all
            loaded.complete(Unit)
        }.start()
    }

    val isReady: Boolean get() = loaded.isCompleted

    suspend fun awaitReady() = loaded.await()
}
