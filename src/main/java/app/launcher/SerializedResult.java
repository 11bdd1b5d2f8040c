package app.launcher;

import java.io.Serializable;

/** The outcome of serializing an item: the serialized form. */
public final class SerializedResult {
    public final Serializable value;

    /**
     * Holds the serialized form, such as SerializerHolder's JSON string.
     */
    public SerializedResult(Serializable value) {
        this.value = value;
    }
}
