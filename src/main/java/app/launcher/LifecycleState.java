package app.launcher;

/**
 * Lifecycle states, ordered from DESTROYED up to RESUMED.
 */
public enum
LifecycleState {
    /**
     * Declaration order matters: isAtLeast compares ordinals, so reordering these constants
     * changes every comparison.
     */
    DESTROYED,

    INITIALIZED,

    CREATED,

    STARTED,

    RESUMED;

    /**
     * Compares if this State is greater or equal to the given {@code state}.
     *
     * @param state State to compare with
     * @return true if this State is greater or equal to the given {@code state}
     */
    public boolean
    isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
