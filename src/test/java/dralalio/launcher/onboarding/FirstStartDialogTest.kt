package dralalio.launcher.onboarding

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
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
import org.robolectric.shadows.ShadowDialog
import app.launcher.PreferenceAccess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstStartDialogTest {
    @After
    fun resetConfig() = FirebaseRemoteConfig.getInstance().reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun links(dialog: FirstStartDialog): Array<ClickableSpan> {
        val text = dialog.legalTextView.text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java)
    }

    @Test
    fun firstStartShowsTermsAndGetStartedAcceptsThem() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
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
        assertTrue(dialog.termsAccepted)
        assertEquals(View.VISIBLE, dialog.positiveButton.visibility)
        assertEquals(activity.getString(R.string.terms_positive), dialog.positiveButton.text.toString())
        dialog.positiveButton.performClick()
        idle()
        val prefs = activity.getSharedPreferences("dralalio.launcher_preferences", 0)
        assertEquals(1, prefs.getInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 0))
        assertTrue(activity.changeObserver.items.isEmpty())
        assertNull(dialog.container.parent)

        val next = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        assertTrue(next.changeObserver.items.isEmpty())
    }

    @Test
    fun secondTermsVersionUsesItsOwnWording() {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("terms_of_service_version_for_onboarding" to 2))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = activity.changeObserver.items.single() as FirstStartDialog
        val privacy = activity.getString(R.string.terms_privacy_policy)
        val termsOfService = activity.getString(R.string.terms_terms_of_service)
        assertEquals(activity.getString(R.string.terms_text_v2, privacy, termsOfService), dialog.legalTextView.text.toString())
        val text = dialog.legalTextView.text as Spanned
        val spans = links(dialog).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }.toSet()
        assertEquals(setOf(privacy, termsOfService), spans)
        assertEquals(activity.getString(R.string.button_get_started), dialog.positiveButton.text.toString())
    }

    @Test
    fun termsAcceptedBelowTheMinimumAskForTheNewTerms() {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("terms_of_service_min_version_for_access" to 2))
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(PreferenceAccess.FILE, 0).edit().putInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 1).commit()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(activity.changeObserver.items.isEmpty())
        val page = ShadowDialog.getLatestDialog()
        assertTrue(page.isShowing)
        assertTrue(texts(page.window!!.decorView).contains(activity.getString(R.string.accept_new_terms_dialog_title)))
    }

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }
}
