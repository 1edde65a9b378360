/*
 * Holds a directory response that wraps a list of elements of type T and converts it to and from
 * kotlinx.serialization with one optional element named items. Decoding goes through
 * $serializer.deserialize, which records in a bit mask whether items arrived and hands that mask
 * to the constructor, which falls back to an empty list when it did not. Encoding leaves items out
 * when it equals that empty default, unless the format asks for defaults. A serializer must be
 * built with the element serializer for T, through Companion.serializer or the public $serializer
 * constructor.
 */
package ru.galsaza.dmr.directory;

import java.util.List;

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
import kotlinx.serialization.Serializable;
import app.core.UnknownFieldException;

public final class DirApi$Items<T> {
    public static final Companion Companion = new Companion();
    /**
     * A missing items element becomes EmptyList.INSTANCE; the list is raw-typed, so its elements
     * are whatever the T serializer produced.
     */
    public final List items;

    static {
        new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.DirApi.Items", null, 1).addElement("items", true);
    }

    @Serializable
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        /**
         * Element serializer for T, supplied by the public constructor and wrapped in an
         * ArrayListSerializer wherever items is read, written or reported as a child.
         */
        private KSerializer<T> typeSerial0;

        private $serializer() {
            // Built per instance and linked to this serializer; element 0, items, is marked
            // optional so decoding accepts input without it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.DirApi.Items", this, 1);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        public $serializer(KSerializer<T> kSerializer) {
            this();
            this.typeSerial0 = kSerializer;
        }

        private final KSerializer<T> getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer(this.typeSerial0)};
        }

        @Override
        public DirApi$Items<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            List list = null;
            boolean reading = true;
            int mask = 0;
            // Reads element indices until the decoder returns -1 for the end of the object; index
            // 0 is the only known element and any other index raises UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Passes the list decoded so far as the previous value, so a repeated items
                    // key is handed the earlier list; setting the mask bit makes the constructor
                    // keep this result instead of the empty default.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(this.typeSerial0), list);
                    mask = 1;
                }
            }
            // endStructure has to run after the loop and before construction so the decoder can
            // finish reading the object.
            beginStructure.endStructure(descriptor);
            return new DirApi$Items<>(list, mask);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DirApi$Items<T>) o);
        }

        public final void serialize(Encoder encoder, DirApi$Items<T> value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            KSerializer<T> kSerializer = this.typeSerial0;
            // An empty list with defaults off is omitted, and decoding that output passes mask 0,
            // giving EmptyList.INSTANCE again, so the round trip keeps equality.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(kSerializer), value.items);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }

    public static final class Companion {
        /**
         * Creates a new serializer on each call, bound to the given element serializer.
         */
        public final <T> KSerializer serializer(KSerializer<T> kSerializer) {
            return new $serializer<>(kSerializer);
        }
    }

    // Bit 0 of the mask tells whether the items were present; otherwise the list stays empty.
    public DirApi$Items(List list, int i) {
        // Example: input with no items key reaches here with list null and mask 0, giving
        // EmptyList.INSTANCE.
        this.items = (i & 1) == 0 ? EmptyList.INSTANCE : list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirApi$Items)) {
            return false;
        }
        // Equality and hashing depend only on items, so two wrappers with equal lists are equal
        // whatever T is.
        return Intrinsics.areEqual(this.items, ((DirApi$Items) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Items(items=" + this.items + ")";
    }
}
