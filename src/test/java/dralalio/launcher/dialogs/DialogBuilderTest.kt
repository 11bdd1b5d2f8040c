/*
 * Builds one dialog through DialogBuilders.show on a fully set-up home activity, then checks from
 * outside the rules DialogBuilder keeps. The configuring lambda sets a title, a message with a
 * learn-more link and enable/disable buttons; after that, every setter must refuse a second call.
 * The shown window's view tree is then walked with views() to check the title, the button order,
 * the link span and its intent, and what a button click does to the callback and the dialog.
 */
package dralalio.launcher.dialogs

import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.launcher.DialogBuilder
import app.launcher.DialogBuilders
import app.launcher.LearnMoreSpan
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** DialogBuilder's rules, shown through the dialog helper on the home activity. */
@RunWith(RobolectricTestRunner::class)
class DialogBuilderTest {

    @Test
    fun enableDisableDialogWithLearnMoreLink() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var chosen: Boolean? = null
        // The lambda gets the builder untyped, so it is cast before use. The returned builder
        // exposes the dialog that the rest of the test reads.
        val builder = DialogBuilders.show(activity) {
            val b = it as DialogBuilder
            b.setTitle("Dots")
            b.setLearnMoreText("Shows dots on apps.", "https://help.example/article/dots")
            // The first argument is the current state (enabled). The callback stores the chosen
            // Boolean in chosen, and the third argument is left null.
            b.addEnableDisableButtons(true, { value: Any? -> chosen = value as Boolean }, null)
        }
        // Each setter may be called once.
        assertThrows(IllegalStateException::class.java) { builder.setTitle("Again") }
        assertThrows(IllegalStateException::class.java) { builder.setButton("Again", true, null) }
        // setLearnMoreText already set the message, so this second set through the static helper
        // must also throw.
        assertThrows(IllegalStateException::class.java) { DialogBuilders.setMessage(builder, "Again", 6) }

        val shown = views(builder.dialog.window!!.decorView)
        val texts = shown.filterIsInstance<TextView>().map { it.text.toString() }
        // Relies on the title being the first TextView in view-tree order.
        assertEquals("Dots", texts.first())
        // Already enabled: keep-enabled is the main button, disable the second.
        val keep = activity.getString(R.string.button_keep_enabled)
        val disable = activity.getString(R.string.button_disable)
        // Buttons come back in view-tree order, so disable is laid out before keep-enabled.
        assertEquals(listOf(disable, keep), shown.filterIsInstance<Button>().map { it.text.toString() })

        val message = shown.filterIsInstance<TextView>().first { it.text.startsWith("Shows dots") }
        // single() also proves that exactly one LearnMoreSpan covers the message.
        val link = (message.text as Spanned).getSpans(0, message.text.length, LearnMoreSpan::class.java).single()
        assertEquals(activity.getString(R.string.button_learn_more),
            message.text.subSequence((message.text as Spanned).getSpanStart(link), (message.text as Spanned).getSpanEnd(link)).toString())
        link.onClick(message)
        // The span's click must start a VIEW intent for the URL passed to setLearnMoreText; the
        // application shadow records it.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.example/article/dots", opened.dataString)

        shown.filterIsInstance<Button>().first { it.text == disable }.performClick()
        // Runs any work the click posted to the main looper before the callback and the dismissal
        // are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(false, chosen)
        assertFalse(builder.dialog.isShowing)
    }
}
