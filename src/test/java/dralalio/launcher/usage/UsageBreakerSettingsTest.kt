/*
 * Builds UsageBreakerSettings with one leisure app labelled "Game", with the shadow
 * AppOpsManager's usage-stats mode for this uid and package set to allowed or ignored. summary()
 * opens the settings sheet and reads the subtitle of the select-leisure-apps row. With access the
 * subtitle joins the one-app count and the name with a colon, then adds the description after a
 * middot. Without access it uses the zero count and no names. The switch test clicks the sheet's
 * only Switch and expects settings.enabled to be true.
 */
package dralalio.launcher.usage

import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import android.view.View
import android.widget.Switch
import android.widget.TextView
import app.launcher.CallbackDispatcher
import app.launcher.DialogBuilders
import app.launcher.LabeledItem
import app.launcher.PermissionStateImpl
import app.launcher.UsageBreakerSettings
import dralalio.launcher.R
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** CallbackDispatcher 5: the usage-breaker sheet lists the leisure apps only with usage access, and its switch turns the feature on. */
@RunWith(RobolectricTestRunner::class)
class UsageBreakerSettingsTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The mode is set in apply after the settings object is built, so the permission must be read
     * later, when the sheet is built.
     */
    private fun settings(granted: Boolean) = UsageBreakerSettings(PermissionStateImpl(activity), null).apply {
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
            activity.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
        leisureApps.add(LabeledItem().apply { label = "Game" })
    }

    /**
     * Opens a fresh sheet on every call; single() fails if the title matches no row or several
     * rows.
     */
    private fun summary(settings: UsageBreakerSettings): String {
        val sheet = DialogBuilders.showSheet(activity, CallbackDispatcher(5, settings))
        return sheet.rows.single { it.title.toString() == activity.getString(R.string.select_leisure_apps) }.summary.toString()
    }

    @Test
    fun sheetListsLeisureAppsAndSwitchTurnsTheFeatureOn() {
        val settings = settings(true)
        val sheet = DialogBuilders.showSheet(activity, CallbackDispatcher(5, settings))
        val count = activity.resources.getQuantityString(R.plurals.select_apps, 1, 1)
        // Worked example: the quantity string for 1 is joined to "Game" with the colon pattern,
        // and that result is joined to the description with the middot pattern below.
        val apps = activity.getString(R.string.concatenation_colon, count, "Game")
        assertEquals(activity.getString(R.string.concatenation_middot, apps, activity.getString(R.string.select_leisure_apps_description)), summary(settings))
        val texts = views(sheet.dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.any { it.startsWith(activity.getString(R.string.usage_breaker_description)) })
        // single() also asserts that the sheet has exactly one Switch.
        views(sheet.dialog.window!!.decorView).filterIsInstance<Switch>().single().performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(settings.enabled)
    }

    @Test
    fun withoutUsageAccessNoAppIsCounted() {
        // Uses the quantity form for 0, and no app name is joined in.
        val count = activity.resources.getQuantityString(R.plurals.select_apps, 0, 0)
        assertEquals(activity.getString(R.string.concatenation_middot, count, activity.getString(R.string.select_leisure_apps_description)),
            summary(settings(false)))
    }
}
