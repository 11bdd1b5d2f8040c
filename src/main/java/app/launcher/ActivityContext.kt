package app.launcher

import androidx.lifecycle.Lifecycle

/** An activity that hands its lifecycle to the controllers working in it. */
abstract class ActivityContext : BaseActivity() {
    /**
     * This is the activity's own lifecycle, so the controllers start and stop with it.
     */
    val controller: Lifecycle get() = lifecycle
}
