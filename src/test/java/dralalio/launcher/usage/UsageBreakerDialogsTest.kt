/*
 * Opens three dialogs through DialogBuilders.show and gathers every view under each window's decor
 * view. Each test compares the non-button texts and the button labels with string resources, in
 * order where lists are used. In two of the dialogs it then clicks the main button, idles the
 * looper and expects the dialog to close. The first dialog must also report actionStarted.
 */
package dralalio.launcher.usage

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.launcher.DialogBuilders
import app.launcher.MigrationOpcode
import app.launcher.PermissionRationale
import dralalio.launcher.R
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The usage-access and wellbeing dialogs show their title, message and buttons; the main button closes them. */
@RunWith(RobolectricTestRunner::class)
class UsageBreakerDialogsTest {

    @Test
    fun usageDialogs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val builder = DialogBuilders.show(activity, PermissionRationale(14))
        val shown = views(builder.dialog.window!!.decorView)
        // Button is a subclass of TextView, so buttons are dropped to leave only the title and the
        // message, in view order.
        val texts = shown.filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() }
        assertEquals(listOf(activity.getString(R.string.dialog_permission_required_title), activity.getString(R.string.usage_stats_permission_text)), texts)
        val buttons = shown.filterIsInstance<Button>()
        assertEquals(listOf(activity.getString(R.string.button_cancel), activity.getString(R.string.button_grant_permission)), buttons.map { it.text.toString() })
        // last() is the grant-permission button, by the order asserted just above.
        buttons.last().performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(builder.actionStarted)
        assertFalse(builder.dialog.isShowing)

        // The same rationale type with another number gets other button labels, and only the
        // labels are checked here.
        val onboarding = DialogBuilders.show(activity, PermissionRationale(12))
        val b2 = views(onboarding.dialog.window!!.decorView).filterIsInstance<Button>()
        assertEquals(listOf(activity.getString(R.string.button_no_thanks), activity.getString(R.string.button_count_me_in)), b2.map { it.text.toString() })

        val wellbeing = DialogBuilders.show(activity, MigrationOpcode(20))
        val w = views(wellbeing.dialog.window!!.decorView)
        // The expected title is a format string with the tracking title filled in, matched as
        // plain text.
        val title = activity.getString(R.string.allow_dialog_title, activity.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title))
        assertEquals(listOf(title, activity.getString(R.string.wellbeing_initiative_v2_app_usage_tracking_description)),
            w.filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() })
        val wb = w.filterIsInstance<Button>()
        // Compared as a set, so the button order is not fixed here, and the click below picks its
        // button by text for the same reason.
        assertEquals(setOf(activity.getString(R.string.button_no_thanks), activity.getString(R.string.button_grant_permission)), wb.map { it.text.toString() }.toSet())
        wb.first { it.text == activity.getText(R.string.button_grant_permission) }.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(wellbeing.dialog.isShowing)
    }
}
