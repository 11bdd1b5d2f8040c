package app.launcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.createBitmap
import dralalio.launcher.theming.LauncherTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** How an icon is drawn: its style, shape (see [LauncherTheme.iconShape]) and tile colour. */
class IconRenderSpec(
    val style: IconStyle,
    val shape: Int,
    val color: Int,
    val overlay: Drawable?,
    val flags: Int,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
)

/** One icon to draw: its id and where its own drawable comes from. */
class IconRequest(val id: String, val fallbackIcon: () -> Drawable?)

/** A drawn icon in a list. */
class DrawableItem(val drawable: Drawable?)

/** The icon shape the theme's settings hold. */
fun iconShape(theme: LauncherTheme): Int = theme.iconShape

/** Draws app icons in an icon style: the icon's drawable centred on a tile of the spec's colour, cut to the icon shape. */
class IconLoader(context: Context) : FifthListedType {
    private val resources = context.resources
    val theme = LauncherTheme(context)
    @JvmField val imageCacheHolder: ImageCacheHolder = ImageLoaderProvider(context)
    @JvmField val iconSourceStore = IconSourceStore(FallbackIcon())

    /** The icon [id] drawn for [spec]; shape 1 keeps the drawable as it is. Null when [fallback] gives none. */
    suspend fun loadIcon(spec: IconRenderSpec, id: String, fallback: () -> Drawable?): Drawable? {
        // The fallback runs first, and a null result returns before any bitmap is made.
        val icon = fallback() ?: return null
        // Shape 1 returns the fallback drawable as it came, with no tile and no clip.
        if (spec.shape == 1) return icon
        return withContext(Dispatchers.Default) {
            // The tile side is 48 dp in pixels. At density 2.0 that is 96 px.
            val size = (48 * resources.displayMetrics.density).roundToInt()
            val bitmap = createBitmap(size, size)
            val canvas = Canvas(bitmap)
            // The clip is set before drawColor, so the colour fills only the shape and the
            // square's corners stay transparent.
            canvas.clipPath(shapePath(spec.shape, size.toFloat()))
            canvas.drawColor(spec.color)
            // The icon is inset 19% on each side. At 96 px the inset is 18, so the icon takes the
            // middle 60 px.
            val inset = (size * 0.19f).roundToInt()
            icon.setBounds(inset, inset, size - inset, size - inset)
            icon.draw(canvas)
            BitmapDrawable(resources, bitmap)
        }
    }

    /**
     * Shape 2 is a circle and 3 a squircle. Any other number gets a rounded rectangle with corner
     * radius 20% of the side.
     */
    private fun shapePath(shape: Int, size: Float): Path {
        val path = Path()
        val bounds = RectF(0f, 0f, size, size)
        when (shape) {
            2 -> path.addOval(bounds, Path.Direction.CW)
            3 -> {
                // A squircle: the sides bulge out from straight corners drawn as cubic curves.
                val k = size * 0.1f
                // The path starts at the top middle and runs clockwise through the side midpoints.
                // The control points sit k, 10% of the side, from each corner.
                path.moveTo(size / 2, 0f)
                path.cubicTo(size - k, 0f, size, k, size, size / 2)
                path.cubicTo(size, size - k, size - k, size, size / 2, size)
                path.cubicTo(k, size, 0f, size - k, 0f, size / 2)
                path.cubicTo(0f, k, k, 0f, size / 2, 0f)
                path.close()
            }
            else -> path.addRoundRect(bounds, size * 0.2f, size * 0.2f, Path.Direction.CW)
        }
        return path
    }
}
