/*
 * Defines an immutable connection profile for a DMR server and its kotlinx.serialization support.
 * Deserialization reads elements into locals and records each one read as bit n of an int mask,
 * where n is the element index. It then calls the mask constructor, which fills every unread
 * optional element with its default. Serialization skips optional elements that equal those same
 * defaults, so the defaults in the mask constructor, the default-argument constructor and
 * serialize must agree. copy$default and copyOf build edited copies, and getActiveScanList,
 * describeModule and moduleIndex derive display and scan values from the stored fields.
 */
package ru.galsaza.dmr.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.pqc.crypto.lms.a;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashUtil;
import app.core.IntSerializer;
import app.core.Intrinsics;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.ranges.RangesKt;
import app.core.StringHashUtil;
import app.core.StringSerializer;
import app.core.StringUtil;
import app.core.UnknownFieldException;
import kotlin.collections.MapsKt;

/** Конфигурация подключения к серверу. */
public final class Server {

    /**
     * Singleton whose serializer() returns the generated $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /** Сериализаторы полей; null — встроенный сериализатор. */
    public static final KSerializer[] serializers;

    static {
        // Indexed by descriptor element index, 24 slots in all. Only slot 2 (type), 11 (scanList
        // of ints), 20 (modules of strings) and 22 (moduleNames, string to string) are filled.
        // childSerializers, serialize and deserialize all read these four slots by index.
        serializers = new KSerializer[]{null, null, ServerType.Companion.serializer(), null, null, null, null, null,
                null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null, null, null, null, null, null,
                null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null,
                new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null};
    }

    /**
     * Getters exist for eight fields only; all other fields are public final and are read
     * directly.
     */
    public final String getCallsign() {
        return callsign;
    }

    public final int getDmrId() {
        return dmrId;
    }

    public final String getServerHost() {
        return serverHost;
    }

    public final String getServerId() {
        return serverId;
    }

    public final String getServerName() {
        return serverName;
    }

    public final int getServerPort() {
        return serverPort;
    }

    public final int getTalkgroup() {
        return talkgroup;
    }

    public final ServerType getServerType() {
        return serverType;
    }

    /**
     * Serialized under the name "id"; this field and the next four (name, type, host, port) are
     * required elements 0 to 4.
     */
    public final String serverId;
    public final String serverName;
    public final ServerType serverType;
    public final String serverHost;
    public final int serverPort;
    /** Позывной оператора. */
    public final String callsign;
    /** DMR-ID. */
    public final int dmrId;
    /** Talker Alias. */
    public final String talkerAlias;
    /**
     * Defaults to an empty string and is left out of serialized output while empty.
     */
    public final String password;
    /**
     * Defaults to 9 when absent from input, and serialize omits it while it is 9.
     */
    public final int talkgroup;
    /** Talkgroup сканирования. */
    public final int scanTalkgroup;
    /**
     * Defaults to an empty list; getActiveScanList falls back to scanTalkgroup only while this
     * list is empty.
     */
    public final List<Integer> scanList;
    /**
     * Defaults to 2 when absent from input or when its mask bit 0x1000 is set in the
     * default-argument constructor.
     */
    public final int slot;
    /** Color code. */
    public final int colorCode;
    /** Приватный вызов абонента; 0 = выключен. */
    public final int privateTarget;
    /** Дополнительные опции. */
    public final String options;
    /** ESSID. */
    public final int essid;
    /**
     * Defaults to false, so serialize writes it only when true.
     */
    public final boolean bmAutoUnlink;
    /**
     * Defaults to true, so serialize writes it only when false.
     */
    public final boolean hbHotspot;
    /** Частота хотспота в Гц. */
    public final int hbFreqHz;
    /** Модули сети. */
    public final List<String> modules;
    /** Выбранный модуль (A..Z). */
    public final String module;
    /** Описания модулей: модуль → описание. */
    public final Map<String, String> moduleNames;
    /** Адрес базы контактов. */
    public final String contactsUrl;

