/*
 * Shows dialogs and bottom sheets through DialogBuilders for several CallbackDispatcher bodies on
 * a plain Activity, and reads their texts and buttons out of the window's view tree. Helpers
 * collect every TextView that is not a Button in parent-first order and click an element by its
 * text. Choices are stored in PreferenceValue objects backed by a private preferences file, so
 * each choice test reads back the stored value after the click. Further tests cover the wallpaper
 * target, the analytics id message and the monospace span in a widget restore error.
 */
package dralalio.launcher.dialogs

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.launcher.CallbackDispatcher
import app.launcher.ChoicePreference
import app.launcher.DialogBuilders
import app.launcher.HomeController
import app.launcher.Parcebale
import app.launcher.PreferenceValue
import app.launcher.WallpaperColorModePreference
import app.launcher.WebSuggestionsController
import app.launcher.WebSuggestionsPreference
import com.google.firebase.analytics.FirebaseAnalytics
import dralalio.launcher.R
import dralalio.launcher.backup.widgets.WidgetRestoreException
import dralalio.launcher.theming.ColorModeController
import dralalio.launcher.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The dialogs and sheets CallbackDispatcher builds show their texts, and their rows and buttons do their jobs. */
@RunWith(RobolectricTestRunner::class)
class CallbackSheetsTest {
    /**
     * A plain Activity hosts every dialog and supplies the strings.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The whole decor view tree, parents first, collected by views().
     */
    private fun shown(dialog: android.app.Dialog) = views(dialog.window!!.decorView)
    /**
     * Buttons are left out, so the list holds only titles, messages and row labels, in tree order.
     */
    private fun texts(dialog: android.app.Dialog) = shown(dialog).filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() }
    private fun click(dialog: android.app.Dialog, text: CharSequence) {
        // first throws if no shown text matches, so a missing label fails the test; a row label is
        // clicked through the view two levels above it, while a Button takes the click itself.
        shown(dialog).filterIsInstance<TextView>().first { it.text.toString() == text.toString() }
            .let { if (it is Button) it else it.parent.parent as View }.performClick()
        // Idling runs the click handling and any dismissal posted to the main looper before the
        // assertions.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The value lives in the test file under the given key and reads as the default until
     * something is stored.
     */
    private fun pref(key: String, default: Any) =
        PreferenceValue(activity.getSharedPreferences("test", Context.MODE_PRIVATE), key, default, 0)

    @Test
    fun choiceSheetMarksTheStoredChoiceAndStoresThePickedOne() {
        val value = pref("choice", 1)
        // Stored choice 1 is the index of Medium among the three options.
        val sheet = DialogBuilders.showSheet(activity, CallbackDispatcher(0, ChoicePreference("Size", listOf("Small", "Medium", "Large"), value)))
        assertEquals(listOf("Size", "Small", "Medium", "Large"), texts(sheet.dialog))
        assertEquals(listOf(false, true, false), sheet.rows.map { it.selected })
        click(sheet.dialog, "Large")
        // Clicking Large stores index 2 and closes the sheet.
        assertEquals(2, value.get())
        assertFalse(sheet.dialog.isShowing)
    }

    @Test
    fun colorModeSheetSetsTheModeAndTheSummary() {
        // The controller starts at mode 0; Dark, the third row, sets mode 2.
        val controller = ColorModeController(0)
        val preference = WallpaperColorModePreference(activity, controller)
        val sheet = DialogBuilders.showSheet(activity, CallbackDispatcher(1, preference))
        assertEquals(listOf(activity.getString(R.string.pref_on_wallpaper_color_mode), "Automatic", "Light", "Dark"), texts(sheet.dialog))
        click(sheet.dialog, "Dark")
        assertEquals(2, controller.mode)
        // The preference summary is updated to the picked row's label.
        assertEquals("Dark", preference.summary.toString())
    }

    @Test
    fun wallpaperTargetSheetSetsTheLockScreenWallpaper() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val sheet = DialogBuilders.showSheet(activity, CallbackDispatcher(8, Parcebale(bitmap)))
        val buttons = shown(sheet.dialog).filterIsInstance<Button>().map { it.text.toString() }
        // There is only one Button, so the location choices must be rows.
        assertEquals(listOf(activity.getString(R.string.button_continue)), buttons)
        // Choosing the lock screen row before Continue means the bitmap is set for FLAG_LOCK only,
        // and FLAG_SYSTEM stays empty.
        click(sheet.dialog, activity.getText(R.string.dialog_wallpaper_location_lock_screen))
        click(sheet.dialog, activity.getText(R.string.button_continue))
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun providerSheetStoresThePickedProviderId() {
        val selected = pref("provider", 0)
        val sheet = DialogBuilders.showSheet(activity, CallbackDispatcher(13, WebSuggestionsPreference(selected)))
        assertEquals(listOf(activity.getString(R.string.web_search_suggestions), activity.getString(R.string.web_search_suggestions_description_sentence), "Google", "DuckDuckGo"),
            texts(sheet.dialog))
        // With 0 stored, the second of the three rows is marked.
        assertEquals(listOf(false, true, false), sheet.rows.map { it.selected })
        click(sheet.dialog, "DuckDuckGo")
        // Clicking DuckDuckGo stores 1.
        assertEquals(1, selected.get())
    }

    @Test
    fun privacyDialogOkTurnsSuggestionsOn() {
        val enabled = pref("suggestions", false)
        val dialog = DialogBuilders.show(activity, CallbackDispatcher(12, WebSuggestionsController(enabled)))
        // The title is the feature-and-privacy template filled with the feature's name.
        val title = activity.getString(R.string.dialog_feature_and_privacy_title, activity.getString(R.string.web_search_suggestions))
        assertEquals(listOf(title, activity.getString(R.string.web_suggestions_data_usage_disclaimer)), texts(dialog.dialog))
        click(dialog.dialog, activity.getText(R.string.button_okay))
        // Confirming with OK stores true in the enabled preference.
        assertEquals(true, enabled.get())
    }

    @Test
    fun analyticsDataDialogShowsThisInstallsId() {
        // All nine controller arguments are null, and the dialog still shows.
        val dialog = DialogBuilders.show(activity, CallbackDispatcher(6, HomeController(null, null, null, null, null, null, null, null, null)))
        val id = FirebaseAnalytics.getInstance().appInstanceId
        // The message embeds this install's analytics id, read here the same way.
        assertEquals(listOf(activity.getString(R.string.analytics_request_data), activity.getString(R.string.analytics_request_data_message, id)),
            texts(dialog.dialog))
        // No ProgressBar is in the tree, so the message is shown without a loading indicator.
        assertTrue(shown(dialog.dialog).none { it is ProgressBar })
    }

    @Test
    fun widgetRestoreDialogShowsTheReasonInMonospace() {
        // The error's reason text is the string that must end up in monospace.
        val dialog = DialogBuilders.show(activity, CallbackDispatcher(14, WidgetRestoreException.SystemComponentUnavailable("binder died")))
        val message = dialog.message as Spanned
        val start = message.indexOf("binder died")
        // Exactly one TypefaceSpan exists, and it covers just the reason text.
        val span = message.getSpans(0, message.length, TypefaceSpan::class.java).single()
        assertEquals(start, message.getSpanStart(span))
        assertEquals(start + "binder died".length, message.getSpanEnd(span))
        assertEquals(android.graphics.Typeface.MONOSPACE, span.typeface)
        // Buttons are compared as a set, so their order does not matter.
        assertEquals(setOf(activity.getString(R.string.pref_restart_launcher), activity.getString(R.string.button_maybe_later)),
            shown(dialog.dialog).filterIsInstance<Button>().map { it.text.toString() }.toSet())
    }
}
