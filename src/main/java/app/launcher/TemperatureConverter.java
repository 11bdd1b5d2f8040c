package app.launcher;

/** The temperature unit conversion. */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    /** Degrees Celsius to degrees Fahrenheit. */
    public static float convert(float celsius) {
        // For example, 100 gives 212, and -40 gives -40.
        return celsius * 9f / 5f + 32f;
    }
}
