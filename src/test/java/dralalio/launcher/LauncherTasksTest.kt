/*
 * Runs single bodies of LauncherSuspendLambda directly, each chosen by the constructor's last
 * number, with the receivers and arguments their callers would pass, and checks what each body
 * produces. A wallpaper tap is read back from Robolectric's wallpaper shadow, and web suggestions
 * are parsed from a JSON element and from XML files in the cache directory. A contact avatar is
 * checked as real pixels, which native graphics mode makes possible. A permission-owner check is
 * switched by registering a PermissionInfo, and a list change is compared through ItemListHolder's
 * state. Each test builds its own objects, so the tests can run in any order.
 */
package dralalio.launcher

import android.content.pm.PermissionInfo
import android.graphics.Point
import app.launcher.BadgedDrawable
import app.launcher.BitmapIconDrawable
import app.launcher.IconHolder
import app.launcher.IconSizeResolver
import app.launcher.ImageLoaderProvider
import app.launcher.ItemEntry
import app.launcher.ItemKey
import app.launcher.ItemListHolder
import app.launcher.LauncherSuspendLambda
import app.launcher.ListItem
import app.launcher.ProfileInfo
import app.launcher.WallpaperTapRequest
import app.launcher.WebSuggestionSource
import dralalio.launcher.theming.WallpaperController
import dralalio.launcher.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.roundToInt

/** Home-screen bodies of LauncherSuspendLambda run as their callers start them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherTasksTest {
    /**
     * Application from Robolectric, used for the cache directory, display metrics, the package
     * manager and avatar drawing.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tapOnTheHomeScreenGoesToTheWallpaper() {
        // A fully set-up activity is needed so its decor view has a window token to hand over with
        // the tap.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val wallpaper = WallpaperController(activity)
        // The activity is the first invoke argument; the tap point (120, 340) must come back
        // unchanged in the recorded command.
        LauncherSuspendLambda(WallpaperTapRequest(wallpaper, Point(120, 340)), null, 11).invoke(activity, null)
        // single() also fails the test unless exactly one wallpaper command was sent for the one
        // tap.
        val command = shadowOf(wallpaper.wallpaperManager).wallpaperCommandRecords.single()
        assertEquals("android.wallpaper.tap", command.action)
        assertEquals(listOf(120, 340), listOf(command.x, command.y))
        assertEquals(activity.window.decorView.windowToken, command.windowToken)
    }

    @Test
    fun suggestionJsonBecomesSuggestions() {
        // The response holds the typed query first and the suggestion array second; only the
        // array's strings are expected back.
        val response = kotlinx.serialization.json.Json.parseToJsonElement("[\"wea\",[\"weather\",\"weather tomorrow\"]]")
        assertEquals(listOf("weather", "weather tomorrow"), app.launcher.MigrationOpcode(17).invoke(response))
    }

    @Test
    fun suggestionXmlBecomesSuggestions() {
        // Each suggestion is taken from the data attribute of a suggestion element, in document
        // order.
        val good = File(context.cacheDir, "good.xml").apply {
            writeText("<toplevel><CompleteSuggestion><suggestion data=\"weather\"/></CompleteSuggestion>" +
                "<CompleteSuggestion><suggestion data=\"weather tomorrow\"/></CompleteSuggestion></toplevel>")
        }
        // Same structure, but the text sits in a value attribute, so nothing matches and the
        // result is an empty list rather than a failure.
        val changed = File(context.cacheDir, "changed.xml").apply {
            writeText("<toplevel><CompleteSuggestion><suggestion value=\"weather\"/></CompleteSuggestion></toplevel>")
        }
        // One source serves both keys, so each result depends only on the document behind its URI.
        val source = WebSuggestionSource()
        assertEquals(listOf("weather", "weather tomorrow"),
            LauncherSuspendLambda(source, ItemKey(good.toURI().toString()), null, 27).invoke(null, null))
        assertEquals(emptyList<String>(),
            LauncherSuspendLambda(source, ItemKey(changed.toURI().toString()), null, 27).invoke(null, null))
    }

    @Test
    fun contactWithoutPhotoGetsInitialsAndWorkContactsTheBriefcase() {
        val provider = ImageLoaderProvider(context)
        // Only the work flag of ProfileInfo varies between calls; 0xFF3366CC is the colour the
        // drawn avatar must show.
        fun avatar(work: Boolean) = LauncherSuspendLambda(
            IconHolder(context, "Ada Lovelace", "ada", ProfileInfo(work), 1, IconSizeResolver(), 0xFF3366CC.toInt(), provider),
            context, null, 14).invoke(null, null)
        val personal = avatar(false) as BitmapIconDrawable
        // Avatar side is 48 dp in pixels, rounded: density 1.0 gives 48, density 2.0 gives 96.
        val pixels = (48 * context.resources.displayMetrics.density).roundToInt()
        assertEquals(pixels, personal.bitmap.width)
        // The pixel 4 px in from the left edge at mid-height lies inside both a full square and an
        // inscribed circle, so the check holds for either shape.
        assertEquals(0xFF3366CC.toInt(), personal.bitmap.getPixel(4, pixels / 2))
        // A work-profile avatar comes back wrapped in a BadgedDrawable instead of as the bare
        // bitmap drawable.
        assertTrue(avatar(true) is BadgedDrawable)
    }

    @Test
    fun microgIsDetectedFromItsPermissionOwner() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Before the permission is registered the check answers false; the activity goes to the
        // constructor and both invoke arguments are null.
        assertEquals(false, LauncherSuspendLambda(activity, null, 26).invoke(null, null))
        // Registering only a permission owned by that package flips the answer to true, so the
        // result follows from who owns the permission.
        shadowOf(context.packageManager).addPermissionInfo(PermissionInfo().apply {
            name = "org.microg.gms.EXTENDED_ACCESS"
            packageName = "com.google.android.gms"
        })
        assertEquals(true, LauncherSuspendLambda(activity, null, 26).invoke(null, null))
    }

    /**
     * Minimal ListItem whose identity is its id alone, so the reordered list below holds the same
     * items.
     */
    private class Row(val id: Int) : ListItem {
        override fun isSameAs(other: ListItem) = other is Row && other.id == id
    }

    @Test
    fun listChangeIsReportedWithFreshEntries() {
        val holder = ItemListHolder(listOf(Row(1), Row(2)))
        // The same rows in the same order count as no change and yield null.
        assertNull(LauncherSuspendLambda(holder, listOf(Row(1), Row(2)), null, 9).invoke(null, null))
        // Reversed order counts as a change; the result pairs the holder's current items with
        // freshly built entries.
        val changed = LauncherSuspendLambda(holder, listOf(Row(2), Row(1)), null, 9).invoke(null, null) as Pair<*, *>
        assertEquals(holder.state.value.items, changed.first)
        // The entries are asserted in the order 1, 2, even though the new list was passed as 2, 1.
        assertEquals(listOf(1, 2), (changed.second as List<*>).map { ((it as ItemEntry).item as Row).id })
    }
}
