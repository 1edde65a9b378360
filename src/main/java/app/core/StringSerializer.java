/*
 * kotlinx.serialization serializer for String, shared through INSTANCE, that reads and writes
 * through the Decoder's decodeString and the Encoder's encodeString and reports one primitive
 * STRING descriptor named kotlin.String.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;
    static {
        INSTANCE = new StringSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String string = (String) value;
        // The cast throws for a non-String value, and the check rejects null before anything is
        // encoded.
        Checks.checkNotNullParam(string, "value");
        encoder.encodeString(string);
    }
}
