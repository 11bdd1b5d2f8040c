/*
 * Drives a CountdownListener through a linear one-second ValueAnimator in eleven tenth-steps and
 * records the text it writes after each step. The test expects "h:mm" text that never goes down,
 * runs from 0:00 to the 1 h 30 min total, leaves the view fully opaque and bumps the Counter once
 * per step.
 */
package dralalio.launcher.usage

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.launcher.CountdownListener
import app.launcher.Counter
import app.launcher.DialogBuilders
import app.launcher.FadeState
import dralalio.launcher.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountdownListenerTest {

    @Test
    fun countsUpToTheTotalAsHoursAndMinutes() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val builder = DialogBuilders.show(activity) {}
        val timeView = TextView(activity)
        val counter = Counter()
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000)
        animator.interpolator = LinearInterpolator()
        // 1 h 30 min.
        animator.addUpdateListener(CountdownListener(timeView, FadeState(), builder, counter, 5_400_000L))

        val shown = ArrayList<String>()
        for (step in 0..10) {
            // setCurrentFraction calls the update listener at once, and with a linear interpolator
            // step 5 gives 0.5 × 5 400 000 ms = 2 700 000 ms = 45 min, shown as "0:45".
            animator.setCurrentFraction(step / 10f)
            shown.add(timeView.text.toString())
        }
        // Turns each "h:mm" into whole minutes, e.g. "1:30" → 90, so that the next check compares
        // order numerically and not as text.
        val minutes = shown.map { it.substringBefore(':').toInt() * 60 + it.substringAfter(':').toInt() }
        assertTrue(shown.all { Regex("\\d+:\\d\\d").matches(it) })
        assertEquals(minutes.sorted(), minutes)
        assertEquals("0:00", shown.first())
        assertEquals("0:45", shown[5])
        assertEquals("1:30", shown.last())
        assertEquals(1f, timeView.alpha)
        // Eleven calls to setCurrentFraction for steps 0 to 10, so one count is expected per
        // update.
        assertEquals(11, counter.count)
    }
}
