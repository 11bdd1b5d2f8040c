/*
 * Writes a red PNG, a blue PNG and a manifest that points at them by relative name into a
 * temporary folder, then opens WallpaperCollectionActivity with the manifest's file URI. Loading
 * finishes asynchronously, so idleUntil alternates between advancing the main looper's clock and
 * short sleeps until a condition holds or twenty seconds pass. One test checks the switch from
 * loading to list and the thumbnail colours. The other opens a preview and drives a predictive
 * back gesture that scales the preview and then closes it without finishing the activity.
 */
package dralalio.launcher.theming

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.BackEventCompat
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The collection screen loads a manifest of two wallpapers from a file; its preview closes on back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperCollectionScreenTest {
    /**
     * The rule gives each test a fresh folder and deletes it afterwards, so no files carry over
     * between tests.
     */
    @get:Rule
    val dir = TemporaryFolder()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock ahead by 100 ms, which releases delayed posts, and
            // the sleep gives other threads time; once the deadline passes it returns without
            // failing and leaves the failure to the assertions.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun open(): WallpaperCollectionActivity {
        for ((name, color) in listOf("red.png" to Color.RED, "blue.png" to Color.BLUE)) {
            val image = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            File(dir.root, name).outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val manifest = File(dir.root, "manifest.json")
        // The urls are bare file names, so they are resolved next to the manifest to find the
        // PNGs.
        manifest.writeText("""{"updated":1,"wallpapers":[{"id":"red","url":"red.png"},{"id":"blue","url":"blue.png"}]}""")
        return Robolectric.buildActivity(WallpaperCollectionActivity::class.java, Intent().setData(Uri.fromFile(manifest))).setup().get()
    }

    private fun thumbnail(activity: WallpaperCollectionActivity, i: Int) = activity.recyclerView!!.getChildAt(i) as ImageView

    @Test
    fun showsLoadingThenWallpapers() {
        val activity = open()
        // Right after setup the loading view is shown and the list is hidden.
        assertEquals(View.VISIBLE, activity.loadingView.visibility)
        assertEquals(View.GONE, activity.recyclerView!!.visibility)
        idleUntil { activity.recyclerView!!.visibility == View.VISIBLE && activity.recyclerView!!.childCount == 2 }
        assertEquals(View.GONE, activity.loadingView.visibility)
        assertEquals(2, activity.recyclerView!!.childCount)
        // Red at index 0 and blue at index 1 show that the thumbnails keep the manifest's order.
        assertEquals(Color.RED, (thumbnail(activity, 0).drawable as BitmapDrawable).bitmap.getPixel(5, 5))
        assertEquals(Color.BLUE, (thumbnail(activity, 1).drawable as BitmapDrawable).bitmap.getPixel(5, 5))
    }

    @Test
    fun backGestureClosesPreview() {
        val activity = open()
        idleUntil { activity.recyclerView!!.childCount == 2 }
        // Tapping the second thumbnail opens the preview.
        thumbnail(activity, 1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val preview = activity.previewImage
        assertEquals(View.VISIBLE, preview.visibility)

        val dispatcher = activity.onBackPressedDispatcher
        // BackEventCompat takes the touch x, the touch y, the progress and the swipe edge; the
        // gesture starts at progress 0 and ends at 1.
        dispatcher.dispatchOnBackStarted(BackEventCompat(0f, 200f, 0f, BackEventCompat.EDGE_LEFT))
        dispatcher.dispatchOnBackProgressed(BackEventCompat(100f, 200f, 1f, BackEventCompat.EDGE_LEFT))
        // At the end of the gesture the preview has shrunk to 0.9, clipped to a rounded outline.
        assertEquals(0.9f, preview.scaleX, 0.001f)
        assertTrue(preview.clipToOutline)
        // Completing the back gesture closes the preview, not the activity.
        dispatcher.onBackPressed()
        idleUntil { preview.visibility == View.GONE }
        assertEquals(View.GONE, preview.visibility)
        // Closing the preview sets the scale back to exactly 1.
        assertEquals(1f, preview.scaleX, 0f)
        assertFalse(activity.isFinishing)
    }
}
