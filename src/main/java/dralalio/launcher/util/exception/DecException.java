package dralalio.launcher.util.exception;

/** Decrypting user data failed: not in the expected format, or the password is wrong. */
public final class DecException extends Exception {
    /**
     * This is a checked exception, so every caller that decrypts must handle a failed decryption.
     */
    public DecException(String message, Throwable cause) {
        super(message, cause);
    }
}
