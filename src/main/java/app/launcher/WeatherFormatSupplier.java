package app.launcher;

import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherForecast;

import j$.time.format.DateTimeFormatterBuilder;
import j$.time.format.SignStyle;
import j$.time.temporal.ChronoField;

/**
 * Supplies one value per kind: 0 to 2 wrap the minutely, hourly and daily point serializers, 3 and
 * above build year-month formats.
 */
public final class WeatherFormatSupplier implements ValueFactory {
    public final int kind;

    public WeatherFormatSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object build() {
        switch (this.kind) {
            case 0: {
                WeatherForecast.Companion companion = WeatherForecast.Companion;
                return new RCDQ1fJ9iVeW4WonLurRJ688G(MinutelyWeatherDataPoint.$serializer.INSTANCE);
            }
            case 1: {
                WeatherForecast.Companion companion = WeatherForecast.Companion;
                return new RCDQ1fJ9iVeW4WonLurRJ688G(HourlyWeatherDataPoint.$serializer.INSTANCE);
            }
            case 2: {
                WeatherForecast.Companion companion = WeatherForecast.Companion;
                return new RCDQ1fJ9iVeW4WonLurRJ688G(DailyWeatherDataPoint.$serializer.INSTANCE);
            }
            case 3: {
                // Year, '-', then month.
                DateFormatBuilder builder = new DateFormatBuilder(new ConnectionMonitorSet(1), 1);
                builder.appendInternal();
                Strings.appendChar(builder, '-');
                builder.finish();
                return new Flag(LauncherHelpers.wrapHandle(builder), 2);
            }
            default:
                // Year takes 4 to 10 digits, signed only past 4 digits, then two-digit month; for
                // example March 2024 gives "2024-03". Parsing ignores case.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
        }
    }
}
