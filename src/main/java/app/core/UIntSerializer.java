/*
 * Converts kotlin UInt values to and from a single inline int for kotlinx.serialization, with
 * UIntBoxes turning the object into its int bits and back.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.UInt;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    /**
     * getDescriptor and both inline calls share this one descriptor, so writing and reading agree
     * on the "kotlin.UInt" name and on a plain int as the stored value.
     */
    public static final SerialDescriptor descriptor = kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        int value = decoder.decodeInline(descriptor).decodeInt();
        return UIntBoxes.box(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int value = UIntBoxes.bits(obj);
        // Encoding through encodeInline with the same descriptor that deserialize passes to
        // decodeInline keeps the two sides symmetric.
        encoder.encodeInline(descriptor).encodeInt(value);
    }
}
