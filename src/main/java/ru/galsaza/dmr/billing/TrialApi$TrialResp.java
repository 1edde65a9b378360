/*
 * Holds an eleven-element record made of nullable strings, four longs, an int, a non-null state
 * string and a boolean, and converts it to and from kotlinx.serialization formats using snake_case
 * element names such as first_seen and geo_block. $serializer.deserialize reads elements in any
 * order, sets one mask bit per element index, and hands the mask to the constructor, which gives
 * every unread element its default. $serializer.serialize leaves out any element equal to that
 * default unless the format requests defaults, so the constructor defaults and the serialize
 * checks must agree. No shared serializer array is kept; childSerializers builds its array on each
 * call.
 */
package ru.galsaza.dmr.billing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.FloatUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StateHelper;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

public final class TrialApi$TrialResp {

    public final String device;
    /**
     * Four field names differ from their serial names: firstSeen is first_seen, trialDays is
     * trial_days, remainingSec is remaining_sec and geoBlock is geo_block. The other names match.
     */
    public final long firstSeen;
    public final long now;
    public final long expires;
    public final int trialDays;
    public final long remainingSec;
    public final String token;
    public final String state;
    public final String reason;
    public final boolean geoBlock;
    public final String message;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion  = new Companion();

    /**
     * seen0 has one bit per element: 1 device, 2 firstSeen, 4 now, 8 expires, 16 trialDays, 32
     * remainingSec, 64 token, 128 state, 256 reason, 512 geoBlock, 1024 message. A clear bit swaps
     * the argument for its default: null for the four nullable strings, 0 for the numbers, the
     * empty string for state and false for geoBlock. For example, seen0 = 144 (16 + 128) keeps
     * only trialDays and state.
     */
    public TrialApi$TrialResp(
            int seen0,
            String device,
            long firstSeen,
            long now,
            long expires,
            int trialDays,
            long remainingSec,
            String token,
            String state,
            String reason,
            boolean geoBlock,
            String message
    ) {
        super();
        if ((seen0 & 1) == 0) {
            device = null;
        }

        this.device = device;
        if ((seen0 & 2) == 0) {
            firstSeen = 0L;
        }

        this.firstSeen = firstSeen;
        if ((seen0 & 4) == 0) {
            now = 0L;
        }

        this.now = now;
        if ((seen0 & 8) == 0) {
            expires = 0L;
        }

        this.expires = expires;
        if ((seen0 & 16) == 0) {
            trialDays = 0;
        }

        this.trialDays = trialDays;
        if ((seen0 & 32) == 0) {
            remainingSec = 0L;
        }

        this.remainingSec = remainingSec;
        if ((seen0 & 64) == 0) {
            token = null;
        }

        this.token = token;
        // state is the only non-null string here. Its decode local starts as null, so this
        // fallback keeps the field non-null when the element is absent.
        this.state = ((seen0 & 128) == 0) ? "" : state;
        if ((seen0 & 256) == 0) {
            reason = null;
        }

        this.reason = reason;
        this.geoBlock = ((seen0 & 512) == 0) ? false : geoBlock;
        if ((seen0 & 1024) == 0) {
            message = null;
        }

        this.message = message;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals compares them and passes 31 to each helper call.
        // Null strings contribute 0, and message is added last without a further multiply. All
        // eleven compared fields appear here.
        String device = this.device;
        int result = FloatUtils.hashLong((device == null ? 0 : device.hashCode()) * 31, 31, this.firstSeen);
        result = FloatUtils.hashLong(result, 31, this.now);
        result = FloatUtils.hashLong(result, 31, this.expires);
        // Unlike the long helper calls, this int helper takes the field value first and the
        // running result second.
        result = FloatUtils.hashInt(this.trialDays, result, 31);
        result = FloatUtils.hashLong(result, 31, this.remainingSec);
        String token = this.token;
        result = StateHelper.hashString((result + (token == null ? 0 : token.hashCode())) * 31, 31, this.state);
        String reason = this.reason;
        result = a.c((result + (reason == null ? 0 : reason.hashCode())) * 31, 31, this.geoBlock);
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels use the serial names, so the text matches how elements are named in encoded
        // form.
        return "TrialResp(device=" + this.device + ", first_seen=" + this.firstSeen + ", now=" + this.now + ", expires=" + this.expires + ", trial_days=" + this.trialDays + ", remaining_sec=" + this.remainingSec + ", token=" + this.token + ", state=" + this.state + ", reason=" + this.reason + ", geo_block=" + this.geoBlock + ", message=" + this.message + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declaration order and stops at the first mismatch. Numeric and
        // boolean fields use ==, and strings use Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof TrialApi$TrialResp) {
                if (!Intrinsics.areEqual(this.device, ((TrialApi$TrialResp)other).device)) {
                    return false;
                } else if (this.firstSeen != ((TrialApi$TrialResp)other).firstSeen) {
                    return false;
                } else if (this.now != ((TrialApi$TrialResp)other).now) {
                    return false;
                } else if (this.expires != ((TrialApi$TrialResp)other).expires) {
                    return false;
                } else if (this.trialDays != ((TrialApi$TrialResp)other).trialDays) {
                    return false;
                } else if (this.remainingSec != ((TrialApi$TrialResp)other).remainingSec) {
                    return false;
                } else if (!Intrinsics.areEqual(this.token, ((TrialApi$TrialResp)other).token)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.state, ((TrialApi$TrialResp)other).state)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reason, ((TrialApi$TrialResp)other).reason)) {
                    return false;
                } else if (this.geoBlock != ((TrialApi$TrialResp)other).geoBlock) {
                    return false;
                } else if (!Intrinsics.areEqual(this.message, ((TrialApi$TrialResp)other).message)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Registers eleven elements and marks each optional, so an input may omit any of them.
            // The order of the addElement calls fixes the index used by deserialize, by serialize
            // and by the seen mask.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.billing.TrialApi.TrialResp", INSTANCE, 11);
            serialDesc.addElement("device", true);
            serialDesc.addElement("first_seen", true);
            serialDesc.addElement("now", true);
            serialDesc.addElement("expires", true);
            serialDesc.addElement("trial_days", true);
            serialDesc.addElement("remaining_sec", true);
            serialDesc.addElement("token", true);
            serialDesc.addElement("state", true);
            serialDesc.addElement("reason", true);
            serialDesc.addElement("geo_block", true);
            serialDesc.addElement("message", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a fresh array on each call: nullable string serializers for device, token,
            // reason and message; the long serializer for indexes 1, 2, 3 and 5; the int
            // serializer for trial_days; the plain string serializer for state; and the boolean
            // serializer for geo_block. These kinds must match the element decode and encode calls
            // below.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer deviceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer tokenSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer reasonSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] childSerializers = new KSerializer[11];
            childSerializers[0] = deviceSerializer;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            childSerializers[1] = longSerializer;
            childSerializers[2] = longSerializer;
            childSerializers[3] = longSerializer;
            childSerializers[4] = IntSerializer.INSTANCE;
            childSerializers[5] = longSerializer;
            childSerializers[6] = tokenSerializer;
            childSerializers[7] = stringSerializer;
            childSerializers[8] = reasonSerializer;
            childSerializers[9] = BooleanSerializer.INSTANCE;
            childSerializers[10] = messageSerializer;
            return childSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails the cast with
            // a ClassCastException.
            serialize(encoder, (TrialApi$TrialResp) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TrialApi$TrialResp deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The locals hold only values read from input. For any element that is not read, the
            // constructor ignores the local and applies its default from the mask.
            String token = null;
            String device = null;
            String state = null;
            long firstSeen = 0L;
            long now = 0L;
            long expires = 0L;
            long remainingSec = 0L;
            int decoding = 1;
            int seen = 0;
            int trialDays = 0;
            boolean geoBlock = false;
            String reason = null;
            String message = null;
            // Each pass asks the decoder for the next element index. -1 ends the loop, and any
            // index outside 0 to 10 throws UnknownFieldException.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // An explicit null for a nullable element is stored and still sets its
                        // bit, so the constructor keeps that value; for these elements it equals
                        // the default anyway.
                        device = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, device);
                        seen |= 1;
                        continue;
                    case 1:
                        firstSeen = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        now = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        expires = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // trial_days is the only int element, so it is read with decodeIntElement
                        // instead of the long reader.
                        trialDays = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        remainingSec = input.decodeLongElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        token = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, token);
                        seen |= 0x40;
                        continue;
                    case 7:
                        // state is read as a non-null string, while the other string elements take
                        // the nullable path.
                        state = input.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        reason = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, reason);
                        seen |= 0x100;
                        continue;
                    case 9:
                        geoBlock = input.decodeBooleanElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        message = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, message);
                        seen |= 0x400;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask passed here decides, element by element, whether the constructor keeps the
            // decoded local or the default.
            return new TrialApi$TrialResp(seen, device, firstSeen, now, expires, trialDays, remainingSec, token, state, reason, geoBlock, message);
        }

        public final void serialize(Encoder encoder, TrialApi$TrialResp value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // default values are only written when the encoder asks for them
            if (output.shouldEncodeElementDefault(descriptor, 0)
                    || value.device != null) {
                // device is written when it is non-null or when defaults are requested. A null
                // device is omitted and decodes back to null.
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.device);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1)
                    || value.firstSeen != 0L) {
                output.encodeLongElement(descriptor, 1, value.firstSeen);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2)
                    || value.now != 0L) {
                output.encodeLongElement(descriptor, 2, value.now);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3)
                    || value.expires != 0L) {
                output.encodeLongElement(descriptor, 3, value.expires);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4)
                    || value.trialDays != 0) {
                // Numeric elements are compared with 0, their constructor default. For example, a
                // trialDays of 0 is skipped and read back as 0, while a trialDays of 7 is written.
                output.encodeIntElement(descriptor, 4, value.trialDays);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5)
                    || value.remainingSec != 0L) {
                output.encodeLongElement(descriptor, 5, value.remainingSec);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6)
                    || value.token != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.token);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7)
                    || !Intrinsics.areEqual(value.state, "")) {
                // state is compared with its empty-string default rather than with null, which
                // matches the constructor fallback for bit 128.
                output.encodeStringElement(descriptor, 7, value.state);
            }

            if (output.shouldEncodeElementDefault(descriptor, 8)
                    || value.reason != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.reason);
            }

            if (output.shouldEncodeElementDefault(descriptor, 9)
                    || value.geoBlock) {
                // geoBlock is written only when it is true or when defaults are requested, because
                // false is its default.
                output.encodeBooleanElement(descriptor, 9, value.geoBlock);
            }

            if (output.shouldEncodeElementDefault(descriptor, 10)
                    || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.message);
            }
            // Closes the structure opened by beginStructure after all eleven element checks, which
            // run in index order 0 to 10.
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static initializer; its element names and
            // order define the encoded shape.
            return descriptor;
        }
    }
}
