package dralalio.launcher.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The revenue value of each key analytics event, as remote config gives it under
 * "key_event_revenue_values": a JSON object from event name to value.
 */
@Serializable(with = KeyEventRevenueMap.Serializer::class)
class KeyEventRevenueMap(val values: Map<String, Double>) {
    object Serializer : KSerializer<KeyEventRevenueMap> {
        private val map = MapSerializer(String.serializer(), Double.serializer())
        /**
         * Reuses the map's descriptor, so the JSON is a plain object of event name to number, with
         * no wrapping "values" field.
         */
        override val descriptor: SerialDescriptor = map.descriptor
        override fun deserialize(decoder: Decoder) = KeyEventRevenueMap(map.deserialize(decoder))
        override fun serialize(encoder: Encoder, value: KeyEventRevenueMap) = map.serialize(encoder, value.values)
    }

    companion object
}
