/*
 * Runs single jobs of SwitchLambda, each picked by the integer passed with its holder, and checks
 * the value each job returns. The jobs cover an ordered deep-search engine list, a pro-feature
 * upsell dialog, the PNG bytes of a drawable, a revenue map read from remote config, an icon-style
 * check and a foldable check. Two tests drive screens directly instead: the batched-notifications
 * close button and the analog clock drawing. Values a test sets in the process-wide
 * FirebaseRemoteConfig instance stay there until tearDown resets it after each test. Native
 * graphics mode makes bitmaps and canvases hold real pixels, so the tests can assert on single
 * pixels.
 */
package dralalio.launcher.search

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.hardware.SensorManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.launcher.BitmapHolder
import app.launcher.DeepSearchEngine
import app.launcher.DeepSearchFactory
import app.launcher.DialogBuilder
import app.launcher.FactoryHolder
import app.launcher.IconWrapper
import app.launcher.ItemSourceHolder
import app.launcher.SensorContext
import app.launcher.TextSource
import app.launcher.ProFeatureHolder
import app.launcher.SwitchLambda
import app.launcher.AppConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dralalio.launcher.analytics.ConfigHolder
import dralalio.launcher.analytics.KeyEventRevenueMap
import dralalio.launcher.ataglance.clock.AnalogClockView
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.views
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.time.LocalTime
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor

