/*
 * Turns a user's password into an AES key for the protected user data through PBKDF2, salted with
 * the package name, so a password always gives the same key within this app.
 */
package app.launcher;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Keys for the password-protected user data. */
public final class DataKeys {
    /**
     * Changing the iteration count, the key length or the salt changes every derived key, so data
     * sealed under the old key could no longer be opened.
     */
    static final int ITERATIONS = 10_000;

    private DataKeys() {
    }

    /** PBKDF2 (HMAC-SHA256, 10 000 rounds) of the password, salted with the app's package name: AES-256. */
    public static DecryptionKey deriveKey(Context context, String password) {
        // 256 is the key length in bits, the 32 bytes AES-256 needs.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(),
                context.getPackageName().getBytes(StandardCharsets.UTF_8), ITERATIONS, 256);
        try {
            byte[] bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return new DecryptionKey(new SecretKeySpec(bytes, "AES"));
        } catch (GeneralSecurityException e) {
            // A missing algorithm is rethrown unchecked, so callers need no checked catch.
            throw new IllegalStateException(e);
        } finally {
            // Runs on success and failure alike, wiping the spec's copy of the password
            // characters.
            spec.clearPassword();
        }
    }
}
