/*
 * Shows ActionFunction2 pages and dialogs on a plain Activity and checks their texts, buttons and
 * outcomes. Tapping accept makes the accept-new-terms page's result true; the verify page records
 * the tapped method; the email prompt passes the dialog to its callback on continue; the
 * pro-feature dialog closes and runs its callback. Each page's texts are read as non-button
 * TextViews in view-tree order.
 */
package dralalio.launcher.onboarding

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.launcher.ActionFunction2
import app.launcher.DialogBuilders
import app.launcher.EmailPrompt
import app.launcher.ProFeatureParams
import app.launcher.SignInMethod
import app.launcher.TermsVersion
import app.launcher.VerifyType
import dralalio.launcher.R
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** ActionFunction2's accept-new-terms page, account dialogs and error dialog. */
@RunWith(RobolectricTestRunner::class)
class AccountAndTermsDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Button is a TextView, so buttons are filtered out of the texts.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() }

    @Test
    fun acceptNewTermsPage() {
        // With TermsVersion.V2 the page shows the v2 values hint message.
        val page = DialogBuilders.showPage(activity, ActionFunction2(99, TermsVersion.V2))
        val root = page.dialog.window!!.decorView
        val shown = texts(root)
        assertEquals(listOf(R.string.accept_new_terms_dialog_title, R.string.accept_new_terms_dialog_message,
            R.string.accept_new_terms_dialog_values_hint_title, R.string.accept_new_terms_dialog_values_hint_message_v2).map(activity::getString),
            shown.take(4))
        // The legal text names the accept button and links the privacy policy and the terms.
        assertTrue(shown[4].contains(activity.getString(R.string.terms_privacy_policy)))
        val buttons = views(root).filterIsInstance<Button>()
        assertEquals(listOf(R.string.button_decide_later, R.string.button_accept).map(activity::getString), buttons.map { it.text.toString() })
        // The last button is Accept, given the order asserted above.
        buttons.last().performClick()
        ShadowLooper.idleMainLooper()
        // result is set from the click only after the main looper runs the posted work.
        assertEquals(true, page.result)
    }

    @Test
    fun verifyAccountEmailRequiredAndProFeature() {
        val verify = DialogBuilders.showPage(activity, ActionFunction2(11, SignInMethod()))
        val root = verify.dialog.window!!.decorView
        assertEquals(listOf(R.string.verify_select_method_title_signin, R.string.verify_method_google, R.string.verify_method_email).map(activity::getString), texts(root))
        // The label's grandparent is the row that takes the click.
        views(root).filterIsInstance<TextView>().first { it.text.toString() == activity.getString(R.string.verify_method_email) }.let { (it.parent.parent as View).performClick() }
        assertEquals(VerifyType.EMAIL, verify.selected)

        var continued: Any? = null
        // The prompt's callback stores whatever it receives. The test expects that to be the shown
        // dialog builder itself.
        val email = DialogBuilders.show(activity, ActionFunction2(15, EmailPrompt { continued = it; Unit }))
        val emailRoot = email.dialog.window!!.decorView
        assertEquals(listOf(R.string.account_please_enter_email, R.string.purchase_email_required).map(activity::getString), texts(emailRoot))
        views(emailRoot).filterIsInstance<Button>().single { it.text.toString() == activity.getString(R.string.button_continue) }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(email, continued)

        var closed = false
        val pro = DialogBuilders.show(activity, ActionFunction2(10, ProFeatureParams { closed = true; Unit }))
        assertEquals(activity.getString(R.string.pro_feature_discovered), texts(pro.dialog.window!!.decorView).first())
        // single() also proves the pro-feature dialog has exactly one button.
        views(pro.dialog.window!!.decorView).filterIsInstance<Button>().single().performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(pro.dialog.isShowing)
        assertTrue(closed)
    }

    @Test
    fun secretCommandErrorWithoutMessageShowsTheGenericText() {
        val dialog = DialogBuilders.show(activity, ActionFunction2(23, SecretCommandException(null)))
        val unknown = activity.getString(R.string.error_unknown)
        // With a null message, both the title and the message fall back to the unknown-error
        // string.
        assertEquals(listOf(unknown, unknown), texts(dialog.dialog.window!!.decorView))
    }
}
