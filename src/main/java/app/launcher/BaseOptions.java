package app.launcher;

/**
 * Options built from a set of flags.
 */
public abstract class BaseOptions {
    public final int flags;

    /**
     * flags is stored as given and never changes afterwards.
     */
    protected BaseOptions(int flags) {
        this.flags = flags;
    }
}
