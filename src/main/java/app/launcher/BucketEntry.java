package app.launcher;

/** An entry of a colour bucket. */
public class BucketEntry {
    /**
     * key is untyped, public and null until set.
     */
    public Object key;
}
