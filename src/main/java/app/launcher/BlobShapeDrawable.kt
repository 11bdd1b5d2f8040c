package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws [drawable] clipped to [shape], a path on a 100 × 100 grid stretched over the bounds.
 * The second and third arguments (null and false where it is built) are not read.
 */
class BlobShapeDrawable(
    private val drawable: Drawable?,
    @Suppress("UNUSED_PARAMETER") second: Any?,
    @Suppress("UNUSED_PARAMETER") third: Boolean,
    private val shape: Path,
) : Drawable() {
    override fun draw(canvas: Canvas) {
        // With no drawable nothing is drawn, not even the shape.
        val inner = drawable ?: return
        // Copied so the transform below never alters the shared shape path.
        val clip = Path(shape)
        clip.transform(Matrix().apply {
            // E.g. 200 × 100 bounds scale x by 2 and y by 1 before moving to the bounds' corner.
            setScale(bounds.width() / 100f, bounds.height() / 100f)
            postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
        })
        val saved = canvas.save()
        canvas.clipPath(clip)
        inner.bounds = bounds
        inner.draw(canvas)
        // Restores the clip so later drawing on this canvas is not cut to the shape.
        canvas.restoreToCount(saved)
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
