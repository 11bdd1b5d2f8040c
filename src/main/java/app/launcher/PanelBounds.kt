package app.launcher

import android.view.View

/** Where a sliding sheet comes to rest: offset is its final top (y) in its parent. */
class PanelBounds(val sheet: View) {
    /**
     * Zero until set, so an unset sheet slides to its parent's top.
     */
    var offset: Int = 0
}
