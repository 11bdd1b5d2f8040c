/*
 * Supplies lazily built serialization and date-format objects, picking which one by kind and
 * building a new instance on each invoke call. Kinds 0 to 2 give list serializers for minutely,
 * hourly and daily weather points, kind 3 gives a kotlinx-datetime year-month format, and any
 * other kind gives the same pattern as a java.time formatter.
 */
package app.launcher;

import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import kotlin.jvm.functions.Function0;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class WeatherFormatSupplier implements Function0<Object> {
    public final int kind;

    public WeatherFormatSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Each serializer handles a whole list, not a single data point.
            case 0: {
                WeatherForecast.Companion companion = WeatherForecast.Companion;
                return new ArrayListSerializer(MinutelyWeatherDataPoint.Companion.serializer());
            }
            case 1: {
                WeatherForecast.Companion companion = WeatherForecast.Companion;
                return new ArrayListSerializer(HourlyWeatherDataPoint.Companion.serializer());
            }
            case 2: {
                WeatherForecast.Companion companion = WeatherForecast.Companion;
                return new ArrayListSerializer(DailyWeatherDataPoint.Companion.serializer());
            }
            case 3: {
                // Year, '-', then month.
                LocalDateFormat.Builder builder = new LocalDateFormat.Builder(new AppendableFormatStructure());
                // Zero padding gives at least four year digits, so the year 987 is written as
                // "0987".
                builder.year(Padding.ZERO);
                builder.chars("-");
                // Zero padding keeps the month at two digits, so March gives "03".
                builder.monthNumber(Padding.ZERO);
                return new LocalDateFormat(builder.build());
            }
            default:
                // Parsing is case-insensitive, the year takes 4 to 10 digits with a sign only when
                // it goes past four, and the month must be exactly 2 digits, so 2024-03 parses and
                // year 12345 formats as "+12345-03".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
        }
    }
}
