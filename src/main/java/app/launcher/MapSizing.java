package app.launcher;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity: the hash map capacity that holds the expected number of entries. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
