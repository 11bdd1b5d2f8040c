package app.launcher;

/** The use of the item called name summed over its intervals. */
public final class UsageTotal {
    public final String name;
    public long firstStart;
    public long lastEnd;
    /**
     * Mutable, so a total can grow as more intervals are summed in.
     */
    public long totalDuration;

    public UsageTotal(String name, long firstStart, long lastEnd, long totalDuration) {
        this.name = name;
        this.firstStart = firstStart;
        this.lastEnd = lastEnd;
        this.totalDuration = totalDuration;
    }
}
