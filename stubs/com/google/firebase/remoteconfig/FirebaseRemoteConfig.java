/*
 * Stand-in for Firebase Remote Config, whose client no served package provides. It holds the
 * config values in memory: a run or a test sets them with setValues, and each change is told to
 * the update listeners, as a fetched and activated config would be.
 */
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<Runnable> updateListeners = new CopyOnWriteArrayList<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The value of a key as text, or null when the config has none. */
    public String getValue(String key) {
        // Firebase's getValue never returns null; for a missing key it gives a value holding the
        // static default.
        return values.get(key);
    }

    /** Sets values (a null value removes its key), then tells the listeners. */
    public void setValues(Map<String, ?> newValues) {
        for (Map.Entry<String, ?> entry : newValues.entrySet()) {
            if (entry.getValue() == null) {
                values.remove(entry.getKey());
            } else {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        for (Runnable listener : updateListeners) {
            listener.run();
        }
    }

    /** Removes every value, without telling the listeners. */
    public void reset() {
        values.clear();
    }

    public void addOnConfigUpdateListener(Runnable listener) {
        updateListeners.add(listener);
    }

    public void removeOnConfigUpdateListener(Runnable listener) {
        updateListeners.remove(listener);
    }
}
