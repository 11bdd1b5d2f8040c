/*
 * Holds one value of any type in a final field set once at construction.
 */
package app.launcher;

/** A cached value. */
public final class CacheEntry3 {
    public final Object value;

    public CacheEntry3(Object value) {
        this.value = value;
    }
}
