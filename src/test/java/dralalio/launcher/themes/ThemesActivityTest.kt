/*
 * Writes theme files into files/themes, each named by the SHA-256 hex of its id, then opens
 * ThemesActivity and waits for its view model's catalog to list both. The test then checks the
 * list that is shown, the lookup by id, and the deletion of files that are not in a keep set. The
 * catalog fills asynchronously, so the test polls it for up to ten seconds and then idles the main
 * looper so the views render.
 */
package dralalio.launcher.themes

import android.os.Looper
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import b.ThemesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {
    private val dir = File(RuntimeEnvironment.getApplication().filesDir, "themes").apply { mkdirs() }

    /**
     * Each digest byte becomes two lowercase hex digits, so a file name is 64 characters long.
     */
    private fun hash(id: String) =
        MessageDigest.getInstance("SHA-256").digest(id.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun writeTheme(id: String, name: String) = File(dir, hash(id)).apply { writeText("""{"id":"$id","name":"$name"}""") }

    @Test
    fun listsTheThemeFilesFindsOneByIdAndRemovesStaleOnes() {
        val ocean = writeTheme("ocean", "Ocean")
        val forest = writeTheme("forest", "Forest")
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        val catalog = ViewModelProvider(activity)[ThemesViewModel::class.java].themeState.catalog
        val deadline = System.currentTimeMillis() + 10_000
        // Polling stops once two entries arrive or ten seconds pass; on a timeout the assertions
        // below fail.
        while ((catalog.value?.entries?.size ?: 0) < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()

        // The content view's first child is a ScrollView, and its only child holds one TextView
        // per theme.
        val list = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as ViewGroup
        assertEquals(setOf("Ocean", "Forest"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }.toSet())

        runBlocking {
            val found = activity.findTheme("forest")
            assertEquals("Forest", (found as b.ThemeSelection).entry.name)
            // An id with no file gives null rather than throwing.
            assertNull(activity.findTheme("desert"))
            // The argument is the set of file names to keep, so the forest file is deleted and the
            // ocean file stays.
            activity.removeStaleThemes(setOf(ocean.name))
        }
        assertTrue(ocean.exists())
        assertFalse(forest.exists())
    }
}
