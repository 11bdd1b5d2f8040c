package app.launcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the crash reporter's keys map: custom keys and a copy of them. */
public class EntryMap {
    public final Map<String, String> keys = new HashMap<>();

    public synchronized Map<String, String> snapshot() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }
}
