package app.launcher;

/**
 * The outcome of reading the user data: the decrypted text, null when there is no file, or a
 * {@link ResultFailure}.
 */
public final class UserDataResult {
    /**
     * Check for ResultFailure before treating this as text; null means there is no file.
     */
    public final Object value;

    public UserDataResult(Object value) {
        this.value = value;
    }
}
