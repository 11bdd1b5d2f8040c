/*
 * Base64-decodes the trimmed text and takes its first 12 bytes as the GCM IV. It decrypts the rest
 * and turns each kind of failure into a DecException with its own message.
 */
package app.launcher;

import android.util.Base64;

import dralalio.launcher.util.exception.DecException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Decrypts the user data file: Base64 of a 12-byte IV followed by the AES/GCM ciphertext (with its
 * 128-bit tag) of the UTF-8 text.
 */
public final class UserDataDecoder {
    private UserDataDecoder() {
    }

    public static String decode(String text, DecryptionKey key) throws DecException {
        byte[] data;
        try {
            data = Base64.decode(text.trim(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new DecException("User data is not Base64", e);
        }
        // A length of 12 bytes or less leaves no ciphertext after the IV, so it is rejected before
        // any cipher is set up.
        if (data.length <= 12) {
            throw new DecException("User data is too short", null);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key.secretKey, new GCMParameterSpec(128, Arrays.copyOf(data, 12)));
            // Decryption starts at offset 12. A failed tag check throws inside doFinal, and the
            // catch below reports it as a wrong password or damaged data.
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new DecException("Wrong password or damaged user data", e);
        }
    }
}
