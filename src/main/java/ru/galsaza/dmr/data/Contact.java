/*
 * Holds an immutable contact record (id, serverId, name, number and a group flag) and converts it
 * to and from a kotlinx.serialization format through the nested $serializer, which Companion
 * returns. The first four properties are required on both sides: serialize always writes them, and
 * the bit-mask constructor throws when any of them was not decoded. group is optional; it is
 * written only when true or when the format asks for defaults, and it is read back as false when
 * absent. equals and hashCode both cover all five properties.
 */
package ru.galsaza.dmr.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashUtils;
import app.core.IntHashing;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StabilityInferred;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

public final class Contact {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String serverId;
    public final String name;
    public final int number;
    public final boolean group;

    // Used by the serializer; each bit of seen marks a decoded property.
    public Contact(int seen, int number, String id, String serverId, String name, boolean group) {
        // Bits 1, 2, 4 and 8 stand for id, serverId, name and number; input lacking number gives
        // seen = 7, or 23 with group, and neither contains all of 15.
        if ((seen & 15) != 15) {
            Intrinsics.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it ends this path so that no final field is
            // left unassigned.
            throw null;
        }
        this.id = id;
        this.serverId = serverId;
        this.name = name;
        this.number = number;
        // group falls back to false, the value serialize leaves out.
        if ((seen & 16) == 0) {
            this.group = false;
        } else {
            this.group = group;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final int getNumber() {
        return this.number;
    }

    @Override
    public final int hashCode() {
        // Hashes the properties in the same order equals compares them; id is dereferenced
        // directly, so it must be non-null, which the direct constructor checks.
        int result = HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.serverId), 31, this.name);
        result = IntHashing.mixInt(this.number, result, 31);
        return Boolean.hashCode(this.group) + result;
    }

    /**
     * Direct constructor: the three strings must be non-null, while number and group are stored as
     * given.
     */
    public Contact(String id, String serverId, String name, int number, boolean group) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.serverId = serverId;
        this.name = name;
        this.number = number;
        this.group = group;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first differing property, in the order id, serverId, name, number,
        // group.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        if (!Intrinsics.areEqual(this.id, contact.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, contact.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contact.name)) {
            return false;
        }
        if (this.number != contact.number) {
            return false;
        }
        return this.group == contact.group;
    }

    @Override
    public final String toString() {
        // Lists all five properties in declaration order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Contact(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", serverId=");
        stringBuilder.append(this.serverId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", number=");
        stringBuilder.append(this.number);
        stringBuilder.append(", group=");
        stringBuilder.append(this.group);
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
            // Element indexes 0 to 4 follow this order, and only group, at index 4, is marked
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.data.Contact", INSTANCE, 5);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("serverId", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("number", false);
            serialDescriptor.addElement("group", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // No nullable serializers are needed: every string property is required and non-null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast.
            serialize(encoder, (Contact) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Contact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Placeholder locals; the constructor discards group unless bit 16 is set.
            int seen = 0;
            boolean reading = true;
            String name = null;
            String serverId = null;
            String id = null;
            boolean group = false;
            int number = 0;
            while (reading) {
                // Indexes arrive in input order until -1, the library's end-of-structure marker,
                // stops the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        serverId = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        number = beginStructure.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        group = beginStructure.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // Arguments follow the bit-mask constructor's order, with number before the strings;
            // input holding the four required properties alone gives seen = 15, so group becomes
            // false.
            return new Contact(seen, number, id, serverId, name, group);
        }

        public final void serialize(Encoder encoder, Contact contact) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contact, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The four required properties are written unconditionally, in index order.
            beginStructure.encodeStringElement(descriptor, 0, contact.id);
            beginStructure.encodeStringElement(descriptor, 1, contact.serverId);
            beginStructure.encodeStringElement(descriptor, 2, contact.name);
            beginStructure.encodeIntElement(descriptor, 3, contact.number);
            // group is omitted when false unless the format forces defaults, which matches the
            // constructor's false default.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || contact.group) {
                beginStructure.encodeBooleanElement(descriptor, 4, contact.group);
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
