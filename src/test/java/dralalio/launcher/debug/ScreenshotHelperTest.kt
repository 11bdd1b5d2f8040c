/*
 * Runs ScreenshotHelper on a real HomeActivity and checks that a click on its overlay saves a PNG
 * through MediaStore and that a long click removes the overlay. Capture goes through an
 * ImageReader whose frames Robolectric does not report by itself. A custom shadow therefore
 * records each reader that hands out a surface, and the test loop fires the frame event on all of
 * them. The loop alternates idling the main looper with signalling frames until an update
 * statement exists and the overlay is visible again, or until twenty seconds pass.
 */
package dralalio.launcher.debug

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.media.ImageReader
import android.os.Looper
import android.provider.MediaStore
import android.view.Surface
import android.view.View
import app.launcher.Analytics2
import app.launcher.PermissionHost
import app.launcher.ScreenshotHelper
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNativeImageReader

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScreenshotHelperTest.FrameSignalingImageReader::class])
class ScreenshotHelperTest {
    /**
     * The host's ImageReader, which also tells its listener when the hardware renderer has drawn a
     * frame into its surface (Robolectric only signals frames posted through a Surface canvas).
     */
    @Implements(value = ImageReader::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    class FrameSignalingImageReader : ShadowNativeImageReader() {
        /**
         * Robolectric injects the ImageReader that this shadow belongs to.
         */
        @RealObject
        private lateinit var reader: ImageReader

        /**
         * Records each reader as its surface is handed out, before delegating, so frames can be
         * signalled to it later.
         */
        @Implementation
        public override fun getSurface(): Surface {
            readers.add(reader)
            return super.getSurface()
        }

        companion object {
            /**
             * Kept static so the test body can reach readers created inside the helper.
             */
            val readers = mutableListOf<ImageReader>()

            fun signalFrames() {
                // postEventFromNative is the platform's private static frame hook; calling it by
                // reflection with a WeakReference to a reader runs that reader's listener.
                val post = ImageReader::class.java.getDeclaredMethod("postEventFromNative", Any::class.java)
                post.isAccessible = true
                readers.forEach { post.invoke(null, java.lang.ref.WeakReference(it)) }
            }
        }
    }

    /** A click on the overlay saves the home screen as a PNG into MediaStore Pictures; a long click removes the overlay. */
    @Test
    fun clickSavesPngLongClickRemoves() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val resolver = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // Bytes written to this content URI are collected in png, so the insert must produce this
        // exact URI.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)

        // Built only for its side effect: it adds the overlay with id screenshot_listener to the
        // content container.
        ScreenshotHelper(activity, PermissionHost(activity), Analytics2())
        val overlay = activity.contentContainer.findViewById<View>(R.id.screenshot_listener)!!
        overlay.performClick()
        val deadline = System.currentTimeMillis() + 20_000
        // The loop also waits for the overlay to be VISIBLE, so it ends only once the overlay is
        // shown again after capture.
        while ((resolver.updateStatements.isEmpty() || overlay.visibility != View.VISIBLE) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            FrameSignalingImageReader.signalFrames()
            Thread.sleep(20)
        }
        // A last idle runs any callbacks posted during the final pass.
        shadowOf(Looper.getMainLooper()).idle()

        val values = resolver.insertStatements.single().contentValues
        // The name must be Screenshot_, then two groups of six digits joined by a dash, then .png.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("Screenshot_\\d{6}-\\d{6}\\.png")))
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())
        // A width equal to the content container shows the whole container was captured.
        assertEquals(activity.contentContainer.width, saved.width)
        assertEquals(View.VISIBLE, overlay.visibility)

        overlay.performLongClick()
        assertNull(activity.contentContainer.findViewById<View>(R.id.screenshot_listener))
    }
}
