package app.launcher;

/**
 * A query's arguments waiting to be bound (Room's RoomSQLiteQuery): for each 1-based index, its
 * kind (1 null, 2 long, 3 double, 4 string, 5 blob) and value.
 */
public final class BoundQuery {
    public final int count;
    public final int[] kinds;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] bytesValues;

    public BoundQuery(int count) {
        this.count = count;
        // Sized count + 1 so 1-based indexes map straight to slots, e.g. count 3 gives arrays of
        // 4; slot 0 stays unused.
        this.kinds = new int[count + 1];
        this.longValues = new long[count + 1];
        this.doubleValues = new double[count + 1];
        this.stringValues = new String[count + 1];
        this.bytesValues = new byte[count + 1][];
    }
}
