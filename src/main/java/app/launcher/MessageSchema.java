package app.launcher;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.play_billing.zzgp;

/**
 * Per-message operations for a generated message type: sizing, hashing, equality, parsing, merging,
 * writing and initialization checks.
 */
public interface MessageSchema {
    int computeSize(MessageFields messageFields);
    int serializedSizeOf(SchemaMessage descriptor);
    int hashCodeOf(SchemaMessage message);
    SchemaMessage newInstance();
    boolean equalsFor(SchemaMessage first, SchemaMessage second);
    boolean areEqual(SchemaMessage first, SchemaMessage second);
    boolean isInitialized(Object obj);
    void makeImmutable(Object obj);
    void readFrom(Object message, StreamReader reader) throws zzgp;
    /**
     * Reads the bytes of bArr from index i, bounded by i2, into obj.
     */
    void mergeFrom(Object obj, byte[] bArr, int i, int i2, ParseOptions parseOptions);
    /**
     * Merges source's fields into target.
     */
    void mergeFrom(Object target, Object source);
    void mergeMessage(Object obj, Object obj2);
    /**
     * Writing may throw the measurement library's checked exception.
     */
    void writeTo(Object obj, MessageWriter messageWriter) throws zzlk;
    int sizeOf(SchemaMessage schemaMessage);

    /** The fields of a message, sized as a whole. */
    interface MessageFields {}

    /** One message instance of the schema's type. */
    interface SchemaMessage {}

    /** Options and registers used while parsing. */
    interface ParseOptions {}

    /** The output a message is written to. */
    interface MessageWriter {}

    /** The input a message is read from. */
    interface StreamReader {}
}
