/*
 * Drives HomeActivity's first-start and terms flows. When terms have not been accepted, building
 * the activity adds a FirstStartDialog to its changeObserver. The tests step that dialog through
 * the intro, the terms links and the accept button, then read the accepted version and the first
 * start time back from the PreferenceAccess file. Later tests seed preferences and remote config
 * to reach the page asking for newer terms and the survey prompt that can follow. Idling the main
 * looper after each action lets posted work and animations finish before the assertions, and
 * remote config is reset after every test.
 */
package dralalio.launcher.onboarding

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import app.launcher.ClickListener
import app.launcher.FirstStartDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.launcher.PreferenceAccess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstStartDialogTest {
    @After
    fun resetConfig() = FirebaseRemoteConfig.getInstance().reset()

    /**
     * Advances the paused main looper by five seconds of virtual time, so delayed posts and
     * animations started by the dialog have finished before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /**
     * Collects the clickable spans in the legal text; the first test opens the first of them and
     * expects the privacy policy page.
     */
    private fun links(dialog: FirstStartDialog): Array<ClickableSpan> {
        val text = dialog.legalTextView.text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java)
    }

    @Test
    fun firstStartShowsTermsAndGetStartedAcceptsThem() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The first start time is written while the activity starts. It is kept here to compare
        // against a later start.
        val firstStart = activity.getSharedPreferences(PreferenceAccess.FILE, 0).getLong(HomeActivity.FIRST_START_TIME, 0)
        assertTrue(firstStart > 0)
        // single() also asserts that the dialog is the only pending item.
        val dialog = activity.changeObserver.items.single() as FirstStartDialog
        assertEquals(View.VISIBLE, dialog.rootView.visibility)
        assertEquals(1f, dialog.backgroundView.alpha)
        assertEquals(activity.getString(R.string.introduction_message), dialog.sloganView.text.toString())
        val terms = links(dialog)
        assertEquals(2, terms.size)
        terms[0].onClick(dialog.legalTextView)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith("privacy-policy"))

        // The intro video has ended (its player's callback): the dialog goes on to the terms and button.
        ClickListener(dialog, 0).invoke(null)
        idle()
        // The dialog's termsAccepted flag is already true once the intro has ended, before the
        // button is tapped.
        assertTrue(dialog.termsAccepted)
        assertEquals(View.VISIBLE, dialog.positiveButton.visibility)
        assertEquals(activity.getString(R.string.terms_positive), dialog.positiveButton.text.toString())
        // Tapping the button stores version 1 and removes the dialog both from the observer's
        // items and from its parent view.
        dialog.positiveButton.performClick()
        idle()
        val prefs = activity.getSharedPreferences(PreferenceAccess.FILE, 0)
        assertEquals(1, prefs.getInt(ACCEPTED, 0))
        assertTrue(activity.changeObserver.items.isEmpty())
        assertNull(dialog.container.parent)

        // A second activity on the same preferences finds the terms accepted and queues no dialog.
        val next = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        assertTrue(next.changeObserver.items.isEmpty())
        // The first start was recorded once; the later start leaves it.
        assertEquals(firstStart, prefs.getLong(HomeActivity.FIRST_START_TIME, 0))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletTheFirstTapShowsTheStillImageAndTheNextAcceptsTheTerms() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val dialog = activity.changeObserver.items.single() as FirstStartDialog
        // As in the first test, this call takes the place of the video player's end callback.
        ClickListener(dialog, 0).invoke(null)
        idle()
        // On a smallest width of 600dp, this first tap only brings up the still image and keeps
        // the button visible; the second tap below accepts.
        dialog.positiveButton.performClick()
        idle()
        assertEquals(View.VISIBLE, dialog.fallbackImage.visibility)
        assertEquals(View.VISIBLE, dialog.positiveButton.visibility)
        dialog.positiveButton.performClick()
        idle()
        assertEquals(1, activity.getSharedPreferences(PreferenceAccess.FILE, 0).getInt(ACCEPTED, 0))
        assertTrue(activity.changeObserver.items.isEmpty())
    }

    @Test
    fun secondTermsVersionUsesItsOwnWording() {
        // Onboarding version 2 switches the legal text to terms_text_v2, with both link labels
        // filled in, and changes the button label.
        FirebaseRemoteConfig.getInstance().setValues(mapOf("terms_of_service_version_for_onboarding" to 2))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = activity.changeObserver.items.single() as FirstStartDialog
        val privacy = activity.getString(R.string.terms_privacy_policy)
        val termsOfService = activity.getString(R.string.terms_terms_of_service)
        assertEquals(activity.getString(R.string.terms_text_v2, privacy, termsOfService), dialog.legalTextView.text.toString())
        val text = dialog.legalTextView.text as Spanned
        // Maps each clickable span to the text it covers, so the set check proves both labels are
        // linked, whatever their order.
        val spans = links(dialog).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }.toSet()
        assertEquals(setOf(privacy, termsOfService), spans)
        assertEquals(activity.getString(R.string.button_get_started), dialog.positiveButton.text.toString())
    }

    @Test
    fun newTermsAcceptedStickAndTheSurveyPromptFollows() {
        // With a minimum access version of 2 and version 1 stored, each start shows the page
        // asking for the new terms until they are accepted.
        FirebaseRemoteConfig.getInstance().setValues(mapOf("terms_of_service_min_version_for_access" to 2, "discovery_channel_survey_enabled" to true))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceAccess.FILE, 0)
        // The seeded first start time is four days before now.
        val firstStart = System.currentTimeMillis() - Duration.ofDays(4).toMillis()
        prefs.edit().putInt(ACCEPTED, 1).putLong(HomeActivity.FIRST_START_TIME, firstStart).commit()
        // Starts a fresh HomeActivity, asserts that no FirstStartDialog was queued because terms
        // were accepted before, and returns the newest dialog shown.
        fun start(): Dialog {
            assertTrue(Robolectric.buildActivity(HomeActivity::class.java).setup().get().changeObserver.items.isEmpty())
            return ShadowDialog.getLatestDialog()
        }
        // Finds the one Button in the dialog's view tree whose text equals the given string,
        // clicks it and idles the looper; single() fails if the button is absent or appears twice.
        fun click(dialog: Dialog, text: Int) = views(dialog.window!!.decorView).filterIsInstance<Button>()
            .single { it.text == dialog.context.getString(text) }.performClick().also { idle() }
        val title = RuntimeEnvironment.getApplication().getString(R.string.accept_new_terms_dialog_title)

        // "Decide later" stores nothing, so the page comes back on the next start.
        val page = start()
        assertTrue(texts(page.window!!.decorView).contains(title))
        click(page, R.string.button_decide_later)
        assertEquals(1, prefs.getInt(ACCEPTED, 0))
        val again = start()
        assertTrue(again !== page && texts(again.window!!.decorView).contains(title))
        // Accept records the version asked for; 4 days after the first start the survey prompt is due.
        click(again, R.string.button_accept)
        assertEquals(2, prefs.getInt(ACCEPTED, 0))
        val survey = ShadowDialog.getLatestDialog()
        assertTrue(survey.isShowing && survey !== again)
        click(survey, R.string.button_let_us_know)
        // Next start: neither the page nor the acknowledged prompt; the first start time is kept.
        assertTrue(start() === survey)
        assertEquals(firstStart, prefs.getLong(HomeActivity.FIRST_START_TIME, 0))
    }

    /**
     * Preference key holding the accepted terms version as an int; a missing key reads as 0 in
     * these checks.
     */
    private companion object { const val ACCEPTED = "dralalio.launcher.key.TERMS_ACCEPTED_VERSION" }

    /**
     * Text of every TextView under the view, buttons included, in the order views returns them.
     */
    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }
}
