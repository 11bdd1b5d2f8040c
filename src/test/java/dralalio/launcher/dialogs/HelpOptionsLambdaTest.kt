/*
 * Calls a HelpOptionsLambda built with 3, 7 and null directly on a plain activity, then checks two
 * side effects: a VIEW intent for the pro help category, and a help_dialog_pro_more analytics
 * event.
 */
package dralalio.launcher.dialogs

import android.app.Activity
import android.content.Intent
import android.view.View
import app.launcher.ContextHolder
import app.launcher.HelpOptionsLambda
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A help-dialog option click opens its page in the browser and logs its event. */
@RunWith(RobolectricTestRunner::class)
class HelpOptionsLambdaTest {

    @Test
    fun proOptionLogsAndOpensProCategory() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val click = HelpOptionsLambda(3, 7, null)
        // The lambda takes a ContextHolder, the clicked view and a continuation. Only side effects
        // are checked, so a continuation with an empty context and an empty body is enough.
        click.invoke(ContextHolder(activity), View(activity), Continuation<Any?>(EmptyCoroutineContext) {})

        // The intent is read from the activity's shadow, so the lambda starts it through the
        // context it was given.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.homescreen.example/category/87-pro", opened.dataString)
        assertTrue(FirebaseAnalytics.getInstance().loggedEvents.contains("help_dialog_pro_more"))
    }
}
