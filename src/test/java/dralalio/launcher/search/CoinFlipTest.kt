/*
 * Runs CoinFlipCoroutine on a FloatingActionButton attached to a HomeActivity, on the main
 * dispatcher, and drives it by advancing the paused main looper. flip() builds the coin with the
 * throw distance and a FlipContext that records start and end in events, then steps the looper
 * until the coroutine completes. A throw of 2000 ends face up, with the original drawable and no
 * rotation; one of 1517 ends flipped, and the button settles back later.
 */
package dralalio.launcher.search

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.launcher.Analytics
import app.launcher.CoinFlipCoroutine
import app.launcher.Crypto
import app.launcher.FlipContext
import app.launcher.SearchKeyboardAction
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The search button's flip: a short throw lands face up and settles back; a higher one lands flipped. */
@RunWith(RobolectricTestRunner::class)
class CoinFlipTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val button = FloatingActionButton(activity).also {
        // Added to the content view, so the button's animations run while it is attached.
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(it)
    }
    /**
     * Written and read only under its own lock.
     */
    private val events = mutableListOf<String>()

    private fun flip(distance: Float): Deferred<Boolean> {
        val coin = CoinFlipCoroutine(button, SearchKeyboardAction(R.drawable.box_background_secondary, 0, "Search", false),
            ColorPalette(0xFF000000.toInt()), distance, Crypto(activity), Analytics(), activity.getPreferences(0), true,
            object : FlipContext {
                override fun onFlipStarted() { synchronized(events) { events += "started" } }
                override fun onFlipEnded() { synchronized(events) { events += "ended" } }
            })
        // Dispatchers.Main runs on Robolectric's paused main looper, so the coroutine advances
        // only when the looper is idled below.
        val result = CoroutineScope(Dispatchers.Main).async { coin(this) }
        // At most 200 steps of 50 ms, about 10 seconds of looper time, stopping as soon as the
        // flip completes.
        repeat(200) { if (!result.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return result
    }

    @Test
    fun flipRunsToItsEnd() {
        val face = ColorDrawable(0xFF00FF00.toInt())
        button.setImageDrawable(face)
        val settled = flip(2000f)
        assertTrue(settled.isCompleted)
        // false is the face-up result: the drawable is the same instance and rotationX is back to
        // 0.
        assertFalse(settled.getCompleted())
        assertSame(face, button.drawable)
        assertEquals(0f, button.rotationX, 0.01f)
        // Gives both callbacks time to be recorded before events is checked.
        Thread.sleep(200)
        assertTrue(synchronized(events) { events.containsAll(listOf("started", "ended")) })

        val flipped = flip(1517f)
        // The 1517 throw completes with true, the flipped result.
        assertTrue(flipped.getCompleted())
        // Six more seconds of looper time let the flipped button settle, visible and unrotated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(0f, button.rotationX, 0.01f)
    }
}
