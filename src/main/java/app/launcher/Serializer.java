package app.launcher;

import java.io.IOException;

/**
 * Encodes one value into an encoder context (the first argument is the value, the second the
 * context it writes its fields to).
 */
public interface Serializer {
    /**
     * Writing into the context may throw IOException, which the caller handles.
     */
    void encode(Object value, Object context) throws IOException;
}
