/*
 * Calls WallpaperApplyContinuation directly on a TextController backed by a fake model that
 * records every update mode and reports a mutable state. Any work launched in the unconfined scope
 * starts on the calling thread, so the updates can be seen right after invoke returns.
 */
package dralalio.launcher.text

import app.launcher.WallpaperApplyContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The text feature's refresh: variant 0 updates in mode 1; variant 1 in mode 2 unless the state is 3. */
class TextRefreshTest {
    @Test
    fun refreshSkipsModeTwoInStateThree() {
        val updates = mutableListOf<Int>()
        var state = 3
        val model = object : TextModel {
            override fun getState() = state
            override fun update(mode: Int) { updates += mode }
        }
        val controller = TextController(CoroutineScope(Dispatchers.Unconfined), model)
        // done ignores its result; the test reads only the recorded modes.
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        WallpaperApplyContinuation(controller, null, 1).invoke(Unit, Unit, done)
        // In state 3, variant 1 makes no update at all.
        assertEquals(emptyList<Int>(), updates)
        state = 0
        WallpaperApplyContinuation(controller, null, 1).invoke(Unit, Unit, done)
        WallpaperApplyContinuation(controller, null, 0).invoke(Unit, Unit, done)
        // Variant 1 gives mode 2 and variant 0 gives mode 1, in the order of the calls.
        assertEquals(listOf(2, 1), updates)
    }
}
