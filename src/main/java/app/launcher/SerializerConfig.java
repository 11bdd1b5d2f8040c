package app.launcher;

import java.util.Map;

/** A JSON encoder's set-up: encoders per type (objects, values), the fallback encoder, and whether null values are left out. */
public class SerializerConfig {
    public final Map<Class<?>, Object> format;
    public final Map<Class<?>, Object> style;
    public final Object escaping;
    public final boolean nullHandling;

    /**
     * The maps are stored as passed, not copied, so later changes to them show through this
     * config.
     */
    public SerializerConfig(Map<Class<?>, Object> format, Map<Class<?>, Object> style, Object escaping, boolean nullHandling) {
        this.format = format;
        this.style = style;
        this.escaping = escaping;
        this.nullHandling = nullHandling;
    }
}
