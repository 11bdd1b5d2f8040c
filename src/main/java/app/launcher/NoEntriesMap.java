package app.launcher;

import java.util.Collections;
import java.util.Map;

/** The shared empty map (Kotlin's EmptyMap). */
public final class NoEntriesMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private NoEntriesMap() {
    }
}
