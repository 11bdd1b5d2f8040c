package dralalio.launcher

import app.launcher.ErrorReporter
import app.launcher.FirstListedType
import app.launcher.Intents
import app.launcher.ShortcutDatabaseFunction
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The module of ShortcutDatabaseFunction 27, started with the application: its keys and the types its options bind. */
@RunWith(RobolectricTestRunner::class)
class ShortcutModuleTest {
    @Test
    fun definitionsResolveUnderTheirKeysAndBoundTypes() {
        val koin = GlobalContext.get()
        val intents = koin.get<Intents>()
        // Intents is a single, so every lookup returns the same instance.
        assertSame(intents, koin.get<Intents>())
        assertTrue(koin.get<ErrorReporter>() is ErrorReporter)
        // Options add secondary types (Koin's bind): the product is found under them too.
        assertTrue(koin.get<FirstListedType>() is ShortcutDatabaseFunction.Provider3)
        // One definition is bound to both types, so both lookups return one shared instance. The
        // same holds for the pair below.
        assertSame(koin.get<ShortcutDatabaseFunction.Provider34>(), koin.get<ShortcutDatabaseFunction.Provider43>())
        assertSame(koin.get<ShortcutDatabaseFunction.Provider39>(), koin.get<ShortcutDatabaseFunction.Provider44>())
    }
}
