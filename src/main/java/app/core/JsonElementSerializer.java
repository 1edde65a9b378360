/*
 * Serialises and deserialises any kotlinx JsonElement, and works only with the JSON format's own
 * encoder and decoder. Decoding reads a whole element tree from the JSON decoder. Encoding first
 * requires a JSON encoder, then hands the value to the primitive, object or array serializer
 * matching its runtime type.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * The descriptor carries the JsonElement serial name and takes its element list from
     * DescriptorElementsAction.
     */
    public static final DescriptorImpl descriptor = SerializationUtils.buildDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.element, new SerialDescriptor[0], new DescriptorElementsAction(5));

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads the next value as a complete JSON tree, whatever its shape.
        return JsonCodecs.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElement jsonElement = (JsonElement) obj;
        Intrinsics.checkNotNullParameter(jsonElement, "value");
        // Requires a JSON encoder before any dispatch is done.
        JsonCodecs.requireJsonEncoder(encoder);

        if (jsonElement instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, (JsonPrimitive) jsonElement);
        } else if (jsonElement instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, (JsonObject) jsonElement);
        } else if (jsonElement instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, (JsonArray) jsonElement);
        } else {
            // Reached only by a JsonElement that is none of the three handled subtypes.
            throw new NoWhenBranchMatchedException();
        }
    }
}
