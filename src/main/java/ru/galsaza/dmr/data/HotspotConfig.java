/*
 * Holds one immutable set of hotspot settings (server id, frequency, color code, power, auto-start
 * and Bluetooth values) and the serializer that reads and writes it as a structure of eight
 * optional elements. When decoding, the serializer reads elements in whatever order they arrive
 * and sets one bit in a mask for each, then passes the mask to a constructor that fills every
 * absent field with its default. When encoding, the serializer skips any field that still equals
 * its default unless the encoder asks for defaults. The default values are written out separately
 * in the no-argument constructor, the mask constructor and the encode comparisons, so changing one
 * default means changing all three places. Companion.serializer hands out the single serializer
 * instance, and copy$default builds modified copies.
 */
package ru.galsaza.dmr.data;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.IntHash;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StringHash;
import app.core.StringSerializer;
import app.core.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

public final class HotspotConfig {
    /**
     * Static entry point that the serialization runtime and callers use to get this class's
     * serializer.
     */
    public static final Companion Companion = new Companion();
    public final boolean autoStart;
    public final String btAddress;
    public final String btName;
    public final boolean btEnabled;
    public final int colorCode;
    public final int freqHz;
    public final int powerPct;
    public final String serverId;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public HotspotConfig(int seen, String serverId, int freqHz, int colorCode, int powerPct, boolean autoStart, boolean btEnabled, String btAddress, String btName) {
        // Bit order follows the descriptor indexes: 1 serverId, 2 freqHz, 4 colorCode, 8 powerPct,
        // 16 autoStart, 32 btEnabled, 64 btAddress, 128 btName. For example, seen = 5 keeps the
        // decoded serverId and colorCode, and every other field takes its default, such as freqHz
        // 438800000 and autoStart true.
        if ((seen & 1) == 0) {
            this.serverId = "";
        } else {
            this.serverId = serverId;
        }
        if ((seen & 2) == 0) {
            this.freqHz = 438800000;
        } else {
            this.freqHz = freqHz;
        }
        if ((seen & 4) == 0) {
            this.colorCode = 1;
        } else {
            this.colorCode = colorCode;
        }
        if ((seen & 8) == 0) {
            this.powerPct = 0;
        } else {
            this.powerPct = powerPct;
        }
        if ((seen & 16) == 0) {
            this.autoStart = true;
        } else {
            this.autoStart = autoStart;
        }
        if ((seen & 32) == 0) {
            this.btEnabled = false;
        } else {
            this.btEnabled = btEnabled;
        }
        if ((seen & 64) == 0) {
            this.btAddress = "";
        } else {
            this.btAddress = btAddress;
        }
        if ((seen & 128) == 0) {
            this.btName = "";
        } else {
            this.btName = btName;
        }
    }

