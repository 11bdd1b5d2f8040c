package b;

/** The local time for the history writer, which stores sourceVersion in the time_zone_offset column. */
public final class MetaSourceImpl implements MetaSource {
    /** The local time zone's offset from UTC in milliseconds. */
    public final int sourceVersion;

    /**
     * The value is in milliseconds. For example, UTC+2 is 7200000.
     */
    public MetaSourceImpl(int sourceVersion) {
        this.sourceVersion = sourceVersion;
    }
}
