/*
 * Holds an immutable favorite entry (a number with a group flag, a display name and a notify flag)
 * and converts it to and from a kotlinx.serialization format through the nested $serializer, which
 * Companion returns. number and group are required: serialize always writes them, and the bit-mask
 * constructor throws if either was not decoded. name defaults to the empty string and notify to
 * false. serialize skips each of them when it equals that default, unless the format asks for
 * defaults, and the constructor restores the same default when the value is absent, so an omitted
 * value reads back unchanged.
 */
package ru.galsaza.dmr.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashUtils;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StabilityInferred;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

public final class Favorite {
    public static final Companion Companion = new Companion();
    public final int number;
    public final boolean group;
    public final String name;
    public final boolean notify;

    // Used by the serializer; each bit of seen marks a decoded property.
    public Favorite(String name, int seen, int number, boolean group, boolean notify) {
        // Bits 1 and 2 are number and group; seen = 1 (number only) gives 1 & 3 = 1, not 3, so
        // group is reported missing.
        if ((seen & 3) != 3) {
            Intrinsics.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it ends this path so that no final field is
            // left unassigned.
            throw null;
        }
        this.number = number;
        this.group = group;
        // An absent name becomes the empty string rather than the null placeholder the
        // deserializer starts with.
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // notify falls back to false, the value serialize leaves out.
        if ((seen & 8) == 0) {
            this.notify = false;
        } else {
            this.notify = notify;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes number, group, name and then notify, the same order equals uses.
        int result = HashUtils.mixString(a.c(Integer.hashCode(this.number) * 31, 31, this.group), 31, this.name);
        return Boolean.hashCode(this.notify) + result;
    }

    /**
     * Direct constructor; its parameter order (number, name, group, notify) differs from the field
     * order, so positional callers must follow this signature.
     */
    public Favorite(int number, String name, boolean group, boolean notify) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.number = number;
        this.group = group;
        this.name = name;
        this.notify = notify;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first differing property, in the order number, group, name, notify.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Favorite)) {
            return false;
        }
        Favorite favorite = (Favorite) other;
        if (this.number != favorite.number) {
            return false;
        }
        if (this.group != favorite.group) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, favorite.name)) {
            return false;
        }
        return this.notify == favorite.notify;
    }

    @Override
    public final String toString() {
        // Lists all four properties in declaration order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Favorite(number=");
        stringBuilder.append(this.number);
        stringBuilder.append(", group=");
        stringBuilder.append(this.group);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", notify=");
        stringBuilder.append(this.notify);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element indexes 0 to 3 follow this order; name and notify are marked optional
            // because they have defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.data.Favorite", INSTANCE, 4);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("group", false);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("notify", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element index; name uses a non-null string serializer because its
            // default is the empty string, not null.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast.
            serialize(encoder, (Favorite) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Favorite deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Placeholder locals; the constructor ignores name and notify unless their bits are
            // set.
            boolean reading = true;
            int number = 0;
            int seen = 0;
            String name = null;
            boolean notify = false;
            boolean group = false;
            while (reading) {
                // Indexes arrive in input order until -1, the library's end-of-structure marker,
                // stops the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        number = beginStructure.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        group = beginStructure.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        notify = beginStructure.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // name comes first in the bit-mask constructor's arguments; input holding number,
            // group and notify gives seen = 1|2|8 = 11, so name becomes the empty string.
            return new Favorite(name, seen, number, group, notify);
        }

        public final void serialize(Encoder encoder, Favorite favorite) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(favorite, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // number and group have no defaults and are always written.
            beginStructure.encodeIntElement(descriptor, 0, favorite.number);
            beginStructure.encodeBooleanElement(descriptor, 1, favorite.group);
            // name is skipped when empty, the same value the constructor substitutes when bit 4 is
            // missing.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(favorite.name, "")) {
                beginStructure.encodeStringElement(descriptor, 2, favorite.name);
            }
            // notify is skipped when false unless the format forces defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || favorite.notify) {
                beginStructure.encodeBooleanElement(descriptor, 3, favorite.notify);
            }
            beginStructure.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one serializer instance created in its static field.
            return $serializer.INSTANCE;
        }
    }
}
