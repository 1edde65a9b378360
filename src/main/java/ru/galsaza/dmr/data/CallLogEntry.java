/*
 * Holds one immutable call-log record and converts it to and from a kotlinx.serialization format
 * through the nested $serializer, which the Companion hands out. Serializing always writes the
 * three required properties and writes each optional one only when the format asks for defaults or
 * the value differs from its default. Deserializing accepts properties in any order, records each
 * one as a bit in a mask, and passes the mask to the bit-mask constructor. That constructor
 * rejects records missing timeMillis, serverName or who, and fills each absent optional property
 * with the same default the serializer leaves out, so an omitted value reads back unchanged.
 */
package ru.galsaza.dmr.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

import kotlinx.serialization.internal.BooleanSerializer;
import app.core.CloseableKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashUtils;
import app.core.IntHashing;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StabilityInferred;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

/**
 * Instances are immutable: every field is final and is set once by one of the two constructors.
 */
public final class CallLogEntry {
    public static final Companion Companion = new Companion();
    /**
     * Required when decoding; it has no default, so input without it is rejected.
     */
    public final long timeMillis;
    public final String serverName;
    public final String who;
    public final String module;
    public final boolean outgoing;
    public final String serverId;
    public final int dst;
    /**
     * Defaults to true when absent from serialized input, unlike outgoing, which defaults to
     * false.
     */
    public final boolean group;
    public final int durationSec;

