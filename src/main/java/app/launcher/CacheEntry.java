/*
 * Holds a source, label and timestamp in public final fields, each assigned once by the
 * constructor.
 */
package app.launcher;

public final class CacheEntry {
    public final EntrySource source;
    public final String label;
    public final long timestamp;

    public CacheEntry(EntrySource source, String label, long timestamp) {
        this.source = source;
        this.label = label;
        this.timestamp = timestamp;
    }
}
