/*
 * Runs SurveyRepository.syncAnswers over a choice question and a free-text question against a real
 * SQLite file and answers through the shadowed AlertDialogs. The test picks "Other" with padded
 * text, moves to the second question, goes back with the neutral button, checks that the earlier
 * text is filled in again, and then answers both questions. The table's primary key is timestamp,
 * so each press moves the clock on a second to keep answers from colliding. At the end it checks
 * that the coroutine finished with true and reads back the stored rows.
 */
package dralalio.launcher.usage

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import java.time.Duration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.launcher.ApiService
import app.launcher.ChoiceField
import app.launcher.Logger3
import app.launcher.SurveyDialogHost
import app.launcher.SurveyQuestion
import app.launcher.SurveyRepository
import dralalio.launcher.usage.survey.SurveyQuestionType
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SurveyRepositoryTest {

    /**
     * The survey coroutine runs on the main looper, so pending work must run before the latest
     * dialog exists to be fetched.
     */
    private fun dialog(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * The !! fails the test at once if the shown dialog has no android.R.id.edit field.
     */
    private fun AlertDialog.edit(): EditText = findViewById(android.R.id.edit)!!

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        // Answers are keyed by their time, so each one is given a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun answersAreSavedAfterGoingBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A database file named launcher.db at version 1; onCreate makes the SurveyResponse table
        // that the repository writes to through ApiService.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(activity).name("launcher.db")
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE SurveyResponse (question_type TEXT NOT NULL, question_text TEXT NOT NULL, question_reference TEXT NOT NULL, response_data TEXT NOT NULL, response_text TEXT NOT NULL, timestamp INTEGER NOT NULL, time_zone_offset INTEGER NOT NULL, upload_timestamp INTEGER NOT NULL, flags INTEGER NOT NULL, PRIMARY KEY (timestamp))"
                    )

                    // Left empty because the version stays at 1, so no upgrade ever runs.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )
        val type = SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK
        // The first question offers two choices, and clickOnItem(0) below picks the OTHER one.
        val choice = ChoiceField(type, "channel", "How did you find us?", null, listOf(
            ChoiceField.Choice(SurveyResponseType.OTHER, "Other"),
            ChoiceField.Choice(SurveyResponseType.DECLINE_TO_ANSWER, "Rather not say"),
        ))
        val text = SurveyQuestion(type, "feedback", "Anything else?", "Your thoughts", null, null)
        val repository = SurveyRepository(SurveyDialogHost(activity), ApiService(helper), Logger3(), activity, Json, {})
        // async on Main means the survey moves forward only when the test idles the main looper,
        // and its Boolean result is read at the end.
        val run = CoroutineScope(Dispatchers.Main).async { repository.syncAnswers(false) { listOf(choice, text) } }

        var shown = dialog()
        shadowOf(shown).clickOnItem(0)
        // The leading and trailing spaces are there so the refilled text and the stored JSON can
        // show that the answer was trimmed to "A friend".
        shown.edit().setText("  A friend  ")
        shown.press(AlertDialog.BUTTON_POSITIVE)
        // dialog() fetches the second question, and its neutral button goes back to the first.
        dialog().press(AlertDialog.BUTTON_NEUTRAL)
        // Back on the first question, the earlier answer is filled in again.
        shown = dialog()
        assertEquals("A friend", shown.edit().text.toString())
        shown.press(AlertDialog.BUTTON_POSITIVE)
        shown = dialog()
        shown.edit().setText("More colours")
        shown.press(AlertDialog.BUTTON_POSITIVE)

        // isCompleted is checked first, because getCompleted throws on a coroutine that is still
        // running, and the && skips it then.
        assertTrue(run.isCompleted && run.getCompleted())
        // Ordering by question_reference puts "channel" before "feedback" whatever their
        // timestamps are.
        helper.readableDatabase.query("SELECT question_reference, response_data, response_text FROM SurveyResponse ORDER BY question_reference").use {
            it.moveToFirst()
            assertEquals("channel", it.getString(0))
            // The choice answer is stored as a JSON array of type and text, and response_text
            // holds just the type name. The free-text answer below is stored as plain text.
            assertEquals("""[{"type":"OTHER","text":"A friend"}]""", it.getString(1))
            assertEquals("OTHER", it.getString(2))
            it.moveToNext()
            assertEquals("feedback", it.getString(0))
            assertEquals("More colours", it.getString(1))
        }
    }
}
