/*
 * Each case builds a CallbackDispatcher from a number and a target, then calls invoke with the
 * event or value that callback takes. It then checks the return value or the side effects on
 * preferences, analytics, started activities or the request builder. Preferences go through
 * PreferenceValue into one private "test" SharedPreferences file of the activity.
 */
package dralalio.launcher

import android.app.Activity
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.launcher.CallbackDispatcher
import app.launcher.ClickEvent
import app.launcher.DateHolder
import app.launcher.IconViewHolder
import app.launcher.ImageLoadListener
import app.launcher.ListenerRegistration
import app.launcher.PreferenceValue
import app.launcher.SearchProvider
import app.launcher.SearchSuggestion
import app.launcher.TipController
import app.launcher.TipType
import app.launcher.UpdateTip
import app.launcher.UsageBreakerSurveyTip
import app.launcher.WidgetPackageFilter
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.target.ImageViewTarget
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** The small callbacks of CallbackDispatcher: tips, date click, icon request, suggestions, filters. */
@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private fun pref(key: String, default: Any) =
        PreferenceValue(activity.getSharedPreferences("test", Context.MODE_PRIVATE), key, default, 0)

    @Test
    fun dismissingTheUpdateTipStoresTheVersionAndLogsIt() {
        val version = pref("dismissed", 0)
        assertEquals(true, CallbackDispatcher(3, UpdateTip(version)).invoke(ClickEvent()))
        // After dismissal the preference holds 1513, and the last event FirebaseAnalytics recorded
        // is the dismissal event.
        assertEquals(1513, version.get())
        assertEquals("clicked_optional_update_tip_dismissed", FirebaseAnalytics.getInstance().loggedEvents.last())
    }

    @Test
    fun dismissingTheSurveyTipHidesItAndMarksItShown() {
        val shown = pref("survey", false)
        val controller = TipController()
        val tip = UsageBreakerSurveyTip(shown, controller)
        // The tip is added to the controller's shown collection first, so the test can see
        // dismissal remove it and add USAGE_BREAKER_SURVEY to dismissed.
        controller.shown.add(tip)
        CallbackDispatcher(4, tip).invoke(ClickEvent())
        assertEquals(true, shown.get())
        assertFalse(tip.visible)
        assertTrue(controller.shown.isEmpty())
        assertEquals(setOf(TipType.USAGE_BREAKER_SURVEY), controller.dismissed)
    }

    @Test
    fun dateClickOpensDateSettings() {
        CallbackDispatcher(7, DateHolder(activity)).invoke(View(activity))
        // The click starts an activity with the system date settings action, which the test reads
        // back from the shadow's queue of started activities.
        assertEquals("android.settings.DATE_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun iconRequestTargetsTheRowWithoutHardwareBitmaps() {
        val imageView = ImageView(activity)
        val builder = ImageRequest.Builder(activity).data("https://example.invalid/icon.png")
        // Invoke fills the given builder rather than returning a request. It sets an
        // ImageViewTarget on the row's ImageView and an ImageLoadListener, and it turns hardware
        // bitmaps off.
        CallbackDispatcher(9, IconViewHolder(imageView)).invoke(builder)
        val request = builder.build()
        assertSame(imageView, (request.target as ImageViewTarget).view)
        assertTrue(request.listener is ImageLoadListener)
        assertFalse(request.allowHardware)
    }

    @Test
    fun suggestionUrlCarriesTheNormalizedEncodedQuery() {
        val suggestion = CallbackDispatcher(11, SearchProvider.DUCK_DUCK_GO).invoke("  new   york ") as SearchSuggestion
        // Leading, trailing and repeated spaces are dropped before encoding, so "  new   york "
        // becomes new%20york in the DuckDuckGo list URL, while the query field keeps the raw text.
        assertEquals("https://duckduckgo.com/ac/?q=new%20york&type=list", suggestion.url)
        assertEquals("  new   york ", suggestion.query)
    }

    @Test
    fun queryDiffersFromSuggestionIgnoringCase() {
        val suggestion = SearchSuggestion("Weather", "u")
        // True means the query differs. A difference only in case counts as equal, an extra letter
        // does not, and with a null suggestion the query counts as different.
        assertEquals(false, CallbackDispatcher(10, suggestion).invoke("wEATHER"))
        assertEquals(true, CallbackDispatcher(10, suggestion).invoke("weathers"))
        assertEquals(true, CallbackDispatcher(10, null).invoke("weather"))
    }

    @Test
    fun widgetFilterKeepsOnlyItsPackage() {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName("com.example.clock", "com.example.clock.Widget") }
        // Only the provider's package is compared, so the widget passes for com.example.clock and
        // fails for com.example.other.
        assertEquals(true, CallbackDispatcher(15, WidgetPackageFilter("com.example.clock")).invoke(info))
        assertEquals(false, CallbackDispatcher(15, WidgetPackageFilter("com.example.other")).invoke(info))
    }

    @Test
    fun listenerMatchFindsOnlyItsOwnLiveReference() {
        val registration = ListenerRegistration()
        // Matches a weak reference to the registration itself but not one to a different
        // registration.
        assertEquals(true, CallbackDispatcher(16, registration).invoke(WeakReference(registration)))
        assertEquals(false, CallbackDispatcher(16, registration).invoke(WeakReference(ListenerRegistration())))
    }
}
