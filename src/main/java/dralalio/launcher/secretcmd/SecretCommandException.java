package dralalio.launcher.secretcmd;

/** A secret command that failed; its message is shown in the error dialog. */
public class SecretCommandException extends Exception {
    /**
     * Only a message is kept; no cause is chained to it.
     */
    public SecretCommandException(String message) {
        super(message);
    }
}
