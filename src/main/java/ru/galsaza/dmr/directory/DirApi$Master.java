/*
 * Describes one directory master entry with an id, country, cc, host and port, and converts it
 * through kotlinx.serialization with all five elements optional. $serializer.deserialize reads
 * elements in any order, sets one mask bit per element seen and passes mask and values to the
 * six-argument constructor, which substitutes 0, empty strings or port 62031 for anything missing.
 * serialize writes each element only when the format asks for defaults or the value differs from
 * that same default, so an omitted element decodes back to an equal object. One shared serializer
 * instance and descriptor serve every entry.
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

public final class DirApi$Master {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String country;
    public final String cc;
    public final String host;
    public final int port;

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
            // Registration order fixes indices 0 to 4, which deserialize, serialize and
            // childSerializers all rely on; reordering one without the others would pair values
            // with the wrong element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.directory.DirApi.Master", $serializer.INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("cc", true);
            pluginGeneratedSerialDescriptor.addElement("host", true);
            pluginGeneratedSerialDescriptor.addElement("port", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Per-index serializers matching the descriptor: ints at 0 and 4, strings at 1 to 3.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public DirApi$Master deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            // These start at 0 or null; the constructor ignores each placeholder whose mask bit is
            // clear, so a null string never reaches a field.
            int id = 0;
            String country = null;
            String host = null;
            String cc = null;
            int port = 0;
            while (reading) {
                // -1 ends the loop, and an index with no branch throws UnknownFieldException
                // rather than being skipped.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Bits are 1, 2, 4, 8 and 16 for indices 0 to 4; for example input with only
                    // host and port yields mask 24.
                    mask |= 1;
                    id = beginStructure.decodeIntElement(desc, 0);
                } else if (decodeElementIndex == 1) {
                    country = beginStructure.decodeStringElement(desc, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    cc = beginStructure.decodeStringElement(desc, 2);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    host = beginStructure.decodeStringElement(desc, 3);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    port = beginStructure.decodeIntElement(desc, 4);
                    mask |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(desc);
            return new DirApi$Master(mask, id, country, cc, host, port);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DirApi$Master) o);
        }

        public final void serialize(Encoder encoder, DirApi$Master value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // Each element is compared with the default the constructor uses, so skipping it loses
            // nothing: with port 62031 and shouldEncodeElementDefault false no port is written,
            // and decoding restores 62031 through the clear mask bit.
            if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
                beginStructure.encodeIntElement(desc, 0, value.id);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.country, "")) {
                beginStructure.encodeStringElement(desc, 1, value.country);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.cc, "")) {
                beginStructure.encodeStringElement(desc, 2, value.cc);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.host, "")) {
                beginStructure.encodeStringElement(desc, 3, value.host);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 4) || value.port != 62031) {
                beginStructure.encodeIntElement(desc, 4, value.port);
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
         * Returns the single shared serializer; with no type parameters it needs no per-call
         * state.
         */
        public final KSerializer<DirApi$Master> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of the mask marks a decoded field; missing fields get their defaults.
    public DirApi$Master(int i, int i2, String str, String str2, String str3, int i3) {
        this.id = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.country = "";
        } else {
            this.country = str;
        }
        if ((i & 4) == 0) {
            this.cc = "";
        } else {
            this.cc = str2;
        }
        if ((i & 8) == 0) {
            this.host = "";
        } else {
            this.host = str3;
        }
        // Port is the one element whose default is neither zero nor empty; serialize checks the
        // same 62031, so the two must change together.
        if ((i & 16) == 0) {
            this.port = 62031;
        } else {
            this.port = i3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirApi$Master)) {
            return false;
        }
        DirApi$Master master = (DirApi$Master) obj;
        // Compares all five fields, so two entries that differ only in port are not equal.
        return this.id == master.id && Intrinsics.areEqual(this.country, master.country) && Intrinsics.areEqual(this.cc, master.cc) && Intrinsics.areEqual(this.host, master.host) && this.port == master.port;
    }

    @Override
    public final int hashCode() {
        // Chains HashHelper.combine with factor 31 over id, country, cc and host, starting from
        // the id hash times 31, then adds the port hash; it covers the same five fields that
        // equals compares.
        return Integer.hashCode(this.port) + HashHelper.combine(HashHelper.combine(HashHelper.combine(Integer.hashCode(this.id) * 31, 31, this.country), 31, this.cc), 31, this.host);
    }

    @Override
    public final String toString() {
        return "Master(id=" + this.id + ", country=" + this.country + ", cc=" + this.cc + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
