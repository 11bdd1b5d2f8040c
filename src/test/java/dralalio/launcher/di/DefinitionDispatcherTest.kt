/*
 * Calls DefinitionDispatcher bodies directly, each chosen by number. The preferences body runs
 * against a Container wrapping the application's root scope, and its write is read back by file
 * name. Against a fresh Koin with no Android context, the same body must throw
 * MissingAndroidContextException with Koin's standard message. Three click bodies run on a
 * HelpDialogHolder with a plain View, and the intents the activity starts are read back in order.
 */
package dralalio.launcher.di

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import app.launcher.Container
import app.launcher.CreationContext
import app.launcher.DefinitionDispatcher
import app.launcher.HelpDialogHolder
import dralalio.launcher.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DefinitionDispatcher's preferences definition and its help-dialog click actions. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class DefinitionDispatcherTest {
    /**
     * One empty parameter set, shared by every invocation.
     */
    private val params = CreationContext(parametersOf())

    @Test
    fun preferencesDefinitionOpensTheLauncherFileOrExplainsTheMissingContext() {
        val prefs = DefinitionDispatcher(16).invoke(Container(GlobalContext.get().scopeRegistry.rootScope), params) as SharedPreferences
        prefs.edit().putInt("probe", 3).commit()
        val app = GlobalContext.get().get<android.content.Context>()
        // The value written through the returned preferences is read back by file name, which
        // shows which file was opened.
        assertEquals(3, app.getSharedPreferences("dralalio.launcher_preferences", 0).getInt("probe", 0))

        // A koinApplication without androidContext gives a root scope with no Context to resolve.
        val noContext = Container(koinApplication { }.koin.scopeRegistry.rootScope)
        val error = assertThrows(MissingAndroidContextException::class.java) { DefinitionDispatcher(16).invoke(noContext, params) }
        assertEquals("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", error.message)
    }

    @Test
    fun helpActionsOpenDownloadsAndTheHelpArticles() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = HelpDialogHolder(activity)
        val view = View(activity)
        // Each click starts one activity, and nextStartedActivity removes it from the queue, so
        // each step reads its own intent.
        val opened = listOf(6, 9, 10).map {
            DefinitionDispatcher(it).invoke(dialog, view)
            shadowOf(activity).nextStartedActivity
        }
        // The first intent opens the downloads list with no data; the other two are VIEW intents
        // for web pages.
        assertEquals(listOf("android.intent.action.VIEW_DOWNLOADS", Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        assertEquals(listOf(null, "https://help.homeapp.example/article/102-launcher-not-staying-as-default",
            "https://help.homeapp.example/article/136-severe-issues"), opened.map { it.dataString })
    }
}
