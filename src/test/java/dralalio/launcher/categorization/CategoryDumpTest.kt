/*
 * Registers a fake cache loader and an item store holding two entries in Koin, registers one
 * registry name, then checks the exact text that dumpStores and dumpRegistry build. The fake
 * answers by source number, so each labelled section of the output shows which source it was read
 * from.
 */
package dralalio.launcher.categorization

import app.launcher.CacheHolder
import app.launcher.CacheLoader
import app.launcher.CacheRegistry
import app.launcher.CacheStore
import app.launcher.DefaultItemStore
import app.launcher.ItemStore
import app.launcher.StoreEntry
import app.launcher.dumpRegistry
import app.launcher.dumpStores
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryDumpTest {
    /**
     * One object acts as both CacheStore and CacheLoader, so a single registration covers both.
     */
    private class Caches : CacheStore, CacheLoader {
        /**
         * Source 1 gives a plain string, 2 a one-element list, and any other source a backend
         * list; for example, load("social", 2) gives [social@db].
         */
        override suspend fun load(key: String, source: Int): Any? = when (source) {
            1 -> "$key@intent"
            2 -> listOf("$key@db")
            else -> listOf("$key@backend")
        }
    }

    @Test
    fun dumpListsEachStoreOfEachEntry() {
        val items = DefaultItemStore()
        items.put(StoreEntry(StoreEntry.Item("com.example.mail"), "Mail"))
        items.put(StoreEntry(StoreEntry.Item("com.example.game"), "Game"))
        // loadKoinModules adds these singles to the container that is already running, so the dump
        // functions find them by type.
        loadKoinModules(module {
            single<CacheStore> { Caches() }
            single<ItemStore> { items }
        })
        CacheRegistry.register("social", null)
        val holder = object : CacheHolder {}

        runBlocking {
            // Entries appear in insertion order, each followed by a blank line, with sources
            // labelled Intent, Database and Backend.
            assertEquals(
                "Mail (com.example.mail): [Intent: com.example.mail@intent], [Database: [com.example.mail@db]], [Backend: [com.example.mail@backend]]\n\n" +
                    "Game (com.example.game): [Intent: com.example.game@intent], [Database: [com.example.game@db]], [Backend: [com.example.game@backend]]\n\n",
                dumpStores(holder).toString(),
            )
            // The registry name gets only Local and Backend sections, and Local shows the source-2
            // list.
            assertEquals(
                "social: [Local: [social@db]], [Backend: [social@backend]]\n\n",
                dumpRegistry(holder).toString(),
            )
        }
    }
}
