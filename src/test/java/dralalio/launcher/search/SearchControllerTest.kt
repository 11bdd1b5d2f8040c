package dralalio.launcher.search

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import app.launcher.Locale2
import app.launcher.Network
import app.launcher.Permissions2
import app.launcher.Preferences
import app.launcher.SearchController
import app.launcher.SearchDependencies
import app.launcher.Settings
import app.launcher.ToolbarEvent
import com.google.firebase.analytics.FirebaseAnalytics
import dralalio.launcher.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchControllerTest {
    private fun launcherApp(pm: android.content.pm.PackageManager, pkg: String, label: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = pkg
                name = "$pkg.Main"
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg }
            }
            nonLocalizedLabel = label
        }
        shadowOf(pm).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    @Test
    fun eachQueryRestartsTheSearchAndShowsItsResults() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        launcherApp(activity.packageManager, "com.example.camera", "Camera")
        launcherApp(activity.packageManager, "com.example.calendar", "Calendar")
        launcherApp(activity.packageManager, "com.example.calculator", "Calculator")
        val toolbar = Preferences()
        val controller = SearchController(activity, Network(), toolbar,
            SearchDependencies().apply { context = activity }, Settings(), Permissions2(), Locale2())
        controller.attachComponents()

        controller.onQueryChanged("ca")
        val first = controller.searchJob
        controller.onQueryChanged("cal")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(first.isCancelled)
        assertTrue(controller.searchJob.isCompleted)
        assertEquals(listOf(ComponentName("com.example.calculator", "com.example.calculator.Main"),
            ComponentName("com.example.calendar", "com.example.calendar.Main")), controller.items)
        assertEquals("cal", controller.createSearchState().query)

        controller.applyQuery("cam", true)
        assertEquals(ToolbarEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT, toolbar.notifications.lastEvent)

        val logged = FirebaseAnalytics.getInstance().loggedEvents
        val before = logged.count { it == "search" }
        controller.clearQuery()
        controller.clearQuery()
        assertEquals("a non-empty query clears with one event", before + 1, logged.count { it == "search" })
        controller.detachListeners()
    }
}
