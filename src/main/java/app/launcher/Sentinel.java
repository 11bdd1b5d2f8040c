package app.launcher;

/** A marker value told apart by its number. */
public final class Sentinel {
    /**
     * There is no equals override, so two sentinels with the same id are still unequal.
     */
    public final int id;

    public Sentinel(int id) {
        this.id = id;
    }
}
