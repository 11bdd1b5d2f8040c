package app.launcher

/** A text shadow: blur radius, offset and colour; NONE draws no shadow. */
data class TextShadow(val radius: Float, val dx: Float, val dy: Float, val color: Int) {
    companion object {
        @JvmField
        val NONE = TextShadow(0f, 0f, 0f, 0)
    }
}
