package app.launcher

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import dralalio.launcher.icon.icon_pack.anycons.BitmapHolder
import java.util.Random

/** The colour a generated icon tile is drawn in. */
class ColorScheme(@JvmField val color: Int)

/** A generated icon tile being drawn: [holder]'s canvas, [size] pixels square. */
class CanvasTarget(@JvmField val holder: Surface, val size: Int) {
    class Surface(@JvmField val canvas: Canvas)

    companion object {
        /** A random cell of [bitmap] cut into [columns] × [rows] cells; [flag] is not read. */
        @JvmStatic
        fun randomRect(random: Random, bitmap: Bitmap, columns: Int, rows: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Rect {
            // This is integer division. A 100-pixel bitmap in 3 columns gives 33-pixel cells, and
            // the last pixel column is never picked; 0 columns or rows fails here.
            val width = bitmap.width / columns
            val height = bitmap.height / rows
            // nextInt gives 0 to columns−1, so the cell always lies inside the bitmap.
            val left = random.nextInt(columns) * width
            val top = random.nextInt(rows) * height
            return Rect(left, top, left + width, top + height)
        }

        /** Fills the whole tile with [fill]; with [rotate] the fill is turned by a random quarter turn. */
        @JvmStatic
        fun applyFill(target: CanvasTarget, random: Random, rotate: Boolean, fill: (CanvasTarget) -> Unit) {
            val canvas = target.holder.canvas
            // save and restoreToCount undo the rotation, so later drawing on the canvas is not
            // turned.
            val saved = canvas.save()
            if (rotate) {
                // The rotation turns about the tile centre by 0, 90, 180 or 270 degrees. For
                // example, size 96 turns about (48, 48).
                canvas.rotate(90f * random.nextInt(4), target.size / 2f, target.size / 2f)
            }
            fill(target)
            canvas.restoreToCount(saved)
        }
    }
}

/** Fills a tile with the cell [source] of [holder]'s texture, tinted in [scheme]'s colour ([kind] 0, the only body). */
class BitmapFillAction(
    private val holder: BitmapHolder,
    private val scheme: ColorScheme,
    private val source: Rect,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CanvasTarget) -> Unit {
    override fun invoke(target: CanvasTarget) {
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        // MULTIPLY tints the texture: white texels take the scheme colour, while dark ones stay
        // dark.
        paint.colorFilter = PorterDuffColorFilter(scheme.color, PorterDuff.Mode.MULTIPLY)
        // The source cell is stretched over the whole tile.
        target.holder.canvas.drawBitmap(holder.bitmap, source, Rect(0, 0, target.size, target.size), paint)
    }
}

/** Stamps an icon's shape in one colour on tiles [size] pixels wide, its edge softened by [blur] pixels. */
class BitmapPattern(val size: Int, blur: Int) {
    /**
     * One paint is reused for every stamp, and draw resets its colour and alpha on each call.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        // A blur of 0 or less leaves the edge sharp.
        if (blur > 0) maskFilter = BlurMaskFilter(blur.toFloat(), BlurMaskFilter.Blur.NORMAL)
    }

    fun draw(bitmap: Bitmap, canvas: Canvas, alpha: Int, offset: Int, color: Int) {
        paint.color = color
        // This is set after color because setting the colour also overwrites the paint's alpha.
        paint.alpha = alpha
        // extractAlpha keeps only the shape, so the icon's own colours are replaced by color.
        canvas.drawBitmap(bitmap.extractAlpha(), offset.toFloat(), offset.toFloat(), paint)
    }
}
