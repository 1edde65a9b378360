/*
 * Holds a block list made of a list of strings and a string-to-string map, and converts it with
 * kotlinx.serialization through the nested $serializer. Decoding walks the element indices the
 * decoder reports and records which of the two fields arrived in a bitmask. It then passes both
 * values and the mask to the constructor, which puts empty collections in place of missing ones.
 * Encoding leaves out a field that still equals its empty default unless the encoder asks for
 * defaults. The shared serializers array is indexed like the descriptor's elements (0 for the
 * list, 1 for the map), and both directions rely on that order.
 */
package ru.galsaza.dmr.billing;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import app.core.StringSerializer;
import app.core.UnknownFieldException;
import kotlin.collections.MapsKt;

public final class TrialApi$BlockList {

    public final Map reasons;
    /**
     * Element serializers in descriptor order: index 0 handles the string list and index 1 the
     * string-to-string map, and both decode and encode look them up by these positions.
     */
    public static final KSerializer[] serializers;
    public final List blockHashes;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion  = new Companion();

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{ new ArrayListSerializer(stringSerializer), new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
    }

    /**
     * Bit 1 of seen$0 marks the list as present and bit 2 marks the map; for example seen$0 = 2
     * keeps the passed map but replaces the list with an empty one, whatever list argument was
     * given.
     */
    public TrialApi$BlockList(int seen$0, List blockHashes, Map reasons) {
        // fields missing from the input fall back to empty collections
        if ((seen$0 & 1) == 0) {
            blockHashes = EmptyList.INSTANCE;
        }

        if ((seen$0 & 2) == 0) {
            reasons = MapsKt.emptyMap();
        }

        this.blockHashes = blockHashes;
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(Object other) {
        boolean blockHashesEq;
        // Two instances are equal only when both the list and the map are equal; the same
        // reference short-circuits to true and any other type gives false.
        if (this != other) {
            if (other instanceof TrialApi$BlockList) {
                blockHashesEq = Intrinsics.areEqual(this.blockHashes, ((TrialApi$BlockList)other).blockHashes);
                if (blockHashesEq) {
                    blockHashesEq = Intrinsics.areEqual(this.reasons, ((TrialApi$BlockList)other).reasons);
                } else {
                    blockHashesEq = false;
                }

                if (blockHashesEq) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 * list + map, so instances that are equal under
        // equals hash alike.
        return this.reasons.hashCode() + this.blockHashes.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The list is labelled with its serial name bh rather than its field name.
        return "BlockList(bh=" + this.blockHashes + ", reasons=" + this.reasons + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Both elements are registered as optional by the true flag, so input lacking either
            // key still decodes; the order of the addElement calls fixes indices 0 and 1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.billing.TrialApi.BlockList", INSTANCE, 2);
            serialDesc.addElement("bh", true);
            serialDesc.addElement("reasons", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = TrialApi$BlockList.serializers;
            return new KSerializer[]{serializers[0], serializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (TrialApi$BlockList) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed here.
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TrialApi$BlockList deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TrialApi$BlockList.serializers;
            List blockHashes = null;
            int decoding = 1;
            int seen = 0;
            Map reasons = null;
            // Loops until decodeElementIndex reports -1 for the end of the structure; each known
            // index stores its value and sets its bit in seen, and any other index aborts with
            // UnknownFieldException. If a key appears twice, the earlier value is handed back to
            // the decoder as the previous value, and the repeated bit-or leaves seen unchanged.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        reasons = (Map) input.decodeSerializableElement(descriptor, 1, serializers[1], reasons);
                        seen |= 2;
                        continue;
                    }
                    blockHashes = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], blockHashes);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            // The structure is closed before the result is built; fields never seen are still null
            // here and get the constructor's empty defaults.
            input.endStructure(descriptor);
            return new TrialApi$BlockList(seen, blockHashes, reasons);
        }

        public final void serialize(Encoder encoder, TrialApi$BlockList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = TrialApi$BlockList.Companion;
            KSerializer[] serializers = TrialApi$BlockList.serializers;
            // default values are only written when the encoder asks for them
            if (output.shouldEncodeElementDefault(descriptor, 0)
                    || !Intrinsics.areEqual(value.blockHashes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, serializers[0], value.blockHashes);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1)
                    || !Intrinsics.areEqual(value.reasons, MapsKt.emptyMap())) {
                output.encodeSerializableElement(descriptor, 1, serializers[1], value.reasons);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
