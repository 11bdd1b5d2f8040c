package app.launcher

import android.content.Intent

/** The home screen's component that handles intents sent to the launcher (home button, shortcuts). */
interface HomeComponent {
    /**
     * extras may be null, and the result may be null as well.
     */
    suspend fun handleIntent(intent: Intent, code: Int, extras: Any?): Any?
}
