/*
 * Holds a license payload whose only required element is the data string, serialized under the
 * short names d, t, exp, who and src. The type defaults to "PRO", and the expiry, holder and
 * source may be absent or null. The nested serializer decodes elements in any order and tracks
 * arrivals in a bitmask; the constructor rejects input lacking d and fills defaults for the rest.
 * Serializing always writes d and writes the other elements only when they differ from those
 * defaults or the format requests defaults.
 */
package ru.galsaza.dmr.billing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.CloseableKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.core.StabilityInferred;
import app.core.StringSerializer;
import app.core.UnknownFieldException;
import app.core.Intrinsics;
import app.core.StateHelper;

public final class LicensePayload {
    public static final Companion Companion = new Companion();
    public final String data;
    public final String type;
    public final Long expiresAt;
    public final String holder;
    public final String source;

    /**
     * Bit 1 marks data, 2 type, 4 expiresAt, 8 holder and 16 source. For example, seen = 5 (1|4)
     * keeps data and expiresAt, sets type to "PRO" and leaves holder and source null.
     */
    public LicensePayload(int seen, String data, String type, Long expiresAt, String holder, String source) {
        // When bit 0 is clear, the required field is reported with the seen mask, the required
        // mask 1 and the descriptor. If that call ever returned, throw null would raise a
        // NullPointerException, so construction never continues without data.
        if (1 != (seen & 1)) {
            Intrinsics.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
        if ((seen & 2) == 0) {
            this.type = "PRO";
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 8) == 0) {
            this.holder = null;
        } else {
            this.holder = holder;
        }
        if ((seen & 16) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from data and type, which are never null once the required check passes. Each
        // nullable field contributes 0 when null and is then multiplied by 31 before the next
        // field is added.
        int combine = StateHelper.combine(this.data.hashCode() * 31, 31, this.type);
        Long expires = this.expiresAt;
        int partial = (combine + (expires == null ? 0 : expires.hashCode())) * 31;
        String holderValue = this.holder;
        int partialWithHolder = (partial + (holderValue == null ? 0 : holderValue.hashCode())) * 31;
        String sourceValue = this.source;
        return partialWithHolder + (sourceValue != null ? sourceValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels d, t, exp, who and src match the serial names in the descriptor.
        return a.n(new StringBuilder("LicensePayload(d=").append(this.data).append(", t=").append(this.type)
                .append(", exp=").append(this.expiresAt).append(", who=").append(this.holder).append(", src="),
                this.source, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicensePayload)) {
            return false;
        }
        LicensePayload licensePayload = (LicensePayload) obj;
        // All five fields take part, including the nullable ones, so a null holder differs from
        // any non-null holder.
        if (!Intrinsics.areEqual(this.data, licensePayload.data) || !Intrinsics.areEqual(this.type, licensePayload.type) || !Intrinsics.areEqual(this.expiresAt, licensePayload.expiresAt) || !Intrinsics.areEqual(this.holder, licensePayload.holder) || !Intrinsics.areEqual(this.source, licensePayload.source)) {
            return false;
        }
        return true;
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // "d" is added with false and is therefore the only required element; the other four
            // are optional. Their order fixes indices 0 to 4 in deserialize and serialize.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.billing.LicensePayload", serializer, 5);
            classDescriptor.addElement("d", false);
            classDescriptor.addElement("t", true);
            classDescriptor.addElement("exp", true);
            classDescriptor.addElement("who", true);
            classDescriptor.addElement("src", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Expiry, holder and source are wrapped as nullable, so an explicit null is valid
            // input for them; data and type must be non-null strings.
            return new KSerializer[]{stringSerializer, stringSerializer, CloseableKt.nullable(LongSerializer.INSTANCE), CloseableKt.nullable(stringSerializer), CloseableKt.nullable(stringSerializer)};
        }

        @Override
        public final LicensePayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            int seen = 0;
            String data = null;
            String type = null;
            Long expiresAt = null;
            String source = null;
            String holder = null;
            // The loop reads element indices until -1 marks the end, setting one bit in seen per
            // element received.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        data = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        type = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // An explicit null still sets bit 4 but leaves expiresAt null, which ends
                        // up the same as an absent element.
                        expiresAt = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, expiresAt);
                        seen |= 4;
                    } else if (index == 3) {
                        holder = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, holder);
                        seen |= 8;
                    } else if (index == 4) {
                        source = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, source);
                        seen |= 16;
                    } else {
                        // Any index outside 0 to 4 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor enforces that data arrived and supplies defaults for everything
            // else.
            return new LicensePayload(seen, data, type, expiresAt, holder, source);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LicensePayload) obj);
        }

        public final void serialize(Encoder encoder, LicensePayload licensePayload) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(licensePayload, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // data is written unconditionally because decoding fails without it.
            beginStructure.encodeStringElement(serialDescriptor, 0, licensePayload.data);
            // A type of "PRO" is omitted unless defaults are forced, since the constructor
            // restores "PRO" when the element is missing.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(licensePayload.type, "PRO")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, licensePayload.type);
            }
            // The nullable fields are skipped while null, matching the null defaults in the
            // constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || licensePayload.expiresAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, licensePayload.expiresAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || licensePayload.holder != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, licensePayload.holder);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || licensePayload.source != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, licensePayload.source);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array of extra serializers is empty.
            return Intrinsics.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance for this class.
            return $serializer.INSTANCE;
        }
    }
}
