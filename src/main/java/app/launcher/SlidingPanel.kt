package app.launcher

import android.view.View

/** A bottom sheet that slides up over its anchor, with an optional title shown once it is up. */
interface SlidingPanel {
    val scrollBounds: PanelBounds
    val anchor: View
    val sheet: View
    /**
     * Nullable: a panel may have no title, and titleView() may also return null.
     */
    var title: View?

    fun titleView(): View?

    fun showTitle(view: View)
}
