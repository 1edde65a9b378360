/*
 * Records one sent or received text message with its time, server, destination and delivery state,
 * and converts it to and from kotlinx formats through the nested serializer. Decoding tracks which
 * elements appeared in a bit mask. The mask-taking constructor rejects input lacking any of the
 * first four elements and fills defaults for the rest. Writing always emits those four and skips
 * the others while they hold their defaults, so the constructor defaults and the checks in
 * serialize must agree. routeKey groups entries by server, chat kind and destination.
 */
package ru.galsaza.dmr.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.core.IntHashing;
import app.core.IntSerializer;
import app.core.KotlinSupport;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StringHashing;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

// One row of the SMS log.
public final class SmsLogEntry {
    public static final Companion Companion = new Companion();

    public final long timeMillis;
    public final String serverName;
    /**
     * Destination id; together with serverId and group it forms routeKey.
     */
    public final int dst;
    public final String text;
    /**
     * Defaults to true when absent, as read does.
     */
    public final boolean outgoing;
    /**
     * The only nullable string here; null is also its default when the element is missing.
     */
    public final String serverId;
    public final boolean group;
    public final int senderId;
    public final boolean read;
    public final String status;

    // Bits of "seen" mark the fields that were present; the first four are required.
    public SmsLogEntry(
            final int seen,
            final long timeMillis,
            final String serverName,
            final int dst,
            final String text,
            final boolean outgoing,
            final String serverId,
            final boolean group,
            final int senderId,
            final boolean read,
            final String status
    ) {
        // The low four bits, 0xf, must all be set, since timeMillis, serverName, dst and text have
        // no defaults. Example: seen 0x0b lacks bit 2 (dst), so 0x0b & 0xf = 11, not 15, and the
        // missing-field error is raised with this descriptor.
        if (15 != (seen & 0xf)) {
            KotlinSupport.throwMissingFieldException(seen, 15, SmsLogEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeMillis = timeMillis;
        this.serverName = serverName;
        this.dst = dst;
        this.text = text;
        // Absent optional elements take these defaults, which serialize mirrors when it decides
        // what to skip.
        this.outgoing = (seen & 0x10) == 0 ? true : outgoing;
        this.serverId = (seen & 0x20) == 0 ? null : serverId;
        this.group = (seen & 0x40) == 0 ? false : group;
        this.senderId = (seen & 0x80) == 0 ? 0 : senderId;
        this.read = (seen & 0x100) == 0 ? true : read;
        this.status = (seen & 0x200) == 0 ? "sent" : status;
    }

    /**
     * Unlike the mask constructor, this one applies no presence check and no defaults, so callers
     * must pass every value, status included.
     */
    public SmsLogEntry(
            final long timeMillis,
            final String serverName,
            final int dst,
            final String text,
            final boolean outgoing,
            final String serverId,
            final boolean group,
            final int senderId,
            final boolean read,
            final String status
    ) {
        this.timeMillis = timeMillis;
        this.serverName = serverName;
        this.dst = dst;
        this.text = text;
        this.outgoing = outgoing;
        this.serverId = serverId;
        this.group = group;
        this.senderId = senderId;
        this.read = read;
        this.status = status;
    }

    /**
     * Joins serverId (empty when null), "g" or "p" for group or private, and dst with '|'.
     * Example: serverId null, group true, dst 91 gives "|g|91"; serverId "s1", private, dst 1234
     * gives "s1|p|1234". A null and an empty serverId give the same key.
     */
    public final String routeKey() {
        String serverId = this.serverId;
        if (serverId == null) {
            serverId = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(serverId);
        sb.append("|");
        sb.append(this.group ? "g" : "p");
        sb.append("|");
        sb.append(this.dst);
        return sb.toString();
    }

    /**
     * Entry point to the serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return SmsLogEntry.SmsLogEntrySerializer.INSTANCE;
        }
    }

    /**
     * Stateless single instance that maps SmsLogEntry by element index. The index order set in the
     * static block is shared by childSerializers, deserialize, serialize and the presence bits.
     */
    @Deprecated
    public static final class SmsLogEntrySerializer implements GeneratedSerializer {
        public static final SmsLogEntry.SmsLogEntrySerializer INSTANCE = new SmsLogEntry.SmsLogEntrySerializer();

        @Override
        public final KSerializer[] childSerializers() {
            // Element 5 gets a nullable wrapper because serverId may be null; the others are plain
            // serializers in index order.
            final KSerializer serializer = BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE);
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    serializer,
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (SmsLogEntry) value);
        }

        /**
         * Starts from zero or null placeholders. The constructor replaces those of absent optional
         * elements with defaults, and throws if a required element never arrived.
         */
        @Override
        public final SmsLogEntry deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = SmsLogEntry.SmsLogEntrySerializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            boolean outgoing = false;
            boolean group = false;
            String serverId = null;

            int senderId = 0;
            int dst = 0;
            int bitMask = 0;
            boolean read = false;
            long timeMillis = 0;

            boolean readAll = true;

            String serverName = null;
            String text = null;

            String status = null;

            // Reads until the decoder returns -1. Element order is free, and a repeated element
            // overwrites the earlier value.
            while (readAll) {
                final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        readAll = false;
                        break;
                    case 0:
                        timeMillis = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        serverName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        dst = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        text = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        outgoing = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        // Decoded as nullable, so an explicit null still sets bit 32 and yields
                        // the same serverId as a missing element.
                        serverId = (String) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                5,
                                StringSerializer.INSTANCE,
                                serverId
                        );
                        bitMask |= 32;
                        break;
                    case 6:
                        group = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        bitMask |= 64;
                        break;
                    case 7:
                        senderId = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                        bitMask |= 128;
                        break;
                    case 8:
                        read = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        bitMask |= 256;
                        break;
                    case 9:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                        bitMask |= 512;
                        break;
                    default:
                        // An index beyond 9 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new SmsLogEntry(
                    bitMask,
                    timeMillis,
                    serverName,
                    dst,
                    text,
                    outgoing,
                    serverId,
                    group,
                    senderId,
                    read,
                    status
            );
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinSupport.EMPTY_SERIALIZER_ARRAY;
        }

