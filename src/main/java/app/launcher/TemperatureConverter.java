package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScopeKt;

/** Static helpers: range clamps and the temperature unit conversion. */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Comparable coerceIn(float value, ClosedFloatingPointRange<Float> range) {
        return RangesKt.coerceIn((Float) value, range);
    }

    /** Degrees Celsius to degrees Fahrenheit. */
    public static float convert(float celsius) {
        return celsius * 9f / 5f + 32f;
    }

    /** The context of a new scope on context: context with a job of its own when it has none. */
    public static CoroutineContext of(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }
}
