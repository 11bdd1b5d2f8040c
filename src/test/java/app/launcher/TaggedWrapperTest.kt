/*
 * Exercises four uses of TaggedWrapper, each chosen by its constructor arguments. They are a
 * priority state over an ActionRunner, an entry cache built with TaggedWrapper(29), an
 * uncaught-exception recorder that goes through a CrashStore's executor, and a bridge that
 * forwards LiveCache changes to a CacheObserver.
 */
package app.launcher

import app.launcher.wrapper.ActionRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TaggedWrapperTest {
    @Test
    fun priorityStateKeepsTheHeadByItsKind() {
        val ranked = RankedItem(5)
        val wrapper = TaggedWrapper(1, ActionRunner(ranked))
        // An equal rank leaves the first item at the head; only a strictly higher rank, 6 over 5,
        // replaces it.
        wrapper.sortedInsert(RankedItem(5))
        assertSame(ranked, wrapper.peekNext())
        val higher = RankedItem(6)
        wrapper.sortedInsert(higher)
        assertSame(higher, wrapper.peekNext())
        val idle = TaggedWrapper(1, ActionRunner(IdleItem(9)))
        val low = RankedItem(1)
        // Over an IdleItem any ranked item takes the head, even rank 1 below the idle item's 9.
        // Over a FixedItem the head stays put even against rank 9.
        idle.sortedInsert(low)
        assertSame(low, idle.peekNext())
        val fixed = FixedItem(0)
        val kept = TaggedWrapper(1, ActionRunner(fixed))
        kept.sortedInsert(RankedItem(9))
        assertSame(fixed, kept.peekNext())
    }

    @Test
    fun pathCacheReusesEntriesAndRemovesByPath() {
        val cache = TaggedWrapper(29)
        val a = cache.getOrCreateEntry(CacheKey("a"))
        assertSame(a, cache.getOrCreateEntry(CacheKey("a")))
        cache.getOrCreateEntry(CacheKey("b"))
        // removeEntriesMatching("a") returns only the entry for "a" and drops it, so a later
        // removeEntry for "a" finds nothing while "b" is still held.
        assertEquals(listOf(a), cache.removeEntriesMatching("a"))
        assertTrue(cache.removeEntry(CacheKey("a")) == null)
        assertTrue(cache.removeEntry(CacheKey("b")) != null)
    }

    @Test
    fun uncaughtExceptionIsRecordedThroughTheStoresExecutor() {
        val store = CrashStore(TaggedWrapper(1, TaskExecutor(Executors.newSingleThreadExecutor())))
        TaggedWrapper(1, store).recordUncaughtException(SettingsProvider(), Thread.currentThread(), IllegalStateException("boom"))
        assertEquals(1, store.records.size)
        assertTrue(store.records[0].endsWith("IllegalStateException: boom"))
    }

    @Test
    fun cacheChangesReachTheObserver() {
        val cache = LiveCache()
        val seen = mutableListOf<Any?>()
        TaggedWrapper(cache, CacheObserver { seen.add(it) })
        cache.data.value = "x"
        assertEquals(listOf<Any?>("x"), seen)
    }
}
