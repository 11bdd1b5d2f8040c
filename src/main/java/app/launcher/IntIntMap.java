package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Colour buckets by key. */
public class IntIntMap {
    /**
     * A LinkedHashMap returns the buckets in insertion order when iterated.
     */
    public final Map<Integer, Bucket> map = new LinkedHashMap<>();
}
