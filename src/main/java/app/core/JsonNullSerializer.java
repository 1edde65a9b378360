/*
 * Serializes and deserializes the JSON null value with kotlinx.serialization, and only through
 * JSON encoders and decoders. The descriptor is built once as a static field and returned by
 * getDescriptor. serialize checks the value and writes a null literal, while deserialize returns
 * the shared JsonNull instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    /**
     * The descriptor uses the ENUM kind and an empty element array, so it describes a value with
     * no child elements.
     */
    public static final DescriptorImpl descriptor = SerializationUtils.buildDescriptor("kotlinx.serialization.json.JsonNull", kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], new DescriptorElementsAction(25));

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.n((JsonNull) obj, "value");
        JsonCodecs.requireJsonEncoder(encoder);
        // A JSON null has no content, so writing the null literal is all the output needs.
        encoder.encodeNull();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only a JSON decoder is accepted. If decodeNotNullMark() returns true, decoding fails. Otherwise the
        // singleton JsonNull is returned.
        JsonCodecs.asJsonDecoder(decoder);
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }
}
