/*
 * Models a configuration reply holding an assignment flag, a version, a callsign, a dmrId and
 * lists of servers and contacts, and converts it to and from kotlinx.serialization formats. The
 * nested serializer reads elements in whatever order the decoder reports them and records each one
 * it sees as a bit in a mask. It then hands that mask to the constructor, which gives every unseen
 * field its default: false, 0, empty string or empty list. Writing mirrors this: a field is
 * emitted only when it differs from that same default or the format asks for defaults, so the
 * constructor defaults and the checks in serialize must stay in step.
 */
package ru.galsaza.dmr.billing;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.FloatUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.StateHelper;
import app.core.StringSerializer;
import app.core.StabilityInferred;
import app.core.UnknownFieldException;
import app.core.Intrinsics;

public final class ConfigApi$Assigned {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers indexed by descriptor position. Only the two list elements (4 and 5)
     * need one built here; the null slots are primitive fields whose serializers are supplied in
     * childSerializers. deserialize and serialize read the same entries, so both directions use
     * identical list serializers.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, new ArrayListSerializer(Server.$serializer.INSTANCE), new ArrayListSerializer(Contact.$serializer.INSTANCE)};
    public final boolean assigned;
    public final int version;
    public final String callsign;
    public final int dmrId;
    public final List servers;
    public final List contacts;

    /**
     * seen has bit n set when element n was decoded: 1 assigned, 2 version, 4 callsign, 8 dmrId,
     * 16 servers, 32 contacts. For example, seen = 5 (1|4) keeps assigned and callsign from the
     * arguments, sets version and dmrId to 0, and leaves both lists empty. No element is required,
     * so seen = 0 yields an all-default object instead of an error.
     */
    public ConfigApi$Assigned(int seen, boolean assigned, int version, String callsign, int dmrId, List servers, List contacts) {
        if ((seen & 1) == 0) {
            this.assigned = false;
        } else {
            this.assigned = assigned;
        }
        if ((seen & 2) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }
        if ((seen & 4) == 0) {
            this.callsign = "";
        } else {
            this.callsign = callsign;
        }
        if ((seen & 8) == 0) {
            this.dmrId = 0;
        } else {
            this.dmrId = dmrId;
        }
        // Both lists default to the one shared EmptyList instance, which is also what serialize
        // compares against when deciding whether to skip them.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 16) == 0) {
            this.servers = emptyList;
        } else {
            this.servers = servers;
        }
        if ((seen & 32) == 0) {
            this.contacts = emptyList;
        } else {
            this.contacts = contacts;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same six fields as equals, folded in declaration order with 31 as the
        // multiplier, so reordering the fields here changes every hash.
        return this.contacts.hashCode() + ((this.servers.hashCode() + FloatUtils.mix(this.dmrId, StateHelper.combine(FloatUtils.mix(this.version, Boolean.hashCode(this.assigned) * 31, 31), 31, this.callsign), 31)) * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigApi$Assigned)) {
            return false;
        }
        ConfigApi$Assigned other = (ConfigApi$Assigned) obj;
        if (this.assigned != other.assigned || this.version != other.version || !Intrinsics.areEqual(this.callsign, other.callsign) || this.dmrId != other.dmrId || !Intrinsics.areEqual(this.servers, other.servers) || !Intrinsics.areEqual(this.contacts, other.contacts)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Assigned(assigned=" + this.assigned + ", version=" + this.version + ", callsign=" + this.callsign
                + ", dmrId=" + this.dmrId + ", servers=" + this.servers + ", contacts=" + this.contacts + ")";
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
            // The serial name and six elements form the wire schema. The order of the addElement
            // calls fixes the indices 0 to 5 used in every switch and encode call below, so
            // inserting or reordering an element misroutes fields. The true flag marks each
            // element optional, matching the constructor defaults.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.billing.ConfigApi.Assigned", serializer, 6);
            classDescriptor.addElement("assigned", true);
            classDescriptor.addElement("version", true);
            classDescriptor.addElement("callsign", true);
            classDescriptor.addElement("dmrId", true);
            classDescriptor.addElement("servers", true);
            classDescriptor.addElement("contacts", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The returned array must follow descriptor order: boolean, int, string, int, then the
            // two list serializers taken from fieldSerializers.
            KSerializer[] serializers = ConfigApi$Assigned.fieldSerializers;
            KSerializer serversSerializer = serializers[4];
            KSerializer contactsSerializer = serializers[5];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, intSerializer, stringSerializer, intSerializer, serversSerializer, contactsSerializer};
        }

        @Override
        public final ConfigApi$Assigned deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ConfigApi$Assigned.fieldSerializers;
            boolean assigned = false;
            int seen = 0;
            String callsign = null;
            List servers = null;
            List contacts = null;
            boolean decoding = true;
            int dmrId = 0;
            int version = 0;
            // The decoder returns element indices until it reports -1 for the end of the
            // structure. Elements may arrive in any order or not at all, and each case ORs its bit
            // into seen. A JSON-like input carrying only callsign and dmrId ends with seen = 4|8 =
            // 12. A repeated element overwrites the earlier value, and for the lists the previous
            // value is passed in as the old value.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        assigned = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        version = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        callsign = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        dmrId = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        servers = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, serializers[4], servers);
                        seen |= 16;
                        break;
                    case 5:
                        contacts = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, serializers[5], contacts);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // endStructure runs before construction; the constructor then turns the seen mask into
            // defaults for every absent element.
            return new ConfigApi$Assigned(seen, assigned, version, callsign, dmrId, servers, contacts);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload; a value of another class
            // fails at the cast.
            serialize(encoder, (ConfigApi$Assigned) obj);
        }

        public final void serialize(Encoder encoder, ConfigApi$Assigned value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = ConfigApi$Assigned.Companion;
            // Each element is written only if the format forces defaults or the value differs from
            // the constructor default. For instance, assigned = false and version = 0 produce no
            // output for those elements, and decoding rebuilds the same values from the missing
            // bits.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.assigned) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, value.assigned);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.version != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 1, value.version);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.callsign, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, value.callsign);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.dmrId != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 3, value.dmrId);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            // The lists are skipped when Intrinsics.areEqual reports them equal to the shared
            // empty-list default, the same default the constructor assigns.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.servers, emptyList)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, ConfigApi$Assigned.fieldSerializers[4], value.servers);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.contacts, emptyList)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, ConfigApi$Assigned.fieldSerializers[5], value.contacts);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no extra serializers are needed.
            return Intrinsics.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need the serializer; it always returns the single shared
         * instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
