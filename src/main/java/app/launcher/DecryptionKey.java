package app.launcher;

import javax.crypto.SecretKey;

/** The AES key the user's password gives for the password-protected user data. */
public final class DecryptionKey {
    /**
     * Derived from the password, so a different password gives a different key.
     */
    public final SecretKey secretKey;

    public DecryptionKey(SecretKey secretKey) {
        this.secretKey = secretKey;
    }
}
