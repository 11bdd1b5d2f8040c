package dralalio.launcher.backup.widgets;

/** A widget from a backup could not be restored; reason is the system's message, if any. */
public class WidgetRestoreException extends Exception {
    public final String reason;

    /**
     * reason may be null; it is also the exception's message.
     */
    public WidgetRestoreException(String reason) {
        super(reason);
        this.reason = reason;
    }

    /** The system's widget service could not be reached; a restart of the launcher may help. */
    public static final class SystemComponentUnavailable extends WidgetRestoreException {
        public SystemComponentUnavailable(String reason) {
            super(reason);
        }
    }
}
