package app.launcher;

import java.util.HashMap;
import java.util.Map;

/** Values kept by key. */
public final class AndroidTextInput {
    static final Map<Object, Object> VALUES = new HashMap<>();

    private AndroidTextInput() {
    }

    /** The value kept under {@code key}, or {@code fallback}. */
    public static Object get(Object key, Object fallback) {
        Object value = VALUES.get(key);
        // A key stored with a null value also gives fallback, just as a missing key does.
        return value != null ? value : fallback;
    }
}