    /**
     * Constructor used by deserialize: bit n of seen is set when element n was read. Each optional
     * argument is used only when its bit is set; otherwise the default is stored and the argument
     * is ignored. Example: seen = 0x1f | 0x200 keeps the five required values and the given
     * talkgroup, and sets slot 2, colorCode 1, essid -1, hbHotspot true, hbFreqHz 438800000,
     * modules A to D, module "A" and empty strings and collections elsewhere.
     */
    public Server(int seen, String serverId, String serverName, ServerType serverType, String serverHost,
            int serverPort, String callsign, int dmrId, String talkerAlias, String password, int talkgroup,
            int scanTalkgroup, List scanList, int slot, int colorCode, int privateTarget, String options, int essid,
            boolean bmAutoUnlink, boolean hbHotspot, int hbFreqHz, List modules, String module, Map moduleNames,
            String contactsUrl) {
        // Первые пять полей обязательны
        if (31 != (seen & 0x1f)) {
            // Called with the bits seen, the required mask 31 and the descriptor. Example: input
            // without host gives seen & 0x1f = 23, which is not 31, so this branch runs.
            Intrinsics.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverType = serverType;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        if ((seen & 0x20) == 0) {
            this.callsign = "";
        } else {
            this.callsign = callsign;
        }
        if ((seen & 0x40) == 0) {
            this.dmrId = 0;
        } else {
            this.dmrId = dmrId;
        }
        if ((seen & 0x80) == 0) {
            this.talkerAlias = "";
        } else {
            this.talkerAlias = talkerAlias;
        }
        if ((seen & 0x100) == 0) {
            this.password = "";
        } else {
            this.password = password;
        }
        // This default of 9 must match the check in serialize; otherwise a stored 9 would be
        // dropped on write and come back as a different value on read.
        this.talkgroup = (seen & 0x200) == 0 ? 9 : talkgroup;
        if ((seen & 0x400) == 0) {
            this.scanTalkgroup = 0;
        } else {
            this.scanTalkgroup = scanTalkgroup;
        }
        // Unread scan lists become the shared empty list, the same value serialize compares
        // against before skipping element 11.
        this.scanList = (seen & 0x800) == 0 ? EmptyList.INSTANCE : scanList;
        this.slot = (seen & 0x1000) == 0 ? 2 : slot;
        if ((seen & 0x2000) == 0) {
            this.colorCode = 1;
        } else {
            this.colorCode = colorCode;
        }
        if ((seen & 0x4000) == 0) {
            this.privateTarget = 0;
        } else {
            this.privateTarget = privateTarget;
        }
        if ((0x8000 & seen) == 0) {
            this.options = "";
        } else {
            this.options = options;
        }
        // essid uses -1 rather than 0 as its "not set" default, and serialize checks for -1.
        this.essid = (0x10000 & seen) == 0 ? -1 : essid;
        if ((0x20000 & seen) == 0) {
            this.bmAutoUnlink = false;
        } else {
            this.bmAutoUnlink = bmAutoUnlink;
        }
        if ((0x40000 & seen) == 0) {
            this.hbHotspot = true;
        } else {
            this.hbHotspot = hbHotspot;
        }
        // Default hotspot frequency, 438800000 Hz (438.8 MHz); serialize omits the element only at
        // exactly this value.
        this.hbFreqHz = (0x80000 & seen) == 0 ? 438800000 : hbFreqHz;
        // Without bit 0x100000 the module list is A, B, C, D, the same list serialize compares
        // against for element 20.
        this.modules = (0x100000 & seen) == 0 ? CollectionsKt.listOf(new String[]{"A", "B", "C", "D"}) : modules;
        if ((0x200000 & seen) == 0) {
            this.module = "A";
        } else {
            this.module = module;
        }
        // An unread moduleNames becomes an empty map, so describeModule then returns every module
        // id unchanged.
        this.moduleNames = (0x400000 & seen) == 0 ? MapsKt.emptyMap() : moduleNames;
        if ((seen & 0x800000) == 0) {
            this.contactsUrl = "";
        } else {
            this.contactsUrl = contactsUrl;
        }
    }

    /**
     * Builds a copy that may replace nine fields: dmrId, password, talkgroup, slot, privateTarget,
     * essid, hbHotspot, hbFreqHz and module. A set bit in mask means keep the source value, and a
     * clear bit means use the argument. The bits match the element bits used by the seen
     * constructor: 0x40, 0x100, 0x200, 0x1000, 0x4000, 0x10000, 0x40000, 0x80000 and 0x200000.
     * Example: with all nine bits set except 0x200, and talkgroup 91, the result differs from
     * server only in talkgroup 91.
     */
    public static Server copy$default(Server server, int dmrId, String password, int talkgroup, int slot,
            int privateTarget, int essid, boolean hbHotspot, int hbFreqHz, String module, int mask) {
        // Fields not among the parameters are always taken from the source, whatever the mask
        // holds.
        String id = server.serverId;
        String name = server.serverName;
        ServerType type = server.serverType;
        String host = server.serverHost;
        int port = server.serverPort;
        String callsign = server.callsign;
        if ((mask & 0x40) != 0) {
            dmrId = server.dmrId;
        }
        String talkerAlias = server.talkerAlias;
        if ((mask & 0x100) != 0) {
            password = server.password;
        }
        if ((mask & 0x200) != 0) {
            talkgroup = server.talkgroup;
        }
        int scanTalkgroup = server.scanTalkgroup;
        List scanList = server.scanList;
        if ((mask & 0x1000) != 0) {
            slot = server.slot;
        }
        int colorCode = server.colorCode;
        if ((mask & 0x4000) != 0) {
            privateTarget = server.privateTarget;
        }
        String options = server.options;
        if ((mask & 0x10000) != 0) {
            essid = server.essid;
        }
        boolean bmAutoUnlink = server.bmAutoUnlink;
        if ((mask & 0x40000) != 0) {
            hbHotspot = server.hbHotspot;
        }
        if ((0x80000 & mask) != 0) {
            hbFreqHz = server.hbFreqHz;
        }
        List modules = server.modules;
        if ((mask & 0x200000) != 0) {
            module = server.module;
        }
        Map moduleNames = server.moduleNames;
        String contactsUrl = server.contactsUrl;
        // After masking, every reference value comes from the source or the caller; a null
        // reaching these checks, for example a null module with bit 0x200000 clear, fails here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(talkerAlias, "talkerAlias");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(scanList, "scanList");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(modules, "modules");
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(moduleNames, "moduleNames");
        Intrinsics.checkNotNullParameter(contactsUrl, "contactsUrl");
        // Goes through the plain 24-argument constructor, so no defaults are applied at this
        // point.
        return new Server(id, name, type, host, port, callsign, dmrId, talkerAlias, password, talkgroup,
                scanTalkgroup, scanList, slot, colorCode, privateTarget, options, essid, bmAutoUnlink, hbHotspot,
                hbFreqHz, modules, module, moduleNames, contactsUrl);
    }

    /** copy$default under the name the field editors call. */
    public static Server copyOf(Server server, int dmrId, String password, int talkgroup, int slot,
            int privateTarget, int essid, boolean hbHotspot, int hbFreqHz, String module, int mask) {
        // Same arguments and mask meaning as copy$default.
        return copy$default(server, dmrId, password, talkgroup, slot, privateTarget, essid, hbHotspot, hbFreqHz, module, mask);
    }

    /**
     * Returns the module id alone unless moduleNames maps it to a non-blank description. Example:
     * with moduleNames {"B": "Local"}, "B" gives the result of a.h("B", " · ", "Local"), while
     * "C", or "B" mapped to "  ", gives the id unchanged.
     */
    public final String describeModule(String m) {
        Intrinsics.checkNotNullParameter(m, "m");
        String description = moduleNames.get(m);
        if (description != null) {
            // A blank description is treated like a missing one.
            if (StringUtil.isBlank(description)) {
                description = null;
            }
            if (description != null) {
                // m is replaced only when this call returns non-null; otherwise the plain id is
                // returned.
                String described = a.h(m, " \u00b7 ", description);
                if (described != null) {
                    m = described;
                }
            }
        }
        return m;
    }

    /** Список сканирования: scanList, иначе scanTalkgroup; только положительные значения, не более 8. */
    public final List<Integer> getActiveScanList() {
        // Only an empty scanList triggers the fallback; a non-empty list with no positive entries
        // yields an empty result and scanTalkgroup is ignored.
        Collection source = (Collection) this.scanList;
        // With an empty scanList and scanTalkgroup 0, the single entry 0 is later filtered out and
        // the result is empty.
        Iterable channels = (Iterable) (source.isEmpty()
                ? CollectionsKt.listOf(Integer.valueOf(scanTalkgroup))
                : source);
        ArrayList positive = new ArrayList<>();
        for (Object channel : channels) {
            // Zero and negative talkgroups are dropped before the size limit is applied.
            if (((Number) channel).intValue() > 0) {
                positive.add(channel);
            }
        }
        // Keeps the last 8 positive entries in their original order. Example: [5, -1, 0, 1, 2, 3,
        // 4, 6, 7, 8, 9] filters to 9 values, and dropping the first leaves [1, 2, 3, 4, 6, 7, 8,
        // 9].
        return CollectionsKt.takeLast(CollectionsKt.toList(positive), 8);
    }

    /** Номер выбранного модуля: A = 1 … Z = 26. */
    public static int moduleIndex(Server server) {
        // The null check reports this parameter under the name "m".
        String module = server.module;
        Intrinsics.checkNotNullParameter(module, "m");
        // Subtracting 64 maps 'A' (65) to 1; lower case is upper-cased first, so "c" gives 3.
        // Characters outside A to Z are clamped, so "1" (49) gives -15, which becomes 1. An empty
        // module also gives 1.
        return module.length() > 0
                ? RangesKt.coerceIn(Character.toUpperCase(module.charAt(0)) - 64, 1, 26)
                : 1;
    }

    @Override
    public final int hashCode() {
        // Folds all 24 fields in declaration order with multiplier 31, matching the fields
        // compared in equals; a field added to one of the two must be added to the other.
        int result = StringHashUtil.combine(serverId.hashCode() * 31, 31, serverName);
        result = StringHashUtil.combine((serverType.hashCode() + result) * 31, 31, serverHost);
        result = StringHashUtil.combine(HashUtil.combine(serverPort, result, 31), 31, callsign);
        result = StringHashUtil.combine(
                StringHashUtil.combine(HashUtil.combine(dmrId, result, 31), 31, talkerAlias), 31, password);
        result = HashUtil.combine(talkgroup, result, 31);
        result = HashUtil.combine(scanTalkgroup, result, 31);
        result = (scanList.hashCode() + result) * 31;
        result = HashUtil.combine(slot, result, 31);
        result = HashUtil.combine(colorCode, result, 31);
        result = StringHashUtil.combine(HashUtil.combine(privateTarget, result, 31), 31, options);
        // The two boolean fields are mixed in through a.c, one after the other, between essid and
        // hbFreqHz.
        result = a.c(a.c(HashUtil.combine(essid, result, 31), 31, bmAutoUnlink), 31, hbHotspot);
        result = HashUtil.combine(hbFreqHz, result, 31);
        result = StringHashUtil.combine((modules.hashCode() + result) * 31, 31, module);
        result = (moduleNames.hashCode() + result) * 31;
        // contactsUrl is added last without a further multiply by 31.
        return contactsUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; the first five use their serial names (id,
        // name, type, host, port) as labels rather than the field names.
        return a.n(new StringBuilder("Server(id=").append(this.serverId).append(", name=").append(this.serverName)
                .append(", type=").append(this.serverType).append(", host=").append(this.serverHost)
                .append(", port=").append(this.serverPort).append(", callsign=").append(this.callsign)
                .append(", dmrId=").append(this.dmrId).append(", talkerAlias=").append(this.talkerAlias)
                .append(", password=").append(this.password).append(", talkgroup=").append(this.talkgroup)
                .append(", scanTalkgroup=").append(this.scanTalkgroup).append(", scanList=").append(this.scanList)
                .append(", slot=").append(this.slot).append(", colorCode=").append(this.colorCode)
                .append(", privateTarget=").append(this.privateTarget).append(", options=").append(this.options)
                .append(", essid=").append(this.essid).append(", bmAutoUnlink=").append(this.bmAutoUnlink)
                .append(", hbHotspot=").append(this.hbHotspot).append(", hbFreqHz=").append(this.hbFreqHz)
                .append(", modules=").append(this.modules).append(", module=").append(this.module)
                .append(", moduleNames=").append(this.moduleNames).append(", contactsUrl="), this.contactsUrl, ")");
    }

    /**
     * Main constructor: stores each argument exactly as passed, with no defaults; the seen and
     * mask constructors and copy$default all end here or mirror its assignments.
     */
    public Server(final String serverId, final String name, final ServerType type, final String host, final int port, final String callsign, final int dmrId, final String talkerAlias, final String password, final int talkgroup, final int scanTalkgroup, final List<Integer> scanList, final int slot, final int colorCode, final int privateTarget, final String options, final int essid, final boolean bmAutoUnlink, final boolean hbHotspot, final int hbFreqHz, final List<String> modules, final String module, final Map<String, String> moduleNames, final String contactsUrl) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(talkerAlias, "talkerAlias");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(scanList, "scanList");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(modules, "modules");
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(moduleNames, "moduleNames");
        Intrinsics.checkNotNullParameter(contactsUrl, "contactsUrl");
        this.serverId = serverId;
        this.serverName = name;
        this.serverType = type;
        this.serverHost = host;
        this.serverPort = port;
        this.callsign = callsign;
        this.dmrId = dmrId;
        this.talkerAlias = talkerAlias;
        this.password = password;
        this.talkgroup = talkgroup;
        this.scanTalkgroup = scanTalkgroup;
        this.scanList = scanList;
        this.slot = slot;
        this.colorCode = colorCode;
        this.privateTarget = privateTarget;
        this.options = options;
        this.essid = essid;
        this.bmAutoUnlink = bmAutoUnlink;
        this.hbHotspot = hbHotspot;
        this.hbFreqHz = hbFreqHz;
        this.modules = modules;
        this.module = module;
        this.moduleNames = moduleNames;
        this.contactsUrl = contactsUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Server)) {
            return false;
        }
        final Server server = (Server)o;
        // Compares all 24 fields; serverType is compared by identity, and the others with == or
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.serverId, server.serverId) && Intrinsics.areEqual(this.serverName, server.serverName) && this.serverType == server.serverType && Intrinsics.areEqual(this.serverHost, server.serverHost) && this.serverPort == server.serverPort && Intrinsics.areEqual(this.callsign, server.callsign) && this.dmrId == server.dmrId && Intrinsics.areEqual(this.talkerAlias, server.talkerAlias) && Intrinsics.areEqual(this.password, server.password) && this.talkgroup == server.talkgroup && this.scanTalkgroup == server.scanTalkgroup && Intrinsics.areEqual(this.scanList, server.scanList) && this.slot == server.slot && this.colorCode == server.colorCode && this.privateTarget == server.privateTarget && Intrinsics.areEqual(this.options, server.options) && this.essid == server.essid && this.bmAutoUnlink == server.bmAutoUnlink && this.hbHotspot == server.hbHotspot && this.hbFreqHz == server.hbFreqHz && Intrinsics.areEqual(this.modules, server.modules) && Intrinsics.areEqual(this.module, server.module) && Intrinsics.areEqual(this.moduleNames, server.moduleNames) && Intrinsics.areEqual(this.contactsUrl, server.contactsUrl);
    }

    /**
     * Default-argument constructor. A set bit in mask means use the default instead of the
     * argument, for scanList 0x800, slot 0x1000, colorCode 0x2000, options 0x8000, essid 0x10000,
     * modules 0x100000, module 0x200000, moduleNames 0x400000 and contactsUrl 0x800000.
     * talkerAlias, scanTalkgroup, privateTarget, bmAutoUnlink, hbHotspot and hbFreqHz take no
     * argument here and always get "", 0, 0, false, true and 438800000.
     */
    public Server(final String serverId, final String name, final ServerType type, final String host, final int port, final String callsign, final int dmrId, final String password, final int talkgroup, final List scanList, final int slot, final int colorCode, final String options, final int essid, final List modules, final String module, final Map moduleNames, final String contactsUrl, final int mask) {
        this(serverId, name, type, host, port, callsign, dmrId, "", password, talkgroup, 0,
                (mask & 0x800) != 0 ? EmptyList.INSTANCE : scanList, (mask & 0x1000) != 0 ? 2 : slot,
                (mask & 0x2000) != 0 ? 1 : colorCode, 0, (0x8000 & mask) != 0 ? "" : options,
                (0x10000 & mask) != 0 ? -1 : essid, false, true, 438800000,
                (0x100000 & mask) != 0 ? CollectionsKt.listOf(new String[]{"A", "B", "C", "D"}) : modules,
                (0x200000 & mask) != 0 ? "A" : module, (0x400000 & mask) != 0 ? MapsKt.emptyMap() : moduleNames,
                (mask & 0x800000) != 0 ? "" : contactsUrl);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer
    {
        /**
         * Shared stateless instance; the private constructor leaves this as the only instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Descriptor for 24 elements, whose order defines the indices used by the serializers
            // array, the seen bits and the switch in deserialize.
            final PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.dmr.data.Server", INSTANCE, 24);
            // The flag is false only for the first five elements; these are the required ones that
            // the seen constructor checks with mask 31.
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("name", false);
            generatedSerialDescriptor.addElement("type", false);
            generatedSerialDescriptor.addElement("host", false);
            generatedSerialDescriptor.addElement("port", false);
            // Elements from here on are optional (flag true) and fall back to the constructor
            // defaults when absent.
            generatedSerialDescriptor.addElement("callsign", true);
            generatedSerialDescriptor.addElement("dmrId", true);
            generatedSerialDescriptor.addElement("talkerAlias", true);
            generatedSerialDescriptor.addElement("password", true);
            generatedSerialDescriptor.addElement("talkgroup", true);
            generatedSerialDescriptor.addElement("scanTalkgroup", true);
            generatedSerialDescriptor.addElement("scanList", true);
            generatedSerialDescriptor.addElement("slot", true);
            generatedSerialDescriptor.addElement("colorCode", true);
            generatedSerialDescriptor.addElement("privateTarget", true);
            generatedSerialDescriptor.addElement("options", true);
            generatedSerialDescriptor.addElement("essid", true);
            generatedSerialDescriptor.addElement("bmAutoUnlink", true);
            generatedSerialDescriptor.addElement("hbHotspot", true);
            generatedSerialDescriptor.addElement("hbFreqHz", true);
            generatedSerialDescriptor.addElement("modules", true);
            generatedSerialDescriptor.addElement("module", true);
            generatedSerialDescriptor.addElement("moduleNames", true);
            generatedSerialDescriptor.addElement("contactsUrl", true);
            descriptor = generatedSerialDescriptor;
        }

        /**
         * Returns a new 24-slot array of element serializers. String and int elements use the
         * built-in instances, and type, scanList, modules and moduleNames are taken from
         * Server.serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] serializers = Server.serializers;
            final KSerializer typeSerializer = serializers[2];
            final KSerializer scanListSerializer = serializers[11];
            final KSerializer modulesSerializer = serializers[20];
            final KSerializer moduleNamesSerializer = serializers[22];
            final KSerializer[] result = new KSerializer[24];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            result[1] = stringSerializer;
            result[2] = typeSerializer;
            result[3] = stringSerializer;
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            result[4] = intSerializer;
            result[5] = stringSerializer;
            result[6] = intSerializer;
            result[7] = stringSerializer;
            result[8] = stringSerializer;
            result[9] = intSerializer;
            result[10] = intSerializer;
            result[11] = scanListSerializer;
            result[12] = intSerializer;
            result[13] = intSerializer;
            result[14] = intSerializer;
            result[15] = stringSerializer;
            result[16] = intSerializer;
            // Elements 17 (bmAutoUnlink) and 18 (hbHotspot) share the boolean serializer.
            result[18] = result[17] = BooleanSerializer.INSTANCE;
            result[19] = intSerializer;
            result[20] = modulesSerializer;
            result[21] = stringSerializer;
            result[22] = moduleNamesSerializer;
            result[23] = stringSerializer;
            return result;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Server has no type parameters, so the empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Intrinsics.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            this.serialize(encoder, (Server)o);
        }

        /**
         * Writes elements 0 to 4 unconditionally. Each later element is written only when it
         * differs from its default or the encoder asks for defaults through
         * shouldEncodeElementDefault. Example: a server with talkgroup 9, slot 2 and no other
         * changes writes only id, name, type, host and port, and deserialize restores the omitted
         * values from the constructor defaults.
         */
        public final void serialize(final Encoder encoder, final Server server) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(server, "value");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, server.serverId);
            output.encodeStringElement(descriptor, 1, server.serverName);
            final KSerializer[] serializers = Server.serializers;
            output.encodeSerializableElement(descriptor, 2, serializers[2], server.serverType);
            output.encodeStringElement(descriptor, 3, server.serverHost);
            output.encodeIntElement(descriptor, 4, server.serverPort);
            // The element is skipped only when both the encoder declines defaults and the value
            // equals its default; either condition alone is enough to write it.
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(server.callsign, "")) {
                output.encodeStringElement(descriptor, 5, server.callsign);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || server.dmrId != 0) {
                output.encodeIntElement(descriptor, 6, server.dmrId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(server.talkerAlias, "")) {
                output.encodeStringElement(descriptor, 7, server.talkerAlias);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(server.password, "")) {
                output.encodeStringElement(descriptor, 8, server.password);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || server.talkgroup != 9) {
                output.encodeIntElement(descriptor, 9, server.talkgroup);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || server.scanTalkgroup != 0) {
                output.encodeIntElement(descriptor, 10, server.scanTalkgroup);
            }
            // Compares against the same empty list the seen constructor stores, so an unchanged
            // default scan list is not written.
            if (output.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(server.scanList, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 11, serializers[11], server.scanList);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || server.slot != 2) {
                output.encodeIntElement(descriptor, 12, server.slot);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || server.colorCode != 1) {
                output.encodeIntElement(descriptor, 13, server.colorCode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || server.privateTarget != 0) {
                output.encodeIntElement(descriptor, 14, server.privateTarget);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(server.options, "")) {
                output.encodeStringElement(descriptor, 15, server.options);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || server.essid != -1) {
                output.encodeIntElement(descriptor, 16, server.essid);
            }
            if (output.shouldEncodeElementDefault(descriptor, 17) || server.bmAutoUnlink) {
                output.encodeBooleanElement(descriptor, 17, server.bmAutoUnlink);
            }
            if (output.shouldEncodeElementDefault(descriptor, 18) || !server.hbHotspot) {
                output.encodeBooleanElement(descriptor, 18, server.hbHotspot);
            }
            if (output.shouldEncodeElementDefault(descriptor, 19) || server.hbFreqHz != 438800000) {
                output.encodeIntElement(descriptor, 19, server.hbFreqHz);
            }
            // Builds a fresh A to D list on each call for this comparison; it must equal the
            // default in the seen constructor.
            if (output.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(server.modules, CollectionsKt.listOf(new String[] { "A", "B", "C", "D" }))) {
                output.encodeSerializableElement(descriptor, 20, serializers[20], server.modules);
            }
            if (output.shouldEncodeElementDefault(descriptor, 21) || !Intrinsics.areEqual(server.module, "A")) {
                output.encodeStringElement(descriptor, 21, server.module);
            }
            if (output.shouldEncodeElementDefault(descriptor, 22) || !Intrinsics.areEqual(server.moduleNames, MapsKt.emptyMap())) {
                output.encodeSerializableElement(descriptor, 22, serializers[22], server.moduleNames);
            }
            if (output.shouldEncodeElementDefault(descriptor, 23) || !Intrinsics.areEqual(server.contactsUrl, "")) {
                output.encodeStringElement(descriptor, 23, server.contactsUrl);
            }
            output.endStructure(descriptor);
        }

        /**
         * Reads elements in whatever order the decoder returns them, records each index read as a
         * bit in seen, and leaves construction and defaulting to the seen constructor. Locals for
         * unread elements keep null, 0 or false, and those placeholder values are discarded
         * because their bits stay clear.
         */
        @Override
        public final Server deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = Server.serializers;
            List scanList = null;
            Map moduleNames = null;
            List modules = null;
            String id = null;
            String name = null;
            ServerType type = null;
            String host = null;
            String callsign = null;
            String talkerAlias = null;
            String password = null;
            String options = null;
            String module = null;
            String contactsUrl = null;
            // Bit n is set once element n has been read; passed unchanged to the seen constructor.
            int seen = 0;
            int port = 0;
            int dmrId = 0;
            int talkgroup = 0;
            int scanTalkgroup = 0;
            int reading = 1;
            int slot = 0;
            int colorCode = 0;
            int privateTarget = 0;
            int essid = 0;
            boolean bmAutoUnlink = false;
            boolean hbHotspot = false;
            int hbFreqHz = 0;
            // Loops until decodeElementIndex returns -1, the decoder's end-of-structure index.
            while (reading != 0) {
                final int index = input.decodeElementIndex(descriptor);
                int fieldBit;
                int collectionBit;
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // element is handed what was already read.
                        type = (ServerType) input.decodeSerializableElement(descriptor, 2, serializers[2], type);
                        seen |= 4;
                        continue;
                    case 3:
                        host = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        port = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        callsign = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        dmrId = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        talkerAlias = input.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        password = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        talkgroup = input.decodeIntElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        scanTalkgroup = input.decodeIntElement(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        scanList = (List) input.decodeSerializableElement(descriptor, 11, serializers[11], scanList);
                        seen |= 0x800;
                        continue;
                    case 12:
                        slot = input.decodeIntElement(descriptor, 12);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        colorCode = input.decodeIntElement(descriptor, 13);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        privateTarget = input.decodeIntElement(descriptor, 14);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        options = input.decodeStringElement(descriptor, 15);
                        // Cases from 15 on that break rather than continue set their bit after the
                        // switch; 32768 is 1 << 15, and each later constant is likewise 1 <<
                        // index.
                        fieldBit = 32768;
                        break;
                    case 16:
                        essid = input.decodeIntElement(descriptor, 16);
                        fieldBit = 65536;
                        break;
                    case 17:
                        bmAutoUnlink = input.decodeBooleanElement(descriptor, 17);
                        fieldBit = 131072;
                        break;
                    case 18:
                        hbHotspot = input.decodeBooleanElement(descriptor, 18);
                        fieldBit = 262144;
                        break;
                    case 19:
                        hbFreqHz = input.decodeIntElement(descriptor, 19);
                        fieldBit = 524288;
                        break;
                    case 20:
                        modules = (List) input.decodeSerializableElement(descriptor, 20, serializers[20], modules);
                        // 1048576 is 1 << 20; this case sets the bit directly and continues, with
                        // the same effect as the break path.
                        collectionBit = 1048576;
                        seen |= collectionBit;
                        continue;
                    case 21:
                        module = input.decodeStringElement(descriptor, 21);
                        fieldBit = 2097152;
                        break;
                    case 22:
                        moduleNames = (Map) input.decodeSerializableElement(descriptor, 22, serializers[22], moduleNames);
                        collectionBit = 4194304;
                        seen |= collectionBit;
                        continue;
                    case 23:
                        contactsUrl = input.decodeStringElement(descriptor, 23);
                        fieldBit = 8388608;
                        break;
                    default:
                        // Any index outside 0 to 23 or -1 aborts decoding with the offending
                        // index.
                        throw new UnknownFieldException(index);
                }
                seen |= fieldBit;
            }
            input.endStructure(descriptor);
            // Missing required elements are detected inside this constructor, after endStructure
            // has already run.
            return new Server(seen, id, name, type, host, port, callsign, dmrId, talkerAlias, password, talkgroup,
                    scanTalkgroup, scanList, slot, colorCode, privateTarget, options, essid, bmAutoUnlink, hbHotspot,
                    hbFreqHz, modules, module, moduleNames, contactsUrl);
        }

        private $serializer() {}
    }

    /**
     * Holds the static serializer() accessor reached through Server.Companion.
     */
    public static final class Companion
    {
        /**
         * Returns the same $serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
