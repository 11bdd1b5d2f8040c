/*
 * Exercises app search in two ways. One test works through a HomeActivity's views, the other
 * drives a SearchController directly. launcherApp() registers a package with a MAIN/LAUNCHER
 * activity in the shadow package manager, so both paths can find it. The first test types into the
 * page's single EditText and reads the result rows. The second checks that each query cancels the
 * previous search job, the matched components, the saved query, the keyboard event and the
 * analytics logged on clear.
 */
package dralalio.launcher.search

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.widget.EditText
import android.widget.TextView
import android.os.Looper
import app.launcher.Locale2
import app.launcher.Network
import app.launcher.Permissions2
import app.launcher.PreferenceAccess
import app.launcher.Preferences
import app.launcher.SearchController
import app.launcher.SearchDependencies
import app.launcher.Settings
import app.launcher.ToolbarEvent
import com.google.firebase.analytics.FirebaseAnalytics
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchControllerTest {
    /**
     * The activity's class name is the package plus ".Main", and its label is the given text.
     */
    private fun launcherApp(pm: android.content.pm.PackageManager, pkg: String, label: String) {
        val activity = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Main"
            nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        shadowOf(pm).addOrUpdateActivity(activity)
        // The MAIN/LAUNCHER filter is what makes the activity show up as a launchable app.
        shadowOf(pm).addIntentFilterForActivity(ComponentName(pkg, activity.name),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun homeSearchPageFindsTheTypedAppsAndStartsTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        // Written with commit() before HomeActivity is built, so the value is there when the
        // activity starts.
        app.getSharedPreferences(PreferenceAccess.FILE, 0).edit().putInt("dralalio.launcher.key.TERMS_ACCEPTED_VERSION", 1).commit()
        launcherApp(app.packageManager, "com.example.camera", "Camera")
        launcherApp(app.packageManager, "com.example.calendar", "Calendar")
        launcherApp(app.packageManager, "com.example.clock", "Clock")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // single() fails unless the content holds exactly one EditText.
        val query = views(activity.contentContainer).filterIsInstance<EditText>().single()
        // Every TextView except the query field counts as a result row.
        fun rows() = views(activity.contentContainer).filter { it is TextView && it !is EditText }.map { it as TextView }

        query.setText("ca")
        shadowOf(Looper.getMainLooper()).idle()
        // "ca" matches Calendar and Camera but not Clock; the rows come in that order.
        assertEquals(listOf("Calendar", "Camera"), rows().map { it.text.toString() })
        // Each row carries a drawable at its start edge.
        assertTrue(rows().all { it.compoundDrawablesRelative[0] != null })
        // rows()[1] is Camera, and clicking it starts that app's main activity.
        rows()[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertEquals(ComponentName("com.example.camera", "com.example.camera.Main"), started.component)

        query.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        // An empty query leaves no rows.
        assertTrue(rows().isEmpty())
    }

    @Test
    fun eachQueryRestartsTheSearchAndShowsItsResults() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The apps are registered after the activity is built; the controller built below still
        // finds them.
        launcherApp(activity.packageManager, "com.example.camera", "Camera")
        launcherApp(activity.packageManager, "com.example.calendar", "Calendar")
        launcherApp(activity.packageManager, "com.example.calculator", "Calculator")
        val toolbar = Preferences()
        // Built directly, with fresh collaborators; toolbar is kept to read its notifications.
        val controller = SearchController(activity, Network(), toolbar,
            SearchDependencies().apply { context = activity }, Settings(), Permissions2(), Locale2())
        controller.attachComponents()

        controller.onQueryChanged("ca")
        val first = controller.searchJob
        // The second query comes before the looper runs, so it cancels the first job before that
        // job yields results.
        controller.onQueryChanged("cal")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(first.isCancelled)
        assertTrue(controller.searchJob.isCompleted)
        // "cal" matches Calculator and Calendar but not Camera, in that order.
        assertEquals(listOf(ComponentName("com.example.calculator", "com.example.calculator.Main"),
            ComponentName("com.example.calendar", "com.example.calendar.Main")), controller.items)
        // The saved search state keeps the last query.
        assertEquals("cal", controller.createSearchState().query)

        // Passing true makes applyQuery ask the toolbar to show the keyboard.
        controller.applyQuery("cam", true)
        assertEquals(ToolbarEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT, toolbar.notifications.lastEvent)

        val logged = FirebaseAnalytics.getInstance().loggedEvents
        val before = logged.count { it == "search" }
        controller.clearQuery()
        controller.clearQuery()
        // Only the first clear has a non-empty query to clear, so the two calls log one "search"
        // event.
        assertEquals("a non-empty query clears with one event", before + 1, logged.count { it == "search" })
        // Detaches the controller's listeners at the end of the test.
        controller.detachListeners()
    }
}
