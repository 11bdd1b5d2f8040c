/*
 * Shows the two location dialogs through DialogBuilders.show. It checks the first dialog's title
 * and message and expects its okay button to close it. It then clicks the second dialog's
 * change-settings button and expects the next started activity to be the system location settings.
 */
package dralalio.launcher.weather

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.launcher.DialogBuilders
import app.launcher.MigrationOpcode
import dralalio.launcher.R
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The weather-location notice and the turn-on-location dialog (MigrationOpcode 15, 16). */
@RunWith(RobolectricTestRunner::class)
class LocationDialogsTest {
    /**
     * Compares with toString so that a styled CharSequence from getText matches the button's text;
     * first() throws if no button has that label.
     */
    private fun button(view: View, text: CharSequence) = views(view).filterIsInstance<Button>().first { it.text.toString() == text.toString() }

    @Test
    fun noticeClosesAndTurnOnLocationOpensTheLocationSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val notice = DialogBuilders.show(activity, MigrationOpcode(15))
        val texts = views(notice.dialog.window!!.decorView).filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() }
        assertEquals(listOf(activity.getString(R.string.weather_location), activity.getString(R.string.weather_location_notice)), texts)
        button(notice.dialog.window!!.decorView, activity.getText(R.string.button_okay)).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(notice.dialog.isShowing)

        val turnOn = DialogBuilders.show(activity, MigrationOpcode(16))
        button(turnOn.dialog.window!!.decorView, activity.getText(R.string.button_change_settings)).performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity takes the intent the shadow application recorded, so this passes
        // only if the click started an activity with this action.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
    }
}
