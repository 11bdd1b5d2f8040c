/*
 * Feeds hand-built touch events straight into a WallpaperCropView that fills a 400x400 activity
 * window, and checks its drawing, panning, pinch zoom, overscroll spring-back and fling. event
 * builds finger pointers with ids counting up from 0, each timed as an offset from start. drag
 * sends a down, ten evenly spaced moves and an up. Animations are driven by idling the main looper
 * for whole seconds of virtual time.
 */
package dralalio.launcher.theming

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.theming.wallpapers.WallpaperCropView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperCropViewTest {
    /**
     * Every down time and event time is measured from this one base, so each gesture's times stay
     * consistent.
     */
    private val start = SystemClock.uptimeMillis()

    private fun event(action: Int, t: Long, vararg points: Pair<Float, Float>): MotionEvent {
        val props = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        // The pointer count must match both arrays; the remaining values are meta state, button
        // state, x and y precision, device, edge flags, source and flags.
        return MotionEvent.obtain(start, start + t, action, points.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    private fun drag(view: View, from: Float, to: Float, stepMs: Long) {
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, from to 200f))
        // Move i of 10 lands at from plus i tenths of the distance; with stepMs 100, a 100 px drag
        // moves 10 px every 100 ms.
        for (i in 1..10) view.onTouchEvent(event(MotionEvent.ACTION_MOVE, i * stepMs, from + (to - from) * i / 10 to 200f))
        // The up comes 1 ms after the last move, so its time is distinct.
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 10 * stepMs + 1, to to 200f))
    }

    @Test
    fun drawsPansZoomsAndSpringsBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WallpaperCropView(activity, null)
        activity.setContentView(view, ViewGroup.LayoutParams(400, 400))
        // Left half red, right half blue; 800x400 in a 400x400 view shows the middle at zoom 1.
        val image = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)
        Canvas(image).apply { drawColor(Color.RED); clipRect(400, 0, 800, 400); drawColor(Color.BLUE) }
        view.setBitmap(image)
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 400)
        val shot = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        // The frame is written under target, which must already exist or outputStream throws.
        File("target/wallpaper-crop.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The image is scaled to the 400 px height and centred, so view x 100 shows image x 300
        // (red) and view x 300 shows image x 500 (blue).
        assertEquals(Color.RED, shot.getPixel(100, 200))
        assertEquals(Color.BLUE, shot.getPixel(300, 200))

        // Pan: the image follows a slow drag to the right.
        drag(view, 200f, 300f, 100)
        // A 100 px drag to the right gives an offset of -100, so the offset runs opposite to the
        // finger.
        assertEquals(-100f, view.panOffset.x, 1f)

        // Pinch out from a 100px to a 200px span zooms in (the detector starts past its span slop).
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 2000, 150f to 200f))
        // shl 8 puts pointer index 1 into the action's index bits; the second finger starts 100 px
        // to the right of the first.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl 8), 2010, 150f to 200f, 250f to 200f))
        // Each move widens the span by 10 px, from 100 to 200 px over ten steps.
        for (i in 1..10) view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 2010L + i * 20, 150f - 5 * i to 200f, 250f + 5 * i to 200f))
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl 8), 2300, 100f to 200f, 300f to 200f))
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 2310, 100f to 200f))
        assertTrue(view.zoom > 1.1f)
        // Two seconds on the looper let any zoom animation settle before the next part starts.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)

        // Overscroll past the left edge springs back to the limit on release.
        val left = view.panLimits.left
        // The offset is set exactly at the left limit and the matrix is rebuilt, so the next drag
        // starts from the edge.
        view.panOffset.x = left
        view.updateMatrix(WallpaperCropView.blurEnabled)
        drag(view, 100f, 300f, 100)
        // Right after release, before the looper runs, the offset is still past the limit.
        assertTrue(view.panOffset.x < left)
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(left, view.panOffset.x, 1f)

        // A fast fling moves the offset and stays within the limits once settled.
        val before = view.panOffset.x
        // 50 px to the left in about 50 ms counts as a fling, and because the offset runs opposite
        // to the finger it grows.
        drag(view, 150f, 100f, 5)
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(view.panOffset.x > before)
        // The 1 px tolerance allows for rounding at the right limit.
        assertTrue(view.panOffset.x <= view.panLimits.right + 1f)
    }
}
