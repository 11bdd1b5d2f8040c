package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One preference read and written by key, holding whatever type its values have (null removes
 * it); listeners hear every value written through it.
 */
public final class PreferenceValue {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    private final ArrayList<Function1<Object, ?>> listeners = new ArrayList<>();

    /** The last argument is the Kotlin defaults mask of the original call; it changes nothing here. */
    public PreferenceValue(SharedPreferences preferences, String key, Object defaultValue, int mask) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void addChangeListener(Function1<Object, ?> listener) {
        listeners.add(listener);
    }

    public Object getValue() {
        // Reads through getAll, so the value comes back in whatever type it was stored as,
        // unchecked.
        Object value = preferences.getAll().get(key);
        // An absent key gives defaultValue; setValue(null) removes the key, so it then reads back
        // as the default.
        return value == null ? defaultValue : value;
    }

    public Object get() {
        return getValue();
    }

    public void set(Object value) {
        setValue(value);
    }

    public void setValue(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, a Double for example, is stored as its toString text and reads back
            // as a String.
            editor.putString(key, value.toString());
        }
        // apply writes asynchronously, so listeners hear the value before it reaches disk.
        editor.apply();
        // Iterates over a copy, so a listener may add listeners without a
        // ConcurrentModificationException.
        for (Function1<Object, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(value);
        }
    }
}
