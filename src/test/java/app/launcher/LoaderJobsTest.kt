/*
 * Runs two loader jobs under Robolectric against the test application. ServiceLauncher run with 0
 * returns a CharSequence label and also writes it to the item, and run with 1 returns a Drawable.
 * LinkDataSourceFactory is enabled only while Folders is visible, and it defers its LinkSource
 * call until the result of openStream is awaited.
 */
package app.launcher

import android.content.ComponentName
import android.os.Process
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoaderJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun serviceLauncherLoadsTheItemsLabelOrIcon() = runBlocking {
        val component = ComponentName(context.packageName, "app.Main")
        // Registers the activity with the shadow package manager so the item's key names a
        // component the package manager knows.
        shadowOf(context.packageManager).addActivityIfNotPresent(component)
        val item = LabeledItem().apply { key = ComponentKey(component, Process.myUserHandle()) }
        val label = ServiceLauncher(item, ContextHolder(context), 0).run()
        assertTrue(label is CharSequence)
        assertEquals(label, item.label)
        assertTrue(ServiceLauncher(item, ContextHolder(context), 1).run() is android.graphics.drawable.Drawable)
    }

    @Test
    fun linkFactoryServesWhileFoldersShowAndOpensOnlyWhenAwaited() = runBlocking {
        val prefs = context.getSharedPreferences("test", 0)
        val folders = Folders(PreferenceValue(prefs, Folders.KEY, false, 0))
        val opened = mutableListOf<String>()
        val factory = LinkDataSourceFactory(context, folders, LinkSource { opened.add(it); "stream:$it" })
        assertFalse(factory.isEnabled("a"))
        folders.visible = true
        assertTrue(factory.isEnabled("a"))
        val result = factory.openStream("a", "b")
        // Nothing has reached the LinkSource yet. The call happens on await, which then returns
        // the source's "stream:a" for key "a".
        assertTrue(opened.isEmpty())
        assertEquals("stream:a", result.await())
        assertEquals(listOf("a"), opened)
    }
}
