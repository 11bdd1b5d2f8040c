package app.launcher;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a Bundle (arguments, extras) into a map of its entries. */
public final class BundleParser {
    private BundleParser() {
    }

    /**
     * Bundle.get is deprecated but the only untyped read; each value keeps its stored type.
     */
    @SuppressWarnings("deprecation")
    public static Map<String, Object> parse(Bundle bundle) {
        Map<String, Object> entries = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            // Values may be null; keys keep the bundle's iteration order.
            entries.put(key, bundle.get(key));
        }
        return entries;
    }
}
