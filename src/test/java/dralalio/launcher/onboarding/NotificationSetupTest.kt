/*
 * Tests the answers to the notification setup dialog. NotificationSetupCoroutine is built from a
 * host and an int, then invoked as a suspend function with null and true. Given the dots host, it
 * writes the dots preference, sets the notifier's flags and logs the positive answer. Given the
 * settings model, with the notification permission granted, it turns reminders on and sends an
 * updated snapshot on the model's events. Analytics events are read from the shared
 * FirebaseAnalytics instance.
 */
package dralalio.launcher.onboarding

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import app.launcher.Account
import app.launcher.ActionContext
import app.launcher.ActionHandler2
import app.launcher.DotsNotifier
import app.launcher.NotificationDotsHost
import app.launcher.NotificationSettingsModel
import app.launcher.NotificationSetupCoroutine
import app.launcher.NotificationSnapshot
import app.launcher.PermissionRequester
import app.launcher.PreferenceAccess
import app.launcher.Reminders
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSetupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("dralalio.launcher_preferences", 0)
    /**
     * Event names logged by the analytics instance. They are checked with contains, so other
     * events logged in the same run do not affect the checks.
     */
    private val logged = FirebaseAnalytics.getInstance().loggedEvents

    @Test
    fun dotsAnswersTurnDotsOnOrOnlyLog() {
        val dots = DotsNotifier()
        // runBlocking waits for the answer to finish before the preference and flags are read.
        runBlocking { NotificationSetupCoroutine(NotificationDotsHost(PreferenceAccess(app), dots), 0)(null, true) }
        assertTrue(prefs.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false))
        assertEquals(16L, dots.enabledFlags)
        assertTrue(logged.contains("notif_dialog_positive"))

        // The dialog's neutral button only logs its answer.
        val neutral = ActionHandler2(3, 2, null) as suspend ActionContext.(View) -> Unit
        runBlocking { neutral(ActionContext(), View(app)) }
        assertTrue(logged.contains("notif_dialog_neutral"))
    }

    @Test
    fun remindersAnswerAsksForThePermissionThenEnablesThem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The permission is granted up front, so the answer finds it already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val model = NotificationSettingsModel(Reminders(prefs, Account(), null), PermissionRequester(activity),
            NotificationSnapshot(true, false, true, false, true))
        // MainScope dispatches to the main looper, so the answer runs only while the looper is
        // idled below; isCompleted confirms it did not stay suspended.
        val answer = MainScope().launch { NotificationSetupCoroutine(model, 1)(null, true) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answer.isCompleted)
        assertTrue(prefs.getBoolean(Reminders.KEY, false))
        // tryReceive takes one pending update without suspending; getOrThrow fails the test if the
        // model sent none.
        val update = model.events.tryReceive().getOrThrow()
        // The update has reminders on and keeps the other snapshot values: first true, second
        // false, fifth true.
        assertTrue(update.reminders && update.first && !update.second && update.fifth)
    }
}