    // Each set bit of mask keeps the corresponding field of hotspotConfig instead of the given value.
    public static HotspotConfig copy$default(HotspotConfig hotspotConfig, String serverId, int freqHz, int colorCode, int powerPct, boolean autoStart, boolean btEnabled, String btAddress, String btName, int mask) {
        // The mask is applied before the not-null checks, so a kept string field is checked using
        // the value from the source object, not the argument. For example, mask 253 has every bit
        // set except 2, which keeps every field but freqHz.
        if ((mask & 1) != 0) {
            serverId = hotspotConfig.serverId;
        }
        if ((mask & 2) != 0) {
            freqHz = hotspotConfig.freqHz;
        }
        if ((mask & 4) != 0) {
            colorCode = hotspotConfig.colorCode;
        }
        if ((mask & 8) != 0) {
            powerPct = hotspotConfig.powerPct;
        }
        if ((mask & 16) != 0) {
            autoStart = hotspotConfig.autoStart;
        }
        if ((mask & 32) != 0) {
            btEnabled = hotspotConfig.btEnabled;
        }
        if ((mask & 64) != 0) {
            btAddress = hotspotConfig.btAddress;
        }
        if ((mask & 128) != 0) {
            btName = hotspotConfig.btName;
        }
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(btAddress, "btAddress");
        Intrinsics.checkNotNullParameter(btName, "btName");
        return new HotspotConfig(serverId, freqHz, colorCode, powerPct, autoStart, btEnabled, btAddress, btName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotspotConfig)) {
            return false;
        }
        HotspotConfig hotspotConfig = (HotspotConfig) obj;
        // Compares all eight fields, strings by areEqual and the rest by ==, so two configs are
        // equal only when every setting matches.
        return Intrinsics.areEqual(this.serverId, hotspotConfig.serverId) && this.freqHz == hotspotConfig.freqHz && this.colorCode == hotspotConfig.colorCode && this.powerPct == hotspotConfig.powerPct && this.autoStart == hotspotConfig.autoStart && this.btEnabled == hotspotConfig.btEnabled && Intrinsics.areEqual(this.btAddress, hotspotConfig.btAddress) && Intrinsics.areEqual(this.btName, hotspotConfig.btName);
    }

    @Override
    public final int hashCode() {
        // Starts from serverId, then folds in freqHz, colorCode, powerPct, autoStart, btEnabled
        // and btAddress one at a time, passing 31 at each step, and adds btName's hash last. It
        // uses the same fields that equals compares.
        int serverHash = this.serverId.hashCode() * 31;
        int freqHash = IntHash.accumulate(this.freqHz, serverHash, 31);
        int colorHash = IntHash.accumulate(this.colorCode, freqHash, 31);
        int addressHash = StringHash.accumulate(a.c(a.c(IntHash.accumulate(this.powerPct, colorHash, 31), 31, this.autoStart), 31, this.btEnabled), 31, this.btAddress);
        return this.btName.hashCode() + addressHash;
    }

    @Override
    public final String toString() {
        // Labels btEnabled as "bt", which matches its serial element name.
        return "HotspotConfig(serverId=" + this.serverId + ", freqHz=" + this.freqHz + ", colorCode=" + this.colorCode + ", powerPct=" + this.powerPct + ", autoStart=" + this.autoStart + ", bt=" + this.btEnabled + ", btAddress=" + this.btAddress + ", btName=" + this.btName + ")";
    }

    public HotspotConfig() {
        // These arguments are the same defaults that the mask constructor fills in and that
        // serialize compares against.
        this("", 438800000, 1, 0, true, false, "", "");
    }

    public HotspotConfig(String serverId, int freqHz, int colorCode, int powerPct, boolean autoStart, boolean btEnabled, String btAddress, String btName) {
        // Only the three String fields are checked, because the other parameters are primitives
        // and cannot hold null.
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(btAddress, "btAddress");
        Intrinsics.checkNotNullParameter(btName, "btName");
        this.serverId = serverId;
        this.freqHz = freqHz;
        this.colorCode = colorCode;
        this.powerPct = powerPct;
        this.autoStart = autoStart;
        this.btEnabled = btEnabled;
        this.btAddress = btAddress;
        this.btName = btName;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single instance, returned by Companion.serializer and passed into the descriptor as its
         * owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element count of 8 must match the number of addElement calls and the size of the
            // childSerializers array.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.data.HotspotConfig", INSTANCE, 8);
            // The true flag marks the element as optional, so input that leaves it out still
            // decodes, and the mask constructor supplies the default.
            serialDescriptor.addElement("serverId", true);
            serialDescriptor.addElement("freqHz", true);
            serialDescriptor.addElement("colorCode", true);
            serialDescriptor.addElement("powerPct", true);
            serialDescriptor.addElement("autoStart", true);
            // The btEnabled field is stored under the key "bt", so input must use that name, not
            // the Java field name.
            serialDescriptor.addElement("bt", true);
            serialDescriptor.addElement("btAddress", true);
            serialDescriptor.addElement("btName", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must line up with the descriptor's element indexes: strings at 0, 6
            // and 7, ints at 1 to 3, booleans at 4 and 5.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[5] = serializers[4] = BooleanSerializer.INSTANCE;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; the cast throws ClassCastException when the
            // value is not a HotspotConfig.
            serialize(encoder, (HotspotConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Intrinsics.f;
        }

        @Override
        public final HotspotConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // The same descriptor is used to begin, read and end the structure, so element indexes
            // agree with those declared in the static block.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Each bit in seen records that an element was decoded. Values left at 0, false or
            // null here are replaced by defaults in the constructor whenever their bit stays
            // clear.
            int seen = 0;
            int freqHz = 0;
            int colorCode = 0;
            int powerPct = 0;
            boolean autoStart = false;
            boolean btEnabled = false;
            String serverId = null;
            String btAddress = null;
            String btName = null;
            int reading = 1;
            while (reading != 0) {
                // Elements may arrive in any order. If an index repeats, the later value
                // overwrites the earlier one and the bit stays set.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // An index of -1 ends the loop. With no elements at all, seen stays 0 and
                    // every field takes its default.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        serverId = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        freqHz = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        colorCode = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        powerPct = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        autoStart = composite.decodeBooleanElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        btEnabled = composite.decodeBooleanElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        btAddress = composite.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        btName = composite.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    // Any index outside 0 to 7 aborts decoding with UnknownFieldException rather
                    // than skipping the element.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after the loop ends normally; an exception from a decode call
            // leaves the structure unfinished.
            composite.endStructure(descriptor);
            return new HotspotConfig(seen, serverId, freqHz, colorCode, powerPct, autoStart, btEnabled, btAddress, btName);
        }

        // Fields still holding their default value are skipped unless the encoder asks for defaults.
        public final void serialize(Encoder encoder, HotspotConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // shouldEncodeElementDefault lets the encoder force a field to be written even when it
            // holds its default value. Each field repeats this check followed by a comparison with
            // its own default.
            boolean forceServerId = composite.shouldEncodeElementDefault(descriptor, 0);
            String serverId = value.serverId;
            if (forceServerId || !Intrinsics.areEqual(serverId, "")) {
                composite.encodeStringElement(descriptor, 0, serverId);
            }
            boolean forceFreqHz = composite.shouldEncodeElementDefault(descriptor, 1);
            int freqHz = value.freqHz;
            if (forceFreqHz || freqHz != 438800000) {
                composite.encodeIntElement(descriptor, 1, freqHz);
            }
            boolean forceColorCode = composite.shouldEncodeElementDefault(descriptor, 2);
            int colorCode = value.colorCode;
            if (forceColorCode || colorCode != 1) {
                composite.encodeIntElement(descriptor, 2, colorCode);
            }
            boolean forcePowerPct = composite.shouldEncodeElementDefault(descriptor, 3);
            int powerPct = value.powerPct;
            if (forcePowerPct || powerPct != 0) {
                composite.encodeIntElement(descriptor, 3, powerPct);
            }
            boolean forceAutoStart = composite.shouldEncodeElementDefault(descriptor, 4);
            boolean autoStart = value.autoStart;
            // The default for autoStart is true, so it is written only when false or forced.
            if (forceAutoStart || !autoStart) {
                composite.encodeBooleanElement(descriptor, 4, autoStart);
            }
            boolean forceBtEnabled = composite.shouldEncodeElementDefault(descriptor, 5);
            boolean btEnabled = value.btEnabled;
            // The default for btEnabled is false, so it is written under "bt" only when true or
            // forced. A default-constructed config with no forcing encodes no elements at all.
            if (forceBtEnabled || btEnabled) {
                composite.encodeBooleanElement(descriptor, 5, btEnabled);
            }
            boolean forceBtAddress = composite.shouldEncodeElementDefault(descriptor, 6);
            String btAddress = value.btAddress;
            if (forceBtAddress || !Intrinsics.areEqual(btAddress, "")) {
                composite.encodeStringElement(descriptor, 6, btAddress);
            }
            boolean forceBtName = composite.shouldEncodeElementDefault(descriptor, 7);
            String btName = value.btName;
            if (forceBtName || !Intrinsics.areEqual(btName, "")) {
                composite.encodeStringElement(descriptor, 7, btName);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
