/*
 * Represents a directory entry with an id, name and cc, and converts it through
 * kotlinx.serialization with all three elements optional. deserialize collects elements in any
 * order, setting mask bits 1, 2 and 4 for indices 0 to 2, and the four-argument constructor fills
 * unset fields with 0 or an empty string. serialize omits an element only when the format does not
 * ask for defaults and the value equals that default, so decoding the output yields an equal
 * object. A single shared serializer instance and descriptor are used.
 */
package ru.galsaza.dmr.directory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashHelper;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

public final class DirApi$Tg {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String name;
    public final String cc;

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            // Registration order fixes indices 0 for id, 1 for name and 2 for cc, which
            // deserialize, serialize, childSerializers and the mask bits all assume.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.DirApi.Tg", $serializer.INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("cc", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public DirApi$Tg deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean reading = true;
            int id = 0;
            String name = null;
            String cc = null;
            // Gains one bit per element read; for example input with only name gives mask 2, so id
            // becomes 0 and cc becomes empty.
            int mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                // -1 marks the end of the object; indices above 2 raise UnknownFieldException, so
                // the descriptor and this chain must grow together.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeIntElement(desc, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    name = beginStructure.decodeStringElement(desc, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    cc = beginStructure.decodeStringElement(desc, 2);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Runs before construction so the decoder can finish the object; an exception in the
            // loop skips it and no instance is made.
            beginStructure.endStructure(desc);
            return new DirApi$Tg(mask, id, name, cc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DirApi$Tg) o);
        }

        public final void serialize(Encoder encoder, DirApi$Tg value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // id 0 and empty strings are exactly the constructor defaults, so skipping them is
            // lossless; an entry with id 91 and empty name and cc writes only id when defaults are
            // off.
            if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
                beginStructure.encodeIntElement(desc, 0, value.id);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
                beginStructure.encodeStringElement(desc, 1, value.name);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.cc, "")) {
                beginStructure.encodeStringElement(desc, 2, value.cc);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared instance used for every entry of this type.
         */
        public final KSerializer<DirApi$Tg> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of the mask marks a decoded field; missing fields get their defaults.
    public DirApi$Tg(int i, int i2, String str, String str2) {
        // A clear bit discards its argument, so any caller must pass the bits of every value it
        // wants kept, for example 7 for all three.
        this.id = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.cc = "";
        } else {
            this.cc = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirApi$Tg)) {
            return false;
        }
        DirApi$Tg tg = (DirApi$Tg) obj;
        // Compares all three fields, so entries with the same id but different name or cc are not
        // equal.
        return this.id == tg.id && Intrinsics.areEqual(this.name, tg.name) && Intrinsics.areEqual(this.cc, tg.cc);
    }

    @Override
    public final int hashCode() {
        // Combines the id hash times 31 with name through HashHelper.combine, then adds the cc
        // hash; these are the same three fields as equals, so equal entries hash alike.
        return this.cc.hashCode() + HashHelper.combine(Integer.hashCode(this.id) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "Tg(id=" + this.id + ", name=" + this.name + ", cc=" + this.cc + ")";
    }
}
