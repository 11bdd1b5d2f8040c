/*
 * Checks that PreferenceTask, given an owner, an optional settings object and a kind number,
 * writes each switch's preference into the shared "settings" file. The switch helper uses the
 * three-argument form and passes the new state as the second invoke argument. Kinds 0 and 4 use
 * the four-argument form, which writes the opposite of the boolean passed first: true gives false
 * for calendar events, and false gives true for folders. The weather case takes its model,
 * notifier and cache holder from the Koin GlobalContext, which throws unless a container has
 * already been started.
 */
package dralalio.launcher.settings

import android.content.Context
import app.launcher.BatterySettings
import app.launcher.CalendarEventsSettings
import app.launcher.DotsNotifier
import app.launcher.FabSettings
import app.launcher.Folders
import app.launcher.PreferenceTask
import app.launcher.PreferenceToggle
import app.launcher.PreferenceValue
import app.launcher.ServiceHolder
import app.launcher.WeatherCacheEntry
import app.launcher.WeatherViewModel
import dralalio.launcher.text.CustomFontSettings
import dralalio.launcher.text.ReplyPopupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The test reads the same private preferences file the settings objects are given, so the
     * assertions see what the tasks wrote.
     */
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private fun switch(owner: Any, kind: Int, on: Boolean) {
        // The new state travels as the second of the three invoke arguments; the first and third
        // are passed as null.
        PreferenceTask(owner, null, kind).invoke(null, on, null)
    }

    @Test
    fun eachSwitchWritesItsPreference() {
        val dots = DotsNotifier()
        // The key is stored as true first, so that a write of false can be seen.
        prefs.edit().putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true).apply()
        PreferenceTask(true, CalendarEventsSettings(prefs, dots), null, 0).invoke(null, null, null)
        assertEquals(false, prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true))
        // Turning calendar events off also sets the notifier's enabled flags to 1.
        assertEquals(1L, dots.enabledFlags)

        switch(FabSettings(prefs), 1, true)
        // On maps to icon type 2 and off maps to 1; the default 0 in these reads shows that each
        // value came from a write.
        assertEquals(2, prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 0))
        switch(FabSettings(prefs), 1, false)
        assertEquals(1, prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 0))

        switch(CustomFontSettings(ReplyPopupFragment(context, prefs)), 2, true)
        assertEquals(true, prefs.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", false))

        val toggle = PreferenceValue(prefs, "dralalio.launcher.key.TOGGLE", false, 0)
        switch(PreferenceToggle(toggle), 3, true)
        assertEquals(true, prefs.getBoolean("dralalio.launcher.key.TOGGLE", false))

        val shown = PreferenceValue(prefs, "dralalio.launcher.key.FOLDERS", false, 0)
        PreferenceTask(false, Folders(shown), null, 4).invoke(null, null, null)
        assertEquals(true, prefs.getBoolean("dralalio.launcher.key.FOLDERS", false))

        switch(BatterySettings(prefs), 5, true)
        assertEquals(true, prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false))

        // Three entries are chained: cached holds newer, which holds a third, empty entry.
        val newer = WeatherCacheEntry().apply { value = WeatherCacheEntry() }
        val cached = WeatherCacheEntry().apply { value = newer }
        // The weather switch runs with the container's model, its notifier and forecast cache.
        val weather = GlobalContext.get().get<WeatherViewModel>()
        // Putting cached into the container's service holder makes it the forecast cache the
        // weather switch works on.
        GlobalContext.get().get<ServiceHolder>().entry = cached
        switch(weather, 6, true)
        assertEquals(true, weather.preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false))
        assertEquals(1024L, GlobalContext.get().get<DotsNotifier>().enabledFlags)
        // Turning weather on triggers exactly one refresh.
        assertEquals(1, weather.refreshes)
        // After the switch, cached holds the innermost entry, so the chain has moved up by one
        // step.
        assertSame(newer.value, cached.value)
    }
}
