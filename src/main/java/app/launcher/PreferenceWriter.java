package app.launcher;

import android.content.SharedPreferences;

/** String helpers of the diagnostics and preference code. */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    /** Appends value, then each of the texts, in order. */
    public static void writeEntry(StringBuilder builder, Object value, String first, String key, String second) {
        // A null appends as "null"; 3, "=", "k", ";" gives "3=k;".
        builder.append(value).append(first).append(key).append(second);
    }

    /** Stores a boolean under key. */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        // apply returns before the write reaches disk.
        preferences.edit().putBoolean(key, value).apply();
    }
}
