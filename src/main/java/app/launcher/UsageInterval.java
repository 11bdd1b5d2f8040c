package app.launcher;

/** One span of use of the item called name, from start to end in milliseconds. */
public final class UsageInterval {
    public final String name;
    /**
     * Both times are in milliseconds; the span's length is end minus start.
     */
    public final long start;
    public final long end;

    public UsageInterval(String name, long start, long end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
