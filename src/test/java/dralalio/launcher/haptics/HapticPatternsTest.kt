/*
 * Runs each haptic pattern against a fresh VibrationEffect.Composition, composes it, and compares
 * the resulting segments to an expected list of (primitive id, scale, delay) triples in order.
 * Some patterns expect the composition wrapped in a Stepper and others take it directly, so both
 * kinds are adapted to one function type before the shared check runs.
 */
package dralalio.launcher.haptics

import android.os.VibrationEffect
import android.os.vibrator.PrimitiveSegment
import app.launcher.ActionLambda
import app.launcher.MigrationOpcode
import app.launcher.ShortcutDatabaseFunction
import app.launcher.Stepper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each haptic pattern composes its vibration primitives (id, scale, delay) in order. */
@RunWith(RobolectricTestRunner::class)
class HapticPatternsTest {
    /**
     * The casts assume compose() yields a Composed effect made only of PrimitiveSegment entries.
     * Any other segment type fails the test with a ClassCastException.
     */
    private fun steps(pattern: (VibrationEffect.Composition) -> Unit): List<Triple<Int, Float, Int>> {
        val composition = VibrationEffect.startComposition()
        pattern(composition)
        return (composition.compose() as VibrationEffect.Composed).segments
            .map { it as PrimitiveSegment }.map { Triple(it.primitiveId, it.scale, it.delay) }
    }

    /**
     * Wraps the composition in a Stepper before handing it to the pattern, and discards the
     * pattern's return value.
     */
    private fun stepper(body: (Any) -> Any?): (VibrationEffect.Composition) -> Unit = { body(Stepper(it)) }

    @Test
    fun patternsComposeTheirPrimitivesInOrder() {
        // `to` associates to the left, so "SDF 1" to f to list builds (("SDF 1" to f) to list).
        // Each key is a name-and-pattern pair, and each value is the expected triples.
        val patterns = mapOf(
            "SDF 1" to stepper(ShortcutDatabaseFunction(1)::invoke) to listOf(Triple(3, 0.1f, 0)),
            "SDF 20" to stepper(ShortcutDatabaseFunction(20)::invoke) to listOf(Triple(7, 0.5f, 0)),
            "MO 13" to { c: VibrationEffect.Composition -> MigrationOpcode(13).invoke(c); Unit } to listOf(Triple(5, 0.1f, 0), Triple(6, 0.1f, 0)),
            "MO 24" to { c: VibrationEffect.Composition -> MigrationOpcode(24).invoke(c); Unit } to List(9) { Triple(8, 0.15f, 100) },
            "AL 3" to stepper(ActionLambda(3)::invoke) to listOf(Triple(4, 0.1f, 0), Triple(1, 0.33f, 10)),
            "AL 6" to stepper(ActionLambda(6)::invoke) to listOf(Triple(5, 0.1f, 100), Triple(6, 0.1f, 0)),
            "AL 7" to stepper(ActionLambda(7)::invoke) to listOf(Triple(7, 0.3f, 180)),
            "AL 12" to stepper(ActionLambda(12)::invoke) to listOf(Triple(2, 0.2f, 0)),
        )
        for ((named, expected) in patterns) {
            // The name is the assertion message, so a failure names its pattern. List equality
            // also checks the order of primitives.
            assertEquals(named.first, expected, steps(named.second))
        }
    }
}
