/*
 * Holds a ten-element record made of nullable and non-null strings, two longs, a boolean and a
 * string list, and converts it to and from kotlinx.serialization formats. $serializer.deserialize
 * reads elements in whatever order the decoder yields them, sets one mask bit per element index,
 * and passes the mask to the constructor. The constructor substitutes a default for every element
 * that was not read. $serializer.serialize skips any element equal to that same default unless the
 * format requests defaults, so the defaults in the constructor and in serialize must match for a
 * round trip. equals, hashCode and toString cover all ten fields.
 */
package ru.galsaza.dmr.billing;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import app.core.FloatUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.StateHelper;
import app.core.StringSerializer;
import app.core.UnknownFieldException;

public final class TrialApi$StatusResp {

    public final String device;
    public final long now;
    public final String state;
    public final long exp;
    public final String source;
    public final String token;
    public final String reason;
    public final boolean geo;
    public final String cc;
    public final List allowed;
    /**
     * Only index 9 is filled, with a string-list serializer for allowed. The other slots stay null
     * because those elements use the primitive or nullable string serializers that
     * childSerializers and deserialize name directly.
     */
    public static final KSerializer[] serializers;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion  = new Companion();

    static {
        serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    }

    /**
     * seen0 holds one bit per element in descriptor order: 1 device, 2 now, 4 state, 8 exp, 16
     * source, 32 token, 64 reason, 128 geo, 256 cc, 512 allowed. A clear bit replaces the argument
     * with its default: null for device, source and token; 0 for the longs; the empty string for
     * state, reason and cc; false for geo; and the empty list for allowed. For example, seen0 =
     * 132 (128 + 4) keeps only state and geo from the arguments.
     */
    public TrialApi$StatusResp(
            int seen0,
            String device,
            long now,
            String state,
            long exp,
            String source,
            String token,
            String reason,
            boolean geo,
            String cc,
            List allowed
    ) {
        super();
        if ((seen0 & 1) == 0) {
            device = null;
        }

        this.device = device;
        if ((seen0 & 2) == 0) {
            now = 0L;
        }

        this.now = now;
        if ((seen0 & 4) == 0) {
            // deserialize reads state into a local that starts as null, so this fallback is what
            // keeps the field non-null when the element is absent.
            state = "";
        }

        this.state = state;
        if ((seen0 & 8) == 0) {
            exp = 0L;
        }

        this.exp = exp;
        if ((seen0 & 16) == 0) {
            source = null;
        }

        this.source = source;
        if ((seen0 & 32) == 0) {
            token = null;
        }

        this.token = token;
        if ((seen0 & 64) == 0) {
            reason = "";
        }

        this.reason = reason;
        this.geo = ((seen0 & 128) == 0) ? false : geo;
        if ((seen0 & 256) == 0) {
            cc = "";
        }

        this.cc = cc;
        if ((seen0 & 512) == 0) {
            allowed = EmptyList.INSTANCE;
        }

        this.allowed = allowed;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals compares them and passes 31 to each helper call.
        // Nullable strings contribute 0 when null, and the list hash is added last without a
        // further multiply. Every field that equals compares appears here.
        String device = this.device;
        int result = FloatUtils.hashLong(StateHelper.hashString(FloatUtils.hashLong((device == null ? 0 : device.hashCode()) * 31, 31, this.now), 31, this.state), 31, this.exp);
        String source = this.source;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        String token = this.token;
        result = StateHelper.hashString(a.c(StateHelper.hashString((result + (token != null ? token.hashCode() : 0)) * 31, 31, this.reason), 31, this.geo), 31, this.cc);
        return this.allowed.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declaration order and returns false at the first mismatch. Longs and
        // the boolean use ==, while strings and the list use Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof TrialApi$StatusResp) {
                if (!Intrinsics.areEqual(this.device, ((TrialApi$StatusResp) other).device)) {
                    return false;
                } else if (this.now != ((TrialApi$StatusResp) other).now) {
                    return false;
                } else if (!Intrinsics.areEqual(this.state, ((TrialApi$StatusResp)other).state)) {
                    return false;
                } else if (this.exp != ((TrialApi$StatusResp)other).exp) {
                    return false;
                } else if (!Intrinsics.areEqual(this.source, ((TrialApi$StatusResp)other).source)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.token, ((TrialApi$StatusResp)other).token)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reason, ((TrialApi$StatusResp)other).reason)) {
                    return false;
                } else if (this.geo != ((TrialApi$StatusResp)other).geo) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cc, ((TrialApi$StatusResp)other).cc)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.allowed, ((TrialApi$StatusResp)other).allowed)) {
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

    @Override
    public final String toString() {
        return "StatusResp(device=" + this.device + ", now=" + this.now + ", state=" + this.state + ", exp=" + this.exp + ", source=" + this.source + ", token=" + this.token + ", reason=" + this.reason + ", geo=" + this.geo + ", cc=" + this.cc + ", allowed=" + this.allowed + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Registers ten elements and marks each optional, so any of them may be missing from
            // the input. The position at which each is added is the index used by deserialize, by
            // serialize and by the seen mask.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.billing.TrialApi.StatusResp", INSTANCE, 10);
            serialDesc.addElement("device", true);
            serialDesc.addElement("now", true);
            serialDesc.addElement("state", true);
            serialDesc.addElement("exp", true);
            serialDesc.addElement("source", true);
            serialDesc.addElement("token", true);
            serialDesc.addElement("reason", true);
            serialDesc.addElement("geo", true);
            serialDesc.addElement("cc", true);
            serialDesc.addElement("allowed", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds the per-index list: nullable string serializers for device, source and token;
            // the long serializer for now and exp; the plain string serializer for state, reason
            // and cc; the boolean serializer for geo; and the shared list serializer for allowed.
            // These kinds must match the decode and encode calls used for each index.
            KSerializer[] serializers = TrialApi$StatusResp.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer deviceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer sourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer tokenSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer allowedSerializer = serializers[9];
            KSerializer[] childSerializers = new KSerializer[10];
            childSerializers[0] = deviceSerializer;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            childSerializers[1] = longSerializer;
            childSerializers[2] = stringSerializer;
            childSerializers[3] = longSerializer;
            childSerializers[4] = sourceSerializer;
            childSerializers[5] = tokenSerializer;
            childSerializers[6] = stringSerializer;
            childSerializers[7] = BooleanSerializer.INSTANCE;
            childSerializers[8] = stringSerializer;
            childSerializers[9] = allowedSerializer;
            return childSerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails the cast with
            // a ClassCastException.
            serialize(encoder, (TrialApi$StatusResp) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TrialApi$StatusResp deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TrialApi$StatusResp.serializers;
            // The locals carry only values read from input. For an element that is not read, the
            // starting value never reaches the object, because the constructor applies its own
            // default from the mask.
            String source = null;
            String device = null;
            String state = null;
            String reason = null;
            String cc = null;
            long now = 0L;
            long exp = 0L;
            int decoding = 1;
            int seen = 0;
            boolean geo = false;
            String token = null;
            List allowed = null;
            // Each pass asks the decoder for the next element index. -1 ends the loop, and an
            // index outside 0 to 9 throws UnknownFieldException.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // Nullable elements go through decodeNullableSerializableElement with the
                        // plain string serializer, so an explicit null in the input is stored and
                        // still sets the element's bit.
                        device = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, device);
                        seen |= 1;
                        continue;
                    case 1:
                        now = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        state = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        exp = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        source = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, source);
                        seen |= 0x10;
                        continue;
                    case 5:
                        token = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, token);
                        seen |= 0x20;
                        continue;
                    case 6:
                        reason = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        geo = input.decodeBooleanElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        cc = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        // allowed is read with the shared list serializer at index 9, and the
                        // value decoded so far is passed in as the previous value.
                        allowed = (List) input.decodeSerializableElement(descriptor, 9, serializers[9], allowed);
                        seen |= 0x200;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure before the object is
            // built from the mask and locals.
            input.endStructure(descriptor);
            return new TrialApi$StatusResp(seen, device, now, state, exp, source, token, reason, geo, cc, allowed);
        }

        public final void serialize(Encoder encoder, TrialApi$StatusResp value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = TrialApi$StatusResp.Companion;
            KSerializer[] serializers = TrialApi$StatusResp.serializers;
            // default values are only written when the encoder asks for them
            if (output.shouldEncodeElementDefault(descriptor, 0)
                    || value.device != null) {
                // Written when the format requests defaults or when device is non-null. A null
                // device is omitted and decodes back to null through the constructor fallback.
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.device);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1)
                    || value.now != 0L) {
                output.encodeLongElement(descriptor, 1, value.now);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2)
                    || !Intrinsics.areEqual(value.state, "")) {
                // state, reason and cc are compared with the empty string the constructor uses as
                // their default. For example, a state of "" is left out and is read back as "".
                output.encodeStringElement(descriptor, 2, value.state);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3)
                    || value.exp != 0L) {
                output.encodeLongElement(descriptor, 3, value.exp);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4)
                    || value.source != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.source);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5)
                    || value.token != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.token);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6)
                    || !Intrinsics.areEqual(value.reason, "")) {
                output.encodeStringElement(descriptor, 6, value.reason);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7)
                    || value.geo) {
                // geo is written only when it is true or when defaults are requested, because
                // false is its default.
                output.encodeBooleanElement(descriptor, 7, value.geo);
            }

            if (output.shouldEncodeElementDefault(descriptor, 8)
                    || !Intrinsics.areEqual(value.cc, "")) {
                output.encodeStringElement(descriptor, 8, value.cc);
            }

            if (output.shouldEncodeElementDefault(descriptor, 9)
                    || !Intrinsics.areEqual(value.allowed, EmptyList.INSTANCE)) {
                // allowed is skipped when it equals the empty-list default; otherwise the shared
                // list serializer at index 9 writes it.
                output.encodeSerializableElement(descriptor, 9, serializers[9], value.allowed);
            }
            // Closes the structure after the element checks, which run in index order 0 to 9.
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
