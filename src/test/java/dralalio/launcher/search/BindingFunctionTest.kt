/*
 * Calls BindingFunction bodies, each chosen by an integer, with the receiver and argument each
 * case needs. It checks the returned value or the effect: a calculator resolved from Koin, help
 * pages started as view intents, the panel's dirty flag, a dispatcher resolved from Koin, a
 * long-click result and the comparator's order. Koin-based cases use the global context or
 * register their own singletons with loadKoinModules.
 */
package dralalio.launcher.search

import android.app.Activity
import android.content.Intent
import android.view.View
import app.launcher.ActionHolder
import app.launcher.BindingFunction
import app.launcher.Calculator
import app.launcher.ClickContext
import app.launcher.Container
import app.launcher.ContextHolder
import app.launcher.CreationContext
import app.launcher.Dispatcher2
import app.launcher.Intents
import app.launcher.NoopCalculator
import app.launcher.PanelController
import app.launcher.PanelHolder
import app.launcher.Ranked
import app.launcher.binding.Action
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search calculator definition, the status panel's buttons and the rank order of BindingFunction. */
@RunWith(RobolectricTestRunner::class)
class BindingFunctionTest {
    /**
     * Lazy, so tests that never touch the activity don't build it.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun containerCalculatorEvaluatesWhatIsTyped() {
        // The global Koin context must already provide a Calculator when the test runs.
        val calculator = GlobalContext.get().get<Calculator>(Calculator::class)
        // Multiplication binds first: 2 + 12 = 14. 10 / 4 gives a fractional result, "2.5".
        assertEquals("14", calculator.calculate("2 + 3 * 4"))
        assertEquals("2.5", calculator.calculate("10 / 4"))
        // Text that is not an expression yields null instead of throwing.
        assertNull(calculator.calculate("hello there"))
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun calculatorFallsBackToNoOpWhenNoContextResolves() {
        // The root scope of a fresh, empty Koin application, where nothing resolves.
        val empty = koinApplication { }.koin.scopeRegistry.rootScope
        // Body 1 builds the calculator from the container, and returns NoopCalculator when no
        // context can be resolved.
        val calculator = BindingFunction(1).invoke(Container(empty), CreationContext(parametersOf()))
        assertTrue(calculator is NoopCalculator)
    }

    @Test
    fun calculatorHelpOpensItsArticle() {
        // Body 14 starts a view intent for the calculator help page from the holder's activity.
        BindingFunction(14).invoke(ContextHolder(activity), View(activity))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.app.example/article/173-integrated-calculator", opened.dataString)
    }

    @Test
    fun serverUnreachableHelpOpensFromThePanel() {
        val panel = PanelHolder()
        // The activity is stored in the panel's url field, which body 18 uses to start the help
        // page.
        panel.url = activity
        BindingFunction(18).invoke(panel, View(activity))
        assertEquals("https://help.app.example/article/144-server-not-reachable", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun panelRefreshKeepsWhatTheRefreshMarksDirtyAgain() {
        val panel = PanelHolder()
        var remark = false
        // The refresh callback marks the controller dirty again only when remark is true.
        panel.controller = PanelController { if (remark) panel.controller.dirty = true }
        panel.controller.dirty = true
        // The flag is cleared before the callback runs. So it ends false here, and stays true on
        // the second call, where the callback re-marks it.
        BindingFunction(10).invoke(panel, View(activity))
        assertFalse(panel.controller.dirty)
        remark = true
        BindingFunction(10).invoke(panel, View(activity))
        assertTrue(panel.controller.dirty)
    }

    @Test
    fun refreshedDispatcherDispatchesAgainstTheRegisteredIntents() {
        val intents = Intents()
        // A dispatcher with all 28 constructor arguments null.
        val dispatcher = Dispatcher2(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        // Registers both singletons into the global Koin context, where body 7 resolves them.
        loadKoinModules(module {
            single { intents }
            single { dispatcher }
        })
        BindingFunction(7).invoke(ClickContext(), View(activity))
        // After body 7 refreshes it, the dispatcher hands back the registered Intents instance.
        val dispatched = runBlocking { dispatcher.dispatch(null) }
        assertSame(intents, dispatched)
    }

    @Test
    fun longClickIsHandledOnlyWhenTheActionSaysSo() {
        val holder = ActionHolder()
        // Body 17 returns false while the holder has no action, and returns the action's own
        // result once one is set.
        assertEquals(false, BindingFunction(17).invoke(View(activity), holder))
        holder.action = Action { true }
        assertEquals(true, BindingFunction(17).invoke(View(activity), holder))
    }

    @Test
    fun ranksSortHighestFirst() {
        val ranked = listOf(3, 5, 1).map { Ranked().apply { rank = it } }
        // Body -1 compares by rank, highest first: 3, 5, 1 sorts to 5, 3, 1.
        val order = BindingFunction(-1)
        val sorted = ranked.sortedWith { a, b -> order.invoke(a, b) as Int }
        assertEquals(listOf(5, 3, 1), sorted.map { it.rank })
    }
}
