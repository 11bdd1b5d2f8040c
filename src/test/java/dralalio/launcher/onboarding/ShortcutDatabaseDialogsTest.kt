/*
 * Shows dialogs built by ShortcutDatabaseFunction on a plain Activity and reads back their view
 * trees. The text views that are not buttons must list exactly the expected strings in order, and
 * the buttons their expected labels. Clicking a button and then idling the main looper must close
 * the dialog, and for the page form it must also set the page's result.
 */
package dralalio.launcher.onboarding

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.launcher.DialogBuilders
import app.launcher.ShortcutDatabaseFunction
import dralalio.launcher.R
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The set-as-default "unsure" sheet and the survey thank-you built by ShortcutDatabaseFunction. */
@RunWith(RobolectricTestRunner::class)
class ShortcutDatabaseDialogsTest {

    @Test
    fun unsureAboutDefaultLauncherSheet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = DialogBuilders.showPage(activity, ShortcutDatabaseFunction(0))
        val shown = views(page.dialog.window!!.decorView)
        // Buttons are TextView subclasses, so they are filtered out to leave only the titles and
        // body texts.
        val texts = shown.filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() }
        // The expected order is the title and message, then two rows, each a title followed by its
        // description.
        assertEquals(listOf(R.string.set_default_launcher_unsure_dialog_title, R.string.set_default_launcher_unsure_dialog_message,
            R.string.get_a_reminder, R.string.set_default_launcher_unsure_dialog_reminder_description,
            R.string.set_default_launcher_dialog_revert_back_title, R.string.set_default_launcher_dialog_revert_back_description).map(activity::getString), texts)
        val buttons = shown.filterIsInstance<Button>()
        assertEquals(listOf(R.string.button_not_now, R.string.button_set_as_default).map(activity::getString), buttons.map { it.text.toString() })
        // The last button, set as default, must close the page with the result true.
        buttons.last().performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, page.result)
        assertFalse(page.dialog.isShowing)
    }

    @Test
    fun surveyThankYouAndNoEligibleNotifications() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each triple holds the int given to ShortcutDatabaseFunction, the title and the message;
        // both dialogs are expected to show one okay button.
        for ((op, title, text) in listOf(Triple(18, R.string.thank_you, R.string.survey_thank_you),
                Triple(17, R.string.notification_summary, R.string.notification_summary_no_eligible_notifications_info))) {
            val builder = DialogBuilders.show(activity, ShortcutDatabaseFunction(op))
            val shown = views(builder.dialog.window!!.decorView)
            assertEquals(listOf(title, text).map(activity::getString), shown.filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() })
            // single() also asserts that the dialog has exactly one button.
            val ok = shown.filterIsInstance<Button>().single()
            assertEquals(activity.getString(R.string.button_okay), ok.text.toString())
            ok.performClick()
            // Dismissal is checked only after idling, so any closing work the click posts has run.
            ShadowLooper.idleMainLooper()
            assertFalse(builder.dialog.isShowing)
        }
    }
}
