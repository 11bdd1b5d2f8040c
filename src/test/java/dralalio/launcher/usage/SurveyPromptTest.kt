/*
 * Tests SurveyPrompt's show rule and its dialog. Each prompt() call sets the remote survey flag,
 * rewrites the "prompts" preferences with a first-start time some days back and the acknowledged
 * flag, and then builds a new SurveyPrompt whose change callback appends to changed. The first
 * test expects the survey only when the flag is on, four days have passed and it is not yet
 * acknowledged. The second test presses the dialog's answer button and expects the dialog to
 * close, the prompt to stop showing and only this prompt to be reported as changed.
 */
package dralalio.launcher.usage

import android.content.Context
import android.widget.Button
import android.widget.TextView
import app.launcher.AppConfig
import app.launcher.DialogContext
import app.launcher.PromptContract
import app.launcher.PromptScope
import app.launcher.SurveyDialogBuilder
import app.launcher.SurveyPrompt
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SurveyPromptTest {
    /**
     * 24 × 60 × 60 × 1000 = 86 400 000 ms, so a value of 4 puts the first start 345 600 000 ms
     * before now.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Lazy, so the preferences are fetched only when prompt() first runs.
     */
    private val prefs by lazy { RuntimeEnvironment.getApplication().getSharedPreferences("prompts", Context.MODE_PRIVATE) }
    private val changed = ArrayList<PromptContract>()

    /**
     * Clears the remote values after each test so that a flag set by prompt() does not carry into
     * the next test.
     */
    @After
    fun resetConfig() = FirebaseRemoteConfig.getInstance().reset()

    private fun prompt(enabled: Boolean, daysSinceStart: Long, acknowledged: Boolean): SurveyPrompt {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("discovery_channel_survey_enabled" to enabled))
        // clear() drops keys from an earlier prompt() call in the same test, and commit() writes
        // them at once so the new SurveyPrompt reads these values.
        prefs.edit().clear()
            .putLong("dralalio.launcher.key.FIRST_START_TIME", System.currentTimeMillis() - daysSinceStart * day)
            .putBoolean("dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED", acknowledged)
            .commit()
        return SurveyPrompt(Dispatchers.IO, prefs, AppConfig(), { changed.add(it) }, null)
    }

    @Test
    fun showsOnlyWhenAllConditionsHold() {
        assertTrue(prompt(enabled = true, daysSinceStart = 4, acknowledged = false).shouldShowSurvey(PromptScope()))
        assertFalse(prompt(enabled = false, daysSinceStart = 4, acknowledged = false).shouldShowSurvey(PromptScope()))
        // Two days and six days both fail while four passes, so the allowed age lies between them.
        assertFalse(prompt(enabled = true, daysSinceStart = 2, acknowledged = false).shouldShowSurvey(PromptScope()))
        assertFalse(prompt(enabled = true, daysSinceStart = 6, acknowledged = false).shouldShowSurvey(PromptScope()))
        assertFalse(prompt(enabled = true, daysSinceStart = 4, acknowledged = true).shouldShowSurvey(PromptScope()))
        // No remote value counts as off.
        val unset = prompt(enabled = true, daysSinceStart = 4, acknowledged = false)
        // The reset comes after the prompt is built, so this passes only if the remote flag is
        // read when shouldShowSurvey runs and not when the prompt is built.
        FirebaseRemoteConfig.getInstance().reset()
        assertFalse(unset.shouldShowSurvey(PromptScope()))
    }

    @Test
    fun answeringThePromptAcknowledgesIt() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val survey = prompt(enabled = true, daysSinceStart = 4, acknowledged = false)
        val dialog = survey.buildDialog(PromptScope(), DialogContext(activity, SurveyDialogBuilder())).builder.dialog
        val root = dialog.window!!.decorView
        val texts = ArrayList<TextView>()
        // A depth-first walk in child order, so texts.first() is the first TextView in the
        // dialog's view tree, which is the title checked below.
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(root)
        assertEquals(activity.getString(R.string.dc_survey_how_did_you_discovery_title), texts.first().text.toString())
        // single() fails if no button, or more than one button, has this label.
        texts.filterIsInstance<Button>().single { it.text == activity.getString(R.string.button_let_us_know) }.performClick()
        // Runs the work the click posted, such as the dismissal and the saved acknowledgement,
        // before the checks.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertFalse(survey.shouldShowSurvey(PromptScope()))
        // isNotEmpty is needed because all() is true on an empty list.
        assertTrue(changed.all { it === survey } && changed.isNotEmpty())
    }
}
