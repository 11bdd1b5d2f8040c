/*
 * Supplies a converted temperature from one hourly weather point on demand, as a Kotlin
 * zero-argument function. The integer kind, fixed at construction, chooses which reading is
 * converted each time invoke is called.
 */
package app.launcher;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;

import kotlin.jvm.functions.Function0;

public final class HourlyWeatherValue implements Function0<Object> {
    public final int kind;
    public final HourlyWeatherDataPoint dataPoint;

    public HourlyWeatherValue(HourlyWeatherDataPoint hourlyWeatherDataPoint, int i) {
        this.kind = i;
        this.dataPoint = hourlyWeatherDataPoint;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 convert the actual temperature, while 1 and every other value, negatives
        // included, convert the apparent temperature, so no kind makes invoke throw.
        switch (this.kind) {
            case 0:
                return Float.valueOf(TemperatureConverter.convert(this.dataPoint.temperature));
            case 1:
                return Float.valueOf(TemperatureConverter.convert(this.dataPoint.apparentTemperature));
            case 2:
                return Float.valueOf(TemperatureConverter.convert(this.dataPoint.temperature));
            default:
                return Float.valueOf(TemperatureConverter.convert(this.dataPoint.apparentTemperature));
        }
    }
}
