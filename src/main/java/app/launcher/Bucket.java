package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A colour (ARGB) and the entries that carry it. */
public class Bucket {
    public final List<BucketEntry> entries = new ArrayList<>();
    /**
     * color is 0 until set, which in ARGB is fully transparent black.
     */
    public int color;
}
