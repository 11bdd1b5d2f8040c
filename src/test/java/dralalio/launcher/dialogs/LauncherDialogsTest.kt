/*
 * Shows launcher dialogs chosen by an ActionHandler opcode through DialogBuilders.show and checks
 * their texts, buttons, icon, preview grid, link and back-press behaviour. The show helper pairs
 * the builder with every view in its dialog window, and texts and buttons read those views in tree
 * order. Several tests show more than one dialog on the same activity.
 */
package dralalio.launcher.dialogs

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.launcher.ActionHandler
import app.launcher.ArticleLink
import app.launcher.DialogBuilder
import app.launcher.DialogBuilders
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The launcher's own dialogs (ActionHandler bodies) shown through the dialog helper on the home activity. */
@RunWith(RobolectricTestRunner::class)
class LauncherDialogsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own home activity
     * and its dialogs never meet another test's.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun show(opcode: Int): Pair<DialogBuilder, List<View>> {
        // The returned builder exposes the dialog, and its window's decor view is flattened into a
        // list of views.
        val builder = DialogBuilders.show(activity, ActionHandler(opcode))
        return builder to views(builder.dialog.window!!.decorView)
    }

    /**
     * Button is a TextView, so buttons are filtered out first; otherwise their labels would appear
     * among the texts.
     */
    private fun texts(shown: List<View>) = shown.filter { it !is Button }.filterIsInstance<TextView>().map { it.text.toString() }
    private fun buttons(shown: List<View>) = shown.filterIsInstance<Button>().map { it.text.toString() }
    private fun s(id: Int) = activity.getString(id)

    @Test
    fun setDefaultFailedDialogsOfferRetryAndNotNow() {
        // Opcode 20 shows the v2 title and message, with Not now laid out before Retry.
        val (_, v2) = show(20)
        assertEquals(listOf(s(R.string.set_default_launcher_failed_to_set_dialog_title_v2), s(R.string.set_default_launcher_failed_to_set_dialog_message_v2)), texts(v2))
        assertEquals(listOf(s(R.string.button_not_now), s(R.string.purchase_failed_button_retry)), buttons(v2))
        val (v1Builder, v1) = show(21)
        // For opcode 21, the set-as-default string is the first text rather than a button label,
        // followed by the older message.
        assertEquals(listOf(s(R.string.button_set_as_default), s(R.string.set_default_launcher_failed_to_set_dialog_message)), texts(v1))
        // The icon is checked as a resource id on the builder, not as a view.
        assertEquals(R.drawable.ic_ip_act_home, v1Builder.iconRes)
    }

    @Test
    fun shortcutNeedsDefaultShowsTwoByTwoPreviewWithTheLauncherName() {
        val (_, shown) = show(19)
        val grid = shown.filterIsInstance<GridLayout>().single()
        // The two-by-two preview is one GridLayout with exactly four children.
        assertEquals(4, grid.childCount)
        // The launcher's name is the third text, after the title and the message.
        assertEquals(listOf(s(R.string.pref_switch_launcher), s(R.string.error_shortcut_not_default), s(R.string.niagara_launcher)), texts(shown))
        assertEquals(listOf(s(R.string.button_cancel), s(R.string.button_okay)), buttons(shown))
    }

    @Test
    fun loadingDialogCannotBeCancelled() {
        val (builder, shown) = show(18)
        assertEquals(listOf(s(R.string.loading)), texts(shown))
        assertEquals(1, shown.filterIsInstance<ProgressBar>().size)
        // Both the activity's back dispatcher and the dialog's own back press are tried; the
        // loading dialog must survive both.
        activity.onBackPressedDispatcher.onBackPressed()
        builder.dialog.onBackPressed()
        assertTrue(builder.dialog.isShowing)
    }

    @Test
    fun inviteFailedLearnMoreOpensTheArticle() {
        val (builder, shown) = show(16)
        assertEquals(listOf(s(R.string.invite_accepting_failed_title), s(R.string.invite_accepting_failed_restricted)), texts(shown))
        // single() also proves there is exactly one learn-more button.
        shown.filterIsInstance<Button>().single { it.text == s(R.string.button_learn_more) }.performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(ArticleLink.INVITE_RESTRICTED_URL, opened.dataString)
        // One click both opens the article and dismisses the dialog.
        assertFalse(builder.dialog.isShowing)
    }

    @Test
    fun messageDialogsShowTheirTexts() {
        val (_, font) = show(0)
        assertEquals(listOf(s(R.string.error_unknown), s(R.string.error_font_invalid)), texts(font))
        assertEquals(listOf(s(R.string.button_okay)), buttons(font))
        val (_, invite) = show(17)
        assertEquals(listOf(s(R.string.account_please_enter_email), s(R.string.invite_provide_email)), texts(invite))
        assertEquals(listOf(s(R.string.button_continue)), buttons(invite))
        val (_, haptics) = show(1)
        // The haptics dialog uses literal strings rather than resources, so they are compared as
        // written.
        assertEquals(listOf("Haptics Playground", "No vibrator found"), texts(haptics))
    }
}
