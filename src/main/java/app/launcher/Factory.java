/*
 * Supplies, as a Function0, the serial descriptor of one JsonElement variant picked by the id
 * fixed at construction; each invoke asks the matching kotlinx.serialization serializer for its
 * descriptor.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** The descriptor sources of the JsonElement descriptor's variants, picked by id (14 to 18). */
public final class Factory implements Function0<SerialDescriptor> {
    /**
     * Only 14 to 18 are valid; the constructor accepts any other value, but invoke then throws.
     */
    public final int id;

    public Factory(int id) {
        this.id = id;
    }

    @Override
    public SerialDescriptor invoke() {
        // Example: new Factory(17).invoke() returns the JsonObject serializer's descriptor, while
        // new Factory(13).invoke() throws IllegalArgumentException with the message "No descriptor
        // 13".
        switch (id) {
            case 14:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 15:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 16:
                // A literal is a string primitive (the library's own JsonLiteral descriptor).
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 17:
                return JsonObject.Companion.serializer().getDescriptor();
            case 18:
                return JsonArray.Companion.serializer().getDescriptor();
            default:
                throw new IllegalArgumentException("No descriptor " + id);
        }
    }
}