/** Jobs of the merged Supplier (SwitchLambda), each through the call its caller makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupplierJobsTest {
    /**
     * The Robolectric application serves as the context for the holders, and its shadow records
     * the activities that get started.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test so that remote-config values set by one test cannot reach the next one
     * through the shared singleton.
     */
    @After
    fun tearDown() = FirebaseRemoteConfig.getInstance().reset()

    @Test
    fun deepSearchEnginesComeInLabelOrderAndOpenTheirSearchUrl() {
        // invoke() returns Any, so this cast to a list of engines is unchecked; a wrong element
        // type would only fail once an element is used.
        @Suppress("UNCHECKED_CAST")
        val engines = SwitchLambda(14, FactoryHolder(DeepSearchFactory(app))).invoke() as List<DeepSearchEngine>
        // The expected keys fix the order: the list is sorted by label, not by key, which is why i
        // comes after kb here.
        assertEquals(listOf("t", "kb", "i", "w", "yt"), engines.map { it.key })
        val youtube = engines.last()
        // The icon has to come back wrapped in IconWrapper rather than as a bare drawable.
        assertTrue(youtube.loadIcon(app) is IconWrapper)
        // The app isn't installed, so the search opens in the browser.
        val intent = youtube.intentFor(app, "cat videos")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The space in the query is encoded as a plus sign, so "cat videos" becomes cat+videos in
        // the URL.
        assertEquals("https://www.youtube.com/results?search_query=cat+videos", intent.dataString)
        // A null package leaves the choice of handler to the system, which is the browser case.
        assertNull(intent.`package`)
    }

    @Test
    fun proFeatureFoundInSearchShowsTheUpsellThatOpensThePurchaseScreen() {
        // setup() takes the activity through create, start and resume, so it has a window the
        // dialog can attach to.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val builder = SwitchLambda(15, ProFeatureHolder(activity)).invoke() as DialogBuilder
        val shown = views(builder.dialog.window!!.decorView)
        // views returns a collection that is searched by type: the first TextView must hold the
        // title, and exactly one Button must exist.
        assertEquals("Pro feature discovered", shown.filterIsInstance<TextView>().first().text.toString())
        shown.filterIsInstance<Button>().single().performClick()
        // Idling the main looper runs any work the click queued before the started-activity record
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals(PurchaseProActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun batchedNotificationsScreenClosesFromItsButton() {
        val activity = Robolectric.buildActivity(BatchedNotificationsActivity::class.java).setup().get()
        activity.findViewById<Button>(android.R.id.closeButton).performClick()
        // The close button must call finish, and isFinishing reports that without running the rest
        // of the lifecycle.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun analogClockHandsAreRoundCappedAndDrawn() {
        // The shared hand paint is read through the companion's fillPaint; a round cap gives the
        // hands rounded ends.
        val paint = AnalogClockView.Companion.fillPaint.value as Paint
        assertEquals(Paint.Cap.ROUND, paint.strokeCap)
        assertEquals(Paint.Style.FILL, paint.style)
        assertTrue(paint.isAntiAlias)
        val clock = AnalogClockView(app, null)
        // The time is set before layout and draw, so the only frame drawn shows 3:00.
        clock.time = LocalTime.of(3, 0)
        // A 100x100 layout puts the dial centre at (50, 50), and the pixel probes below are
        // measured from that point.
        clock.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        clock.draw(Canvas(bitmap))
        // At three o'clock the minute hand points up and the hour hand right; nothing points left.
        assertTrue(Color.alpha(bitmap.getPixel(50, 25)) > 0)
        // (65, 50) lies 15 px right of the centre on the hour hand, and (50, 25) lies 25 px above
        // it on the minute hand.
        assertTrue(Color.alpha(bitmap.getPixel(65, 50)) > 0)
        // (35, 50) lies 15 px left of the centre, where only a hand pointing at nine would paint,
        // so its alpha must stay 0.
        assertEquals(0, Color.alpha(bitmap.getPixel(35, 50)))
    }

    @Test
    fun drawableExportsAsPngBytes() {
        // A 4x3 bitmap filled with one opaque colour gives a small, known source image.
        val source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF00FF00.toInt()) }
        val bytes = SwitchLambda(16, BitmapHolder(BitmapDrawable(app.resources, source))).invoke() as ByteArray
        // The first four bytes must match the start of the PNG signature, which shows the job
        // compressed the image instead of returning raw pixels.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Decoding the bytes and getting a width of 4 shows the image survives the round trip at
        // its own size.
        assertEquals(4, decoded.width)
    }

    @Test
    fun revenueValuesComeFromRemoteConfigAndABadValueCountsAsNone() {
        // setValues stores the JSON under the key the job reads; tearDown clears it afterwards.
        FirebaseRemoteConfig.getInstance().setValues(mapOf("key_event_revenue_values" to """{"purchase":1.5,"search":0.02}"""))
        val map = SwitchLambda(25, ConfigHolder(AppConfig())).invoke() as KeyEventRevenueMap
        // The numbers in the JSON object arrive as Double values keyed by event name.
        assertEquals(mapOf("purchase" to 1.5, "search" to 0.02), map.values)
        FirebaseRemoteConfig.getInstance().setValues(mapOf("key_event_revenue_values" to "not json"))
        // JSON that cannot be parsed makes the job return null instead of throwing, so the caller
        // gets no revenue map.
        assertNull(SwitchLambda(25, ConfigHolder(AppConfig())).invoke())
    }

    @Test
    fun onlyAStoredJsonObjectCountsAsAnIconStyleConfig() {
        // One holder is built and reused; check swaps its source before each run, so the job
        // always reads the text given to that call.
        val holder = ItemSourceHolder(app, null, null, null, null, null, null, null, null)
        fun check(text: String?): Any? {
            holder.source = TextSource { text }
            return SwitchLambda(4, holder).invoke()
        }
        assertEquals(true, check("""{"style":"marble"}"""))
        // A JSON array, plain text and a missing value all give false; only an object counts as a
        // style config.
        assertEquals(false, check("""["marble"]"""))
        assertEquals(false, check("com.example.iconpack"))
        assertEquals(false, check(null))
    }

    @Test
    fun aHingeAngleSensorMarksAFoldable() {
        // With no sensors registered in the shadow manager, the device is not treated as foldable.
        assertEquals(false, SwitchLambda(19, SensorContext(app)).invoke())
        val sensors = app.getSystemService(SensorManager::class.java)
        // Registering a sensor of type 36 changes the answer; a new SensorContext is built so that
        // the lookup runs again.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(36))
        assertEquals(true, SwitchLambda(19, SensorContext(app)).invoke())
    }
}
