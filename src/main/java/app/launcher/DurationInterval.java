/*
 * Immutable pair of long bounds with value equality and a readable toString, which refuses to be
 * built when start is greater than end.
 */
package app.launcher;

public final class DurationInterval {

    public final long end;
    public final long start;

    public DurationInterval(long start, long end) {
        this.start = start;
        this.end = end;
        // Equal bounds pass the check, so an empty interval such as (5, 5) is allowed, while (6,
        // 5) throws IllegalArgumentException.
        boolean requirement = LongUtils.compare(this.start, this.end) <= 0;
        if (!requirement) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationInterval)) {
            return false;
        }
        DurationInterval durationInterval = (DurationInterval) obj;
        if (!LongUtils.areEqual(this.start, durationInterval.start)) {
            return false;
        }
        if (!LongUtils.areEqual(this.end, durationInterval.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Start is multiplied by 31 before end is added, so swapping the two bounds usually
        // changes the hash.
        return LongUtils.hash(this.end) + (LongUtils.hash(this.start) * 31);
    }

    @Override
    public final String toString() {
        return Checks.concat("DurationInterval(start=", LongUtils.toStr(this.start), ", end=", LongUtils.toStr(this.end), ")");
    }
}
