/*
 * Draws OverlapClockView into an offscreen bitmap with white and red set through attributes, then
 * inspects the pixels. Both colours must appear, and a second time must produce a different image.
 * Native graphics mode makes the rasterised pixels real enough to test.
 */
package dralalio.launcher.ataglance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.robolectric.RuntimeEnvironment
import dralalio.launcher.R
import dralalio.launcher.ataglance.clock.OverlapClockView
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverlapClockViewTest {
    /**
     * Builds, sizes and draws a fresh view for one time; measuring at exactly 800x400 and laying
     * out to the same bounds must both happen before draw, or the view has no size to draw into.
     */
    private fun drawClock(hour: Int, minute: Int): Bitmap {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.clockPrimaryColor, "#FFFFFFFF")
            .addAttribute(R.attr.clockSecondaryColor, "#FFFF0000")
            .build()
        val view = OverlapClockView(RuntimeEnvironment.getApplication(), attrs)
        view.setTime(LocalDateTime.of(2024, 3, 1, hour, minute))
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 800, 400)
        val bitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)
        // Dark grey background, so that neither white nor red pixels can come from the bitmap's
        // starting fill.
        bitmap.eraseColor(Color.DKGRAY)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun drawsTheGivenTimeInBothColours() {
        val bitmap = drawClock(12, 34)
        // Saves the image as a PNG for viewing by eye; none of the assertions read it.
        File("target/overlap-clock.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pixels = IntArray(800 * 400).also { bitmap.getPixels(it, 0, 800, 0, 0, 800, 400) }
        assertTrue("primary digits drawn", pixels.any { it == Color.WHITE })
        // A loose test, red above 200 and green below 60, still accepts pure red and lightly
        // blended edge pixels.
        assertTrue("secondary digits drawn", pixels.any { Color.red(it) > 200 && Color.green(it) < 60 })
        // The whole pixel arrays for 12:34 and 8:15 must differ in at least one pixel.
        assertNotEquals("another time draws other glyphs", pixels.toList(),
            IntArray(800 * 400).also { drawClock(8, 15).getPixels(it, 0, 800, 0, 0, 800, 400) }.toList())
    }
}
