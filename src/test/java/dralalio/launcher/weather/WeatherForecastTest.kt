/*
 * Decodes a fixed forecast JSON with the default kotlinx Json and checks the list sizes, a daily
 * value and the Fahrenheit values worked out from Celsius.
 */
package dralalio.launcher.weather

import dralalio.launcher.backend.weather.model.WeatherForecast
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherForecastTest {

    @Test
    fun forecastDecodesAndConvertsTemperatures() {
        // The default Json rejects unknown keys, so every key here must be a known field; the
        // empty minutely objects need defaults for all their fields.
        val text = """
            {"minutely": [{}, {}, {}],
             "hourly": [{"temperature": 20.0, "apparentTemperature": 10.0},
                        {"temperature": -40.0, "apparentTemperature": 0.0}],
             "daily": [{"temperatures": {"first": 0, "second": 100, "third": 37, "fourth": -10, "fifth": 15.5, "sixth": 30}}]}
        """
        val forecast = Json.decodeFromString(WeatherForecast.serializer(), text)

        assertEquals(3, forecast.minutely.size)
        val hour = forecast.hourly[0]
        assertEquals(20f, hour.temperature)
        // F = C × 9 / 5 + 32, so 20 → 68, 10 → 50, −40 → −40 and 0 → 32, as asserted for both
        // hours.
        assertEquals(68f, hour.temperatureFahrenheit)
        assertEquals(50f, hour.apparentTemperatureFahrenheit)
        assertEquals(-40f, forecast.hourly[1].temperatureFahrenheit)
        assertEquals(32f, forecast.hourly[1].apparentTemperatureFahrenheit)
        // A fractional value in the daily temperatures decodes to 15.5f unchanged.
        assertEquals(15.5f, forecast.daily[0].temperatures.fifth)
    }
}
