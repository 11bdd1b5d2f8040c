package app.launcher

import androidx.appcompat.app.AppCompatActivity
import b.ThemeState

/** The base of the app's activities. */
open class BaseActivity : AppCompatActivity() {
    /**
     * One ThemeState per activity instance, created with it and not shared.
     */
    private val themeState = ThemeState()

    /** The launcher's state this screen shows: its theme configuration. */
    fun getLauncherState(): ThemeState = themeState
}
