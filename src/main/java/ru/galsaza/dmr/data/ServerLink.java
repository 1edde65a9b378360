/*
 * Holds one server connection setting and builds it from shared link text: Companion.parse strips
 * an optional prefix up to '#', decodes base64 or takes raw JSON, runs the text through the nested
 * serializer, and keeps the result only if isValid accepts it. The serializer reads elements in
 * any order and records each one it sees as a bit in a mask. It hands that mask to the
 * constructor, which puts a default in every field whose bit is clear. On writing, version, type,
 * host and port are always emitted, and the other fields only when they differ from those
 * defaults, so the defaults in the constructor and in serialize must stay in step. Equality,
 * hashing and text form cover all fourteen fields.
 */
package ru.galsaza.dmr.data;

import android.util.Base64;

import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.CharsetHolder;
import app.core.StringSerializer;
import app.core.HostValidator;
import app.core.IntHashing;
import app.core.IntSerializer;
import app.core.KotlinSupport;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Result.Failure;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.SemanticsLambda;
import app.core.StringOps;
import app.core.StringHashing;
import app.core.StringUtil;
import kotlin.collections.EmptyList;
import app.core.UnknownFieldException;
import kotlin.ResultKt;
import kotlinx.serialization.json.JsonKt;

// Server configuration exchanged as text: base64 JSON (optionally after a '#') or raw JSON with a leading "{".
public final class ServerLink {
    public static final Companion Companion = new Companion();
    // Element serializers by index; only the scan list needs its own.
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null,
            null, new ArrayListSerializer(IntSerializer.INSTANCE), null};
    // JSON format used to read shared links.
    public static final Json json = JsonKt.Json(Json.Default, new SemanticsLambda(28));

    /**
     * Key "v"; defaults to 1, which is also the only version isValid accepts, so a link may leave
     * it out.
     */
    public final int version;
    public final String name;
    /**
     * Key "t", defaulting to "hblink"; the text is kept exactly as written and is only mapped to a
     * ServerType, case-insensitively, by resolveType.
     */
    public final String type;
    /**
     * Key "h"; empty when absent, and isValid passes the value to HostValidator.
     */
    public final String host;
    /**
     * Key "p"; defaults to 62031 and must lie in 1..65535 for isValid to accept the link.
     */
    public final int port;
    public final String password;

    /**
     * Key "tg"; 0 when absent, and a 0 is left out on writing unless the encoder asks for
     * defaults.
     */
    public final int talkgroup;

    /**
     * Key "ts"; same default and writing rule as talkgroup.
     */
    public final int slot;

    public final String callsign;

    /**
     * Key "id"; 0 when absent.
     */
    public final int dmrId;

    /**
     * Key "e"; the one numeric field whose default is -1, so 0 is a real value that gets written
     * while -1 is omitted.
     */
    public final int essid;

    public final String modules;

    /**
     * Key "sc", read and written with the list-of-int serializer at index 12 of serializers; empty
     * when absent.
     */
    public final List scan;

    /**
     * Key "cu"; empty when absent.
     */
    public final String contactsUrl;

    // Bits of "seen" mark the fields that were present; missing ones get their defaults.
    public ServerLink(
            final int seen,
            final int v,
            final String n,
            final String t,
            final String h,
            final int p,
            final String pw,
            final int tg,
            final int ts,
            final String cs,
            final int id,
            final int e,
            final String m,
            final List sc,
            final String cu) {
        // Bit n stands for descriptor element n, so the masks run 1, 2, 4 up to 0x2000 in field
        // order. Example: seen = 0x18 (bits 3 and 4) keeps h and p, while version becomes 1, type
        // "hblink", essid -1 and every other field its empty or zero default.
        this.version = (seen & 1) == 0 ? 1 : v;
        this.name = (seen & 2) == 0 ? "" : n;
        this.type = (seen & 4) == 0 ? "hblink" : t;
        this.host = (seen & 8) == 0 ? "" : h;
        this.port = (seen & 0x10) == 0 ? 62031 : p;
        this.password = (seen & 0x20) == 0 ? "" : pw;
        this.talkgroup = (seen & 0x40) == 0 ? 0 : tg;
        this.slot = (seen & 0x80) == 0 ? 0 : ts;
        this.callsign = (seen & 0x100) == 0 ? "" : cs;
        this.dmrId = (seen & 0x200) == 0 ? 0 : id;
        this.essid = (seen & 0x400) == 0 ? -1 : e;
        this.modules = (seen & 0x800) == 0 ? "" : m;
        // serialize compares the scan list against this same shared empty list when it decides
        // whether to skip the element.
        this.scan = (seen & 0x1000) == 0 ? EmptyList.INSTANCE : sc;
        this.contactsUrl = (seen & 0x2000) == 0 ? "" : cu;
    }

    /**
     * Single stateless instance that maps ServerLink to and from any kotlinx format by element
     * index. The indexes come from the order of the addElement calls in the static block, and
     * childSerializers, deserialize, serialize and the constructor's bit masks all depend on that
     * order.
     */
    @Deprecated
    public static final class ServerLinkSerializer implements GeneratedSerializer {
        public static final ServerLinkSerializer INSTANCE = new ServerLinkSerializer();

        /**
         * Returns one serializer per element in index order; index 12 reuses the list serializer
         * from the shared array, so reading and writing the scan list go through the same
         * instance.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArray = serializers;
            KSerializer integerSerializer = IntSerializer.INSTANCE;
            KSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[]{
                    integerSerializer, // 0 - v
                    stringSerializer,  // 1 - n
                    stringSerializer,  // 2 - t
                    stringSerializer,  // 3 - h
                    integerSerializer, // 4 - p
                    stringSerializer,  // 5 - pw
                    integerSerializer, // 6 - tg
                    integerSerializer, // 7 - ts
                    stringSerializer,  // 8 - cs
                    integerSerializer, // 9 - id
                    integerSerializer, // 10 - e
                    stringSerializer,  // 11 - m
                    serializerArray[12], // 12 - sc
                    stringSerializer   // 13 - cu
            };
        }

        /**
         * Untyped entry point from the interface; a value of any other class fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (ServerLink) value);
        }

        /**
         * Collects decoded values into locals plus a presence mask, then builds the object through
         * the mask-taking constructor, so missing elements end up with their defaults rather than
         * the zero or null placeholders declared here.
         */
        @Override
        public final ServerLink deserialize(final Decoder decoder) {
            final KSerializer[] serializerArray = serializers;
            SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean readAll = true;
            int bitMask = 0;

            List scan = null;

            String name = null;

            String type = null;

            String host = null;

            String password = null;

            String callsign = null;

            String modules = null;

            int version = 0;

            int port = 0;

            int talkgroup = 0;

            int slot = 0;

            int dmrId = 0;

            int essid = 0;

            String contactsUrl = null;
            // Loops until the decoder reports -1, the end of the structure. Elements may arrive in
            // any order, and a repeated key overwrites the earlier value while its bit is already
            // set.
            while (readAll) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        readAll = false;
                        break;
                    case 0:
                        version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        host = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        port = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        password = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        bitMask |= 32;
                        break;
                    case 6:
                        talkgroup = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                        bitMask |= 64;
                        break;
                    case 7:
                        slot = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                        bitMask |= 128;
                        break;
                    case 8:
                        callsign = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        bitMask |= 256;
                        break;
                    case 9:
                        dmrId = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                        bitMask |= 512;
                        break;
                    case 10:
                        essid = compositeDecoder.decodeIntElement(serialDescriptor, 10);
                        bitMask |= 1024;
                        break;
                    case 11:
                        modules = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                        bitMask |= 2048;
                        break;
                    case 12:
                        // The current list is passed as the previous value, so a format may merge
                        // into it; on the first occurrence it is null.
                        scan = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, serializerArray[12], scan);
                        bitMask |= 4096;
                        break;
                    case 13:
                        contactsUrl = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                        bitMask |= 8192;
                        break;
                    default:
                        // Any index outside 0..13 aborts decoding with an exception instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the value is built, after the loop has consumed every
            // element.
            compositeDecoder.endStructure(serialDescriptor);
            return new ServerLink(bitMask, version, name, type, host, port, password, talkgroup, slot, callsign, dmrId, essid, modules, scan, contactsUrl);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinSupport.EMPTY_SERIALIZER_ARRAY;
        }

        private ServerLinkSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Built once in the static block below and shared by every call; with a JSON format its
         * element names are the object keys.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Registers fourteen elements under short keys, all flagged optional because each has
            // a constructor default. Reordering these calls shifts every index used in
            // deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.data.ServerLink", INSTANCE, 14);
            serialClassDesc.addElement("v", true);
            serialClassDesc.addElement("n", true);
            serialClassDesc.addElement("t", true);
            serialClassDesc.addElement("h", true);
            serialClassDesc.addElement("p", true);
            serialClassDesc.addElement("pw", true);
            serialClassDesc.addElement("tg", true);
            serialClassDesc.addElement("ts", true);
            serialClassDesc.addElement("cs", true);
            serialClassDesc.addElement("id", true);
            serialClassDesc.addElement("e", true);
            serialClassDesc.addElement("m", true);
            serialClassDesc.addElement("sc", true);
            serialClassDesc.addElement("cu", true);
            descriptor = serialClassDesc;
        }

        /**
         * Writes version, type, host and port unconditionally. Every other element is written only
         * when the encoder asks for defaults or its value differs from the constructor default.
         */
        public final void serialize(final Encoder encoder, final ServerLink value) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            output.encodeIntElement(serialDescriptor, 0, value.version);

            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !KotlinSupport.areEqual(value.name, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.name);
            }

            // Type, host and port are written even when they hold their defaults, so these keys
            // always appear in the output.
            output.encodeStringElement(serialDescriptor, 2, value.type);
            output.encodeStringElement(serialDescriptor, 3, value.host);
            output.encodeIntElement(serialDescriptor, 4, value.port);

            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !KotlinSupport.areEqual(value.password, "")) {
                output.encodeStringElement(serialDescriptor, 5, value.password);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.talkgroup != 0) {
                output.encodeIntElement(serialDescriptor, 6, value.talkgroup);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.slot != 0) {
                output.encodeIntElement(serialDescriptor, 7, value.slot);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !KotlinSupport.areEqual(value.callsign, "")) {
                output.encodeStringElement(serialDescriptor, 8, value.callsign);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.dmrId != 0) {
                output.encodeIntElement(serialDescriptor, 9, value.dmrId);
            }
            // essid is compared against -1, not 0, mirroring its constructor default; essid 0 is
            // written while -1 is skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.essid != -1) {
                output.encodeIntElement(serialDescriptor, 10, value.essid);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !KotlinSupport.areEqual(value.modules, "")) {
                output.encodeStringElement(serialDescriptor, 11, value.modules);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !KotlinSupport.areEqual(value.scan, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 12, serializers[12], value.scan);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || !KotlinSupport.areEqual(value.contactsUrl, "")) {
                output.encodeStringElement(serialDescriptor, 13, value.contactsUrl);
            }

            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Entry points reached as ServerLink.Companion.
     */
    public static final class Companion {
        /**
         * Returns a valid link or null. Decoding errors are caught and turned into a failure
         * value, and a decoded link that isValid rejects is dropped as well.
         */
        public static ServerLink parse(final String text) {
            String out = StringUtil.trim(text).toString();
            // The '#' test comes first, so text holding both a '#' and a leading '{' is treated as
            // base64 after the '#'. Example: "x#PAYLOAD" gives index 1, then 2, and out becomes
            // "PAYLOAD".
            if (StringUtil.contains(out, "#", false)) {
                // Only the part after the first '#' carries the encoded link.
                int index = StringUtil.indexOf(out, '#', 0, false, 6);
                if (index != -1) {
                    index++;
                    out = out.substring(index, out.length());
                }
            } else if (StringOps.startsWith(out, "{", false)) {
                Object result;
                try {
                    result = (ServerLink) json.decodeFromString(ServerLink.Companion.serializer(), out);
                } catch (final Throwable th) {
                    // Any throwable from decoding becomes a failure value, which the next lines
                    // map to null.
                    result = ResultKt.createFailure(th);
                }

                final ServerLink link1 = result instanceof Failure ? null : (ServerLink) result;
                return (link1 != null && ServerLink.isValid(link1)) ? link1 : null;
            }

            // Reached both for the text after a '#' and for bare text without a leading '{'. The
            // decoded bytes are read as UTF-8 before JSON parsing, and a base64 or JSON error ends
            // in null below.
            Object result2;
            try {
                final String decoded = new String(Base64.decode(out, 11), CharsetHolder.UTF_8);
                result2 = (ServerLink) json.decodeFromString(ServerLink.Companion.serializer(), decoded);
            } catch (final Throwable th2) { result2 = ResultKt.createFailure(th2); }

            final ServerLink link2 = result2 instanceof Failure ? null : (ServerLink) result2;
            return (link2 != null && ServerLink.isValid(link2)) ? link2 : null;
        }

        /**
         * Returns the shared serializer instance, which parse pairs with the configured json.
         */
        public final KSerializer serializer() {
            return ServerLinkSerializer.INSTANCE;
        }
    }

    /**
     * All four checks must pass: version exactly 1, a type resolveType knows, a host HostValidator
     * accepts, and a port from 1 to 65535. Example: port 0 or 65536 fails, while the default 62031
     * passes.
     */
    public static final boolean isValid(final ServerLink link) {
        return link.version == 1
                && link.resolveType() != null
                && HostValidator.isValidHost(link.host)
                && 1 <= link.port && link.port < 65536;
    }

    /**
     * Lower-cases with Locale.ROOT so the match does not depend on the device locale, then maps
     * several aliases to one constant. For example "HB" and "hblink" both give HBLINK, while
     * unknown text gives null, which isValid treats as invalid.
     */
    public final ServerType resolveType() {
        final String string = this.type.toLowerCase(Locale.ROOT);
        switch (string) {
            case "brandmeister":
            case "bm":
                return ServerType.BRANDMEISTER;
            case "hblink":
            case "hb":
            case "freedmr":
                return ServerType.HBLINK;
            case "xlx":
                return ServerType.XLX;
            case "ysf":
                return ServerType.YSF;
            case "nxdn":
                return ServerType.NXDN;
            case "p25":
                return ServerType.P25;
            default:
                return null;
        }
    }

    /**
     * Folds each field with multiplier 31 in field order, covering the same fields equals compares
     * so the two stay consistent; the last line folds scan and contactsUrl inline.
     */
    @Override
    public final int hashCode() {
        int hash1 = Integer.hashCode(this.version) * 31;
        String name = this.name;
        int hash2 = StringHashing.combine(hash1, 31, name);
        String type = this.type;
        int hash3 = StringHashing.combine(hash2, 31, type);
        String host = this.host;
        int hash4 = StringHashing.combine(hash3, 31, host);
        int hash5 = IntHashing.combine(this.port, hash4, 31);
        String password = this.password;
        int hash6 = StringHashing.combine(hash5, 31, password);
        int hash7 = IntHashing.combine(this.talkgroup, hash6, 31);
        int hash8 = IntHashing.combine(this.slot, hash7, 31);
        String callsign = this.callsign;
        int hash9 = StringHashing.combine(hash8, 31, callsign);
        int hash10 = IntHashing.combine(this.dmrId, hash9, 31);
        int hash11 = IntHashing.combine(this.essid, hash10, 31);
        String modules = this.modules;
        int hash12 = StringHashing.combine(hash11, 31, modules);
        return this.contactsUrl.hashCode() + (this.scan.hashCode() + hash12) * 31;
    }

    /**
     * Lists every field by name in field order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerLink(v=");
        sb.append(this.version);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", talkgroup=");
        sb.append(this.talkgroup);
        sb.append(", slot=");
        sb.append(this.slot);
        sb.append(", callsign=");
        sb.append(this.callsign);
        sb.append(", dmrId=");
        sb.append(this.dmrId);
        sb.append(", essid=");
        sb.append(this.essid);
        sb.append(", modules=");
        sb.append(this.modules);
        sb.append(", scan=");
        sb.append(this.scan);
        sb.append(", contactsUrl=");
        sb.append(this.contactsUrl);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares the raw type text, so links holding "XLX" and "xlx" are unequal even though
     * resolveType maps both to the same constant.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerLink)) {
            return false;
        }
        ServerLink serverLink = (ServerLink) other;
        return this.version == serverLink.version
                && KotlinSupport.areEqual(this.name, serverLink.name)
                && KotlinSupport.areEqual(this.type, serverLink.type)
                && KotlinSupport.areEqual(this.host, serverLink.host)
                && this.port == serverLink.port
                && KotlinSupport.areEqual(this.password, serverLink.password)
                && this.talkgroup == serverLink.talkgroup
                && this.slot == serverLink.slot
                && KotlinSupport.areEqual(this.callsign, serverLink.callsign)
                && this.dmrId == serverLink.dmrId
                && this.essid == serverLink.essid
                && KotlinSupport.areEqual(this.modules, serverLink.modules)
                && KotlinSupport.areEqual(this.scan, serverLink.scan)
                && KotlinSupport.areEqual(this.contactsUrl, serverLink.contactsUrl);
    }
}
