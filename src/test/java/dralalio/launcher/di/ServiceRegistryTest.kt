/*
 * Checks the application's Koin modules in the running container. Every primary type in
 * LauncherApplication.appModules() must resolve to an instance of itself, and a set of registry
 * definitions must yield the expected classes, singles and values. The HomeActivity is set up
 * first, so definitions that look for it can resolve.
 */
package dralalio.launcher.di

import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import app.launcher.CustomIconRepository
import app.launcher.Favorites
import app.launcher.ImageCacheHolder
import app.launcher.ImageLoaderProvider
import app.launcher.Module18
import app.launcher.PreferenceAccess
import app.launcher.TaggedWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import dralalio.launcher.LauncherApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.module.flatten
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import dralalio.launcher.ui.HomeActivity

/** ServiceRegistry2's module and the dispatcher's platform definitions, started with the application. */
@RunWith(RobolectricTestRunner::class)
class ServiceRegistryTest {
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolvesToItsKeyWithTheHomeActivity() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val koin = GlobalContext.get()
        // flatten also takes in included modules, and distinct keeps each primary type once; a
        // lookup that throws counts as a failure through getOrDefault(false), as does one that
        // returns an object of another type.
        val failed = flatten(LauncherApplication.appModules()).flatMap { it.mappings.values }.map { it.beanDefinition.primaryType }
            .distinct().filterNot { key -> runCatching { key.isInstance(koin.get<Any>(key, null, null)) }.getOrDefault(false) }
            .map { it.simpleName }
        // Comparing with an empty list prints the simple names of all failing types in the
        // assertion message.
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun registryDefinitionsBuildTheirKeysFromTheContainer() {
        val koin = GlobalContext.get()
        // The container answers ImageCacheHolder with an ImageLoaderProvider.
        assertTrue(koin.get<ImageCacheHolder>() is ImageLoaderProvider)
        val favorites = koin.get<Favorites>()
        // Favorites is a single: two lookups give one instance.
        assertSame(favorites, koin.get<Favorites>())
        assertTrue(koin.get<CustomIconRepository>() is CustomIconRepository)
        // With the flag off, Module18 is the registered definition's product.
        assertTrue(koin.get<Module18>() is Module18)
        // The resolved TaggedWrapper must carry kind 17.
        assertEquals(17, koin.get<TaggedWrapper>().kind)
        // The preferences definition opens the launcher's own file.
        koin.get<SharedPreferences>().edit().putBoolean("probe", true).commit()
        val context = RuntimeEnvironment.getApplication()
        // Reading through PreferenceAccess.FILE shows the injected preferences write to that file.
        assertTrue(context.getSharedPreferences(PreferenceAccess.FILE, 0).getBoolean("probe", false))
    }
}
