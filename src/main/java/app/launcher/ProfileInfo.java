package app.launcher;

/** Which profile an item belongs to. */
public final class ProfileInfo {
    /**
     * A plain flag: only work versus not-work is told apart here.
     */
    public final boolean isWork;

    public ProfileInfo(boolean isWork) {
        this.isWork = isWork;
    }
}
