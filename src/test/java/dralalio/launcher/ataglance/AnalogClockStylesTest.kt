/*
 * Casts every analog clock preset to Style, checks their variant names in order, then encodes each
 * with Style's serializer and decodes it back, expecting an equal object and the analog_clock type
 * tag in the text.
 */
package dralalio.launcher.ataglance

import app.launcher.AnalogClockStyles
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The three analog clock presets round-trip through their saved (serialized) form. */
class AnalogClockStylesTest {
    @Test
    fun presetsRoundTripAndHaveAClock() {
        // The cast fails the test at once if any preset is not a Style.
        val presets = AnalogClockStyles.clockStyles.map { it as Style }
        assertEquals(listOf("detailed", "minimal", "transparent"), presets.map { (it as AnalogClockStyle.Serialized).info.variant })
        for (preset in presets) {
            val text = Json.encodeToString(Style.serializer(), preset)
            // The encoded text is the assertion message, so a failure shows the JSON that was
            // produced.
            assertTrue(text, text.contains("\"type\":\"analog_clock\""))
            assertEquals(preset, Json.decodeFromString(Style.serializer(), text))
        }
    }
}
