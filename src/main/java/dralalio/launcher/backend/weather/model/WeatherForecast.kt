package dralalio.launcher.backend.weather.model

import app.launcher.HourlyWeatherValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A weather forecast as the weather backend sends it: minutely, hourly and daily points, degrees Celsius. */
@Serializable
data class WeatherForecast(
    @JvmField val minutely: List<MinutelyWeatherDataPoint>,
    @JvmField val hourly: List<HourlyWeatherDataPoint>,
    @JvmField val daily: List<DailyWeatherDataPoint>,
)

/** One minute of the forecast. */
@Serializable
class MinutelyWeatherDataPoint

/** One hour of the forecast; the Fahrenheit readings are converted when first read. */
@Serializable
data class HourlyWeatherDataPoint(
    @JvmField val temperature: Float,
    @JvmField val apparentTemperature: Float,
) {
    @Transient
    private val fahrenheit = lazy(HourlyWeatherValue(this, 0))

    @Transient
    private val apparentFahrenheit = lazy(HourlyWeatherValue(this, 1))

    /**
     * copy() builds new lazies, so a copied point converts again on its first read.
     */
    val temperatureFahrenheit: Float get() = fahrenheit.value as Float

    val apparentTemperatureFahrenheit: Float get() = apparentFahrenheit.value as Float
}

/** One day of the forecast. */
@Serializable
data class DailyWeatherDataPoint(
    @JvmField val temperatures: DailyTemperatures,
)

/** The six temperature readings of a day. */
@Serializable
data class DailyTemperatures(
    @JvmField val first: Float,
    @JvmField val second: Float,
    @JvmField val third: Float,
    @JvmField val fourth: Float,
    @JvmField val fifth: Float,
    @JvmField val sixth: Float,
)