        private SmsLogEntrySerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return SmsLogEntry.SmsLogEntrySerializer.descriptor;
        }

        private static final SerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor(
                    "ru.galsaza.dmr.data.SmsLogEntry",
                    INSTANCE,
                    10
            );
            // The first four elements are flagged not optional, matching the 0xf check in the
            // constructor; the rest are optional because they have defaults.
            serialClassDesc.addElement("timeMillis", false);
            serialClassDesc.addElement("serverName", false);
            serialClassDesc.addElement("dst", false);
            serialClassDesc.addElement("text", false);
            serialClassDesc.addElement("outgoing", true);
            serialClassDesc.addElement("serverId", true);
            serialClassDesc.addElement("group", true);
            serialClassDesc.addElement("senderId", true);
            serialClassDesc.addElement("read", true);
            serialClassDesc.addElement("status", true);
            descriptor = serialClassDesc;
        }

        /**
         * Writes the four required elements every time. Each optional one is written only when the
         * encoder asks for defaults or its value differs from the default: outgoing and read when
         * false, serverId when non-null, group when true, senderId when non-zero, status when not
         * "sent".
         */
        public final void serialize(final Encoder encoder, final SmsLogEntry value) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeLongElement(serialDescriptor, 0, value.timeMillis);
            output.encodeStringElement(serialDescriptor, 1, value.serverName);
            output.encodeIntElement(serialDescriptor, 2, value.dst);
            output.encodeStringElement(serialDescriptor, 3, value.text);
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !value.outgoing) {
                output.encodeBooleanElement(serialDescriptor, 4, value.outgoing);
            }
            // serverId goes through the nullable path, so when defaults are requested a null is
            // written as an explicit null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.serverId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.serverId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.group) {
                output.encodeBooleanElement(serialDescriptor, 6, value.group);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.senderId != 0) {
                output.encodeIntElement(serialDescriptor, 7, value.senderId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !value.read) {
                output.encodeBooleanElement(serialDescriptor, 8, value.read);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !KotlinSupport.areEqual(value.status, "sent")) {
                output.encodeStringElement(serialDescriptor, 9, value.status);
            }
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Folds the fields with multiplier 31 in the order equals compares them; a null serverId
     * contributes 0, and status is added last without a multiplier.
     */
    @Override
    public final int hashCode() {
        final int combine = IntHashing.combine(
                this.dst,
                StringHashing.combine(
                        Long.hashCode(this.timeMillis) * 31,
                        31,
                        this.serverName
                ),
                31
        );
        int i = a.c(
                StringHashing.combine(combine, 31, this.text),
                31,
                this.outgoing
        );
        String serverId = this.serverId;
        return this.status.hashCode()
                + a.c(
                        IntHashing.combine(
                                this.senderId,
                                a.c(
                                        (i + (serverId == null ? 0 : serverId.hashCode())) * 31,
                                        31,
                                        this.group
                                ),
                                31
                        ),
                        31,
                        this.read
                );
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SmsLogEntry(timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", serverName=");
        sb.append(this.serverName);
        sb.append(", dst=");
        sb.append(this.dst);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", outgoing=");
        sb.append(this.outgoing);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", read=");
        sb.append(this.read);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares all ten fields, the same ones hashCode uses, so entries that differ only in read or
     * status are distinct.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsLogEntry)) {
            return false;
        }
        final SmsLogEntry smsLogEntry = (SmsLogEntry) other;
        return this.timeMillis == smsLogEntry.timeMillis
                && KotlinSupport.areEqual(this.serverName, smsLogEntry.serverName)
                && this.dst == smsLogEntry.dst
                && KotlinSupport.areEqual(this.text, smsLogEntry.text)
                && this.outgoing == smsLogEntry.outgoing
                && KotlinSupport.areEqual(this.serverId, smsLogEntry.serverId)
                && this.group == smsLogEntry.group
                && this.senderId == smsLogEntry.senderId
                && this.read == smsLogEntry.read
                && KotlinSupport.areEqual(this.status, smsLogEntry.status);
    }
}
