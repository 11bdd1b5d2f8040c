package app.launcher;

/**
 * Which backup key {@link BackupManager#createKey} returns: the key version, and whether the key
 * must already exist (a restore) rather than be made on first use (an export).
 */
public final class KeyParams {
    public final int version;
    public final boolean mustExist;

    /**
     * Plain value holder; no range check on version is made here.
     */
    public KeyParams(int version, boolean mustExist) {
        this.version = version;
        this.mustExist = mustExist;
    }
}
