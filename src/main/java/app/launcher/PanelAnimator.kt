package app.launcher

/**
 * Stateless: every call reads the offset again, so updating it before calling is enough.
 */
object PanelAnimator {
    /** Slides the sheet to its resting top, bounds.offset. */
    @JvmStatic
    fun animate(bounds: PanelBounds) {
        // Animates the y in the parent, so an offset of 0 brings the sheet to the parent's top.
        bounds.sheet.animate().y(bounds.offset.toFloat()).start()
    }
}