    // Used by the serializer; each bit of seen marks a decoded property.
    public CallLogEntry(int seen, long timeMillis, String serverName, String who, String module, boolean outgoing, String serverId, int dst, boolean group, int durationSec) {
        // Bits 1, 2 and 4 are timeMillis, serverName and who, the properties without defaults; for
        // example seen = 5 (timeMillis and who) gives 5 & 7 = 5, not 7, so serverName is reported
        // missing.
        if ((seen & 7) != 7) {
            Intrinsics.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; it ends this path so that no final field is
            // left unassigned.
            throw null;
        }
        this.timeMillis = timeMillis;
        this.serverName = serverName;
        this.who = who;
        // Each optional property keeps the decoded value only when its bit is set; otherwise it
        // takes the default the serializer omits, so the placeholder argument passed for an unseen
        // property is ignored.
        if ((seen & 8) == 0) {
            this.module = null;
        } else {
            this.module = module;
        }
        if ((seen & 16) == 0) {
            this.outgoing = false;
        } else {
            this.outgoing = outgoing;
        }
        if ((seen & 32) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        if ((seen & 64) == 0) {
            this.dst = 0;
        } else {
            this.dst = dst;
        }
        // An absent group means true, matching serialize, which skips group only when it is true;
        // the deserializer's local starts at false but is discarded whenever bit 128 is clear.
        if ((seen & 128) == 0) {
            this.group = true;
        } else {
            this.group = group;
        }
        if ((seen & 256) == 0) {
            this.durationSec = 0;
        } else {
            this.durationSec = durationSec;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the properties in the same order equals compares them, starting from timeMillis; a
        // null module or serverId contributes 0 instead of being dereferenced.
        int result = HashUtils.mixString(HashUtils.mixString(Long.hashCode(this.timeMillis) * 31, 31, this.serverName), 31, this.who);
        final String module = this.module;
        result = a.c((result + (module == null ? 0 : module.hashCode())) * 31, 31, this.outgoing);
        final String serverId = this.serverId;
        result = (result + (serverId != null ? serverId.hashCode() : 0)) * 31;
        result = a.c(IntHashing.mixInt(this.dst, result, 31), 31, this.group);
        return Integer.hashCode(this.durationSec) + result;
    }

    @Override
    public final String toString() {
        // Lists all nine properties in declaration order, with durationSec last.
        return a.m(new StringBuilder("CallLogEntry(timeMillis=").append(this.timeMillis).append(", serverName=").append(this.serverName)
                .append(", who=").append(this.who).append(", module=").append(this.module).append(", outgoing=").append(this.outgoing)
                .append(", serverId=").append(this.serverId).append(", dst=").append(this.dst).append(", group=").append(this.group)
                .append(", durationSec="), this.durationSec, ")");
    }

    /**
     * Direct constructor: serverName and who must be non-null, module and serverId may be null,
     * and every argument is stored exactly as given with no defaults applied.
     */
    public CallLogEntry(long timeMillis, String serverName, String who, String module, boolean outgoing, String serverId, int dst, boolean group, int durationSec) {
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(who, "who");
        this.timeMillis = timeMillis;
        this.serverName = serverName;
        this.who = who;
        this.module = module;
        this.outgoing = outgoing;
        this.serverId = serverId;
        this.dst = dst;
        this.group = group;
        this.durationSec = durationSec;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every property in declaration order and returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallLogEntry)) {
            return false;
        }
        CallLogEntry entry = (CallLogEntry) other;
        if (this.timeMillis != entry.timeMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, entry.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.who, entry.who)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.module, entry.module)) {
            return false;
        }
        if (this.outgoing != entry.outgoing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, entry.serverId)) {
            return false;
        }
        if (this.dst != entry.dst) {
            return false;
        }
        if (this.group != entry.group) {
            return false;
        }
        return this.durationSec == entry.durationSec;
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, used both by the Companion and by the bit-mask constructor's
         * error path.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element indexes 0 to 8 follow the order of these calls and must match the indexes
            // used in deserialize, serialize and childSerializers; the boolean marks a property
            // optional, which is true for the six that have defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.data.CallLogEntry", INSTANCE, 9);
            serialDescriptor.addElement("timeMillis", false);
            serialDescriptor.addElement("serverName", false);
            serialDescriptor.addElement("who", false);
            serialDescriptor.addElement("module", true);
            serialDescriptor.addElement("outgoing", true);
            serialDescriptor.addElement("serverId", true);
            serialDescriptor.addElement("dst", true);
            serialDescriptor.addElement("group", true);
            serialDescriptor.addElement("durationSec", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element index; module and serverId get nullable string
            // serializers because they may hold null.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CloseableKt.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, CloseableKt.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast.
            serialize(encoder, (CallLogEntry) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // CallLogEntry has no type parameters, so there are no parameter serializers to
            // report.
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CallLogEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Locals start at placeholder values; the constructor keeps only those whose bit ends
            // up set in seen.
            boolean reading = true;
            int seen = 0;
            long timeMillis = 0;
            String serverName = null;
            String who = null;
            String module = null;
            boolean outgoing = false;
            String serverId = null;
            int dst = 0;
            boolean group = false;
            int durationSec = 0;
            while (reading) {
                // The decoder yields element indexes in whatever order the input holds them, then
                // -1, the library's end-of-structure marker, when nothing is left.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        timeMillis = beginStructure.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        serverName = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        who = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current value is passed in as the previous one; an explicit null
                        // still sets the bit, so it stays null rather than being replaced by a
                        // default.
                        module = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, module);
                        seen |= 8;
                        break;
                    case 4:
                        outgoing = beginStructure.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        serverId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, serverId);
                        seen |= 32;
                        break;
                    case 6:
                        dst = beginStructure.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        group = beginStructure.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        durationSec = beginStructure.decodeIntElement(descriptor, 8);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before construction, so a missing required property is
            // reported only after the whole input has been read.
            beginStructure.endStructure(descriptor);
            // For example, input holding only timeMillis, serverName, who and dst gives seen =
            // 1|2|4|64 = 71, so dst is kept and the other five optional properties take their
            // defaults.
            return new CallLogEntry(seen, timeMillis, serverName, who, module, outgoing, serverId, dst, group, durationSec);
        }

        public final void serialize(Encoder encoder, CallLogEntry callLogEntry) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(callLogEntry, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The three properties without defaults are written unconditionally.
            beginStructure.encodeLongElement(descriptor, 0, callLogEntry.timeMillis);
            beginStructure.encodeStringElement(descriptor, 1, callLogEntry.serverName);
            beginStructure.encodeStringElement(descriptor, 2, callLogEntry.who);
            // Each optional property is written only if the format asks to encode defaults or the
            // value differs from its default: null, false, null, 0, true and 0 for module through
            // durationSec.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || callLogEntry.module != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, callLogEntry.module);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || callLogEntry.outgoing) {
                beginStructure.encodeBooleanElement(descriptor, 4, callLogEntry.outgoing);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || callLogEntry.serverId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, callLogEntry.serverId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || callLogEntry.dst != 0) {
                beginStructure.encodeIntElement(descriptor, 6, callLogEntry.dst);
            }
            // The test is inverted because group's default is true: it is skipped only when true.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || !callLogEntry.group) {
                beginStructure.encodeBooleanElement(descriptor, 7, callLogEntry.group);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || callLogEntry.durationSec != 0) {
                beginStructure.encodeIntElement(descriptor, 8, callLogEntry.durationSec);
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
        /**
         * Returns the one serializer instance created in its static field.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
