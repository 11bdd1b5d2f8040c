package dralalio.launcher.backup;

/** A backup or restore step failed; code tells which kind of failure (0: input/output). */
public final class BackupException extends Exception {
    public final int code;

    /**
     * Bit 1 of defaults leaves the message to the cause, bit 4 the code at 0 (Kotlin default
     * arguments).
     */
    public BackupException(String message, Throwable cause, int code, int defaults) {
        // Without bit 1, a null message stays null even when there is a cause.
        super((defaults & 1) != 0 && message == null && cause != null ? cause.toString() : message, cause);
        this.code = (defaults & 4) != 0 ? 0 : code;
    }
}
