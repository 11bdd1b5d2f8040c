/*
 * Resolves settings objects from the Koin container that the Application starts and checks that
 * pairs of interface types lead to the very same part of SettingsHolder. It also checks that the
 * shared Json instance is a single configured to tolerate loose input.
 */
package dralalio.launcher

import app.launcher.FontTask
import app.launcher.InviteTask
import app.launcher.LauncherTask
import app.launcher.OptionTask
import app.launcher.SettingsHolder
import app.launcher.ShortcutTask
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The settings module (ActionHandler 13) in the container the Application starts. */
@RunWith(RobolectricTestRunner::class)
class SettingsModuleTest {
    @Test
    fun settingsResolveUnderTheirKeysAndSecondaryKeys() {
        // The container is already running when the test starts, so no module is loaded here.
        val koin = GlobalContext.get()
        val holder = koin.get<SettingsHolder>()
        // assertSame proves both interface types resolve to one instance, not two equal ones.
        assertSame(holder.settings, koin.get<ShortcutTask>())
        assertSame(holder.settings, koin.get<InviteTask>())
        assertSame(holder.themeSettings, koin.get<LauncherTask>())
        assertSame(holder.themeSettings, koin.get<OptionTask>())
        assertSame(holder.layoutSettings, koin.get<FontTask>())

        val json = koin.get<Json>()
        // Two lookups return one object, so the Json is registered as a single.
        assertSame(json, koin.get<Json>())
        // With these flags, documents with extra keys, or invalid values for fields that have
        // defaults, still decode.
        assertTrue(json.configuration.ignoreUnknownKeys && json.configuration.coerceInputValues)
        // Lenient: unquoted keys and values parse.
        assertEquals("launcher", json.parseToJsonElement("{name: launcher}").jsonObject["name"]!!.jsonPrimitive.content)
    }
}
