package app.launcher;

import com.google.android.gms.internal.play_billing.zzgp;

/**
 * Per-message operations for a generated message type: sizing, hashing, equality, parsing, merging
 * and initialization checks.
 */
public interface MessageSchema {
    int serializedSizeOf(MessageDescriptor descriptor);

    int hashCodeOf(MessageInstance message);

    MessageInstance newInstance();

    void makeImmutable(Object message);

    void readFrom(Object message, StreamReader reader) throws zzgp;

    /**
     * Parses bytes from offset up to limit and merges them into message.
     */
    void mergeFrom(Object message, byte[] bytes, int offset, int limit, ParseOptions options);

    /**
     * Merges source's fields into target.
     */
    void mergeFrom(Object target, Object source);

    boolean areEqual(MessageInstance first, MessageInstance second);

    boolean isInitialized(Object message);
}
