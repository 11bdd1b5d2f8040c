/*
 * Opens pages and dialogs through DialogBuilders on a live HomeActivity, each chosen by the int
 * given to ActionLambda, and checks their titles, rows, button labels and what a button does.
 * showPage returns a SettingsPage with its rows, button texts, dialog, and a result set when it
 * closes. show returns a builder exposing title, message, icon, button text and the dialog.
 * Expected texts are resolved through the activity's resources, not written out.
 */
package dralalio.launcher.onboarding

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.launcher.ActionLambda
import app.launcher.ArticleLink
import app.launcher.DialogBuilders
import app.launcher.SettingsPage
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** ActionLambda's pages and dialogs: set as default launcher, gift and invite, restricted settings. */
@RunWith(RobolectricTestRunner::class)
class SetDefaultLauncherPagesTest {
    /**
     * One activity per test instance, fully set up, hosts every dialog of that test.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Resolves a string resource through the activity for comparison.
     */
    private fun s(id: Int) = activity.getString(id)

    /**
     * Shows the page for the given id and returns it at once, with its dialog already built.
     */
    private fun page(id: Int): SettingsPage = DialogBuilders.showPage(activity, ActionLambda(id))

    @Test
    fun setAsDefaultPagesListTheirOptionsAndButtons() {
        val almostDone = page(28)
        assertEquals(s(R.string.almost_done), almostDone.title)
        // Rows are compared in order: the description first, then the three option titles.
        assertEquals(listOf(s(R.string.set_default_launcher_dialog_description), s(R.string.set_default_launcher_dialog_new_home_title),
            s(R.string.set_default_launcher_dialog_launch_apps_title), s(R.string.set_default_launcher_dialog_revert_back_title)),
            almostDone.rows.map { it.title.toString() })
        assertEquals(s(R.string.button_set_as_default), almostDone.positiveText.toString())
        assertEquals(s(R.string.button_i_am_unsure), almostDone.negativeText.toString())

        val select = page(27)
        assertEquals(s(R.string.onboarding_select_as_default_dialog_title), select.title)
        // Only the row count is fixed for this page, not the row texts.
        assertEquals(2, select.rows.size)
        assertEquals(s(R.string.button_switch), select.positiveText.toString())

        // Every id without its own body is the "unsure" page; "try for today" closes it with true.
        val unsure = page(29)
        assertEquals(s(R.string.set_default_launcher_unsure_dialog_title_v2), unsure.title)
        assertEquals(s(R.string.set_default_launcher_unsure_dialog_try_for_today_title), unsure.rows[1].title.toString())
        // Clicks the one button labelled try for today; single() fails if it is missing or
        // repeated.
        views(unsure.dialog.window!!.decorView).filterIsInstance<Button>().single { it.text == s(R.string.button_try_for_today) }.performClick()
        assertEquals(true, unsure.result)
    }

    @Test
    fun giftAndInviteDialogsShowTheirTexts() {
        val gift = DialogBuilders.show(activity, ActionLambda(17))
        assertEquals(s(R.string.invite_gift_redeeming_success_pro_dialog_title), gift.title.toString())
        assertEquals(s(R.string.invite_gift_redeeming_success_pro_dialog_message), gift.message.toString())
        val invite = DialogBuilders.show(activity, ActionLambda(10))
        assertEquals(s(R.string.account_please_enter_email), invite.title.toString())
        assertEquals(s(R.string.button_continue), invite.positiveText.toString())
    }

    @Test
    fun restrictedSettingsHelpOpensTheArticle() {
        val help = DialogBuilders.show(activity, ActionLambda(23))
        assertEquals(s(R.string.restricted_settings_title), help.title.toString())
        // The icon is compared as a drawable resource id, not as a loaded drawable.
        assertEquals(R.drawable.ic_ip_act_lock, help.iconRes)
        val shown = views(help.dialog.window!!.decorView)
        // The buttons appear in this order: the confirmation that the article was read, then the
        // button that opens it.
        assertEquals(listOf(s(R.string.i_read_the_article), s(R.string.read_article)), shown.filterIsInstance<Button>().map { it.text.toString() })
        shown.filterIsInstance<Button>().single { it.text == s(R.string.read_article) }.performClick()
        // Idling the main looper lets any work posted by the click run before the started activity
        // is read.
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The view intent carries ArticleLink's restricted settings URL unchanged.
        assertEquals(ArticleLink.RESTRICTED_SETTINGS_URL, opened.dataString)
    }
}
