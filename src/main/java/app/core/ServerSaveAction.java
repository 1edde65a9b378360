package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerConfig;
import ru.galsaza.dmr.data.ServerLink;
import ru.galsaza.dmr.data.ServerType;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function2;

public final class ServerSaveAction implements Function2 {
    public final int variant;
    public final ComposerState $errorState;
    public final String $previousNameKey;
    public final CoroutineScope $scope;
    public final ComposerState $serversState;
    public final Object $session;
    public final String $sourceKey;
    public final ComposerState $stagekBusyState;
    public final PttController controller;

    public ServerSaveAction(PttController pttController, ServerConfig serverConfig,
            String str, String str2, ComposerState state, CoroutineScope coroutineScope,
            ComposerState state2, ComposerState state3) {
        this.variant = 0;
        this.controller = pttController;
        this.$session = serverConfig;
        this.$sourceKey = str;
        this.$previousNameKey = str2;
        this.$serversState = state;
        this.$scope = coroutineScope;
        this.$stagekBusyState = state2;
        this.$errorState = state3;
    }

    public ServerSaveAction(PttController pttController, ServerLink serverLink,
            CoroutineScope coroutineScope, String str, String str2, ComposerState state,
            ComposerState state2, ComposerState state3) {
        this.variant = 1;
        this.controller = pttController;
        this.$session = serverLink;
        this.$scope = coroutineScope;
        this.$sourceKey = str;
        this.$previousNameKey = str2;
        this.$serversState = state;
        this.$stagekBusyState = state2;
        this.$errorState = state3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ValueSetter composerState = (ValueSetter) this.$errorState;
        ValueSetter composerState2 = (ValueSetter) this.$stagekBusyState;
        String str = this.$previousNameKey;
        String str2 = this.$sourceKey;
        CoroutineScope coroutineScope = this.$scope;
        Object obj3 = this.$session;
        ComposerState state = this.$serversState;
        PttController pttController = this.controller;
        switch (this.variant) {
            case 0:
                String key = (String) obj;
                int sessionId = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(key, "callsign");
                List list = (List) state.getValue();
                // Adds only when the connector accepts one more entry at the current list size;
                // otherwise nothing is imported and the busy state is reset to the previous name
                // key.
                if (pttController.limits.canAddServer(list.size())) {
                    List list2 = (List) state.getValue();
                    Json codec = JsonHolder.codec;
                    ServerConfig serverConfig = (ServerConfig) obj3;
                    Object companion = Server.Companion;
                    String string = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // Callsign is trimmed and upper-cased with Locale.ROOT, so the result is the
                    // same in every device locale.
                    String key2 = StringUtil.trim(key).toString().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key2, "toUpperCase(...)");
                    // The list is rebuilt with the new server appended rather than changed in
                    // place, so the state holder receives a new list value. The save runs on the
                    // controller's scope: leaving the screen right away must not cancel it.
                    ServerScreensKt.importServersAsync(pttController.scope, pttController,
                            CollectionOps.plus(list2, new Server(string, serverConfig.serverName,
                            serverConfig.serverType, serverConfig.serverHost,
                            serverConfig.serverPort, key2, sessionId, serverConfig.talkerAlias,
                            serverConfig.password, serverConfig.talkgroup, serverConfig.scanTalkgroup,
                            serverConfig.scanList, serverConfig.slot, serverConfig.colorCode, 0,
                            serverConfig.options, -1, false, true, 438800000, ArrayUtils.asList(new String[]{"A", "B", "C", "D"}),
                            "A", kotlin.collections.MapsKt.emptyMap(), "")));
                    // After a successful add, the busy state moves to the source key instead of
                    // the previous name key.
                    str = str2;
                }
                // Runs on both paths, so the busy marker and the error are always updated, whether
                // or not the add went ahead.
                composerState2.setValue(str);
                composerState.setValue(null);
                return unit;
            default:
                String key3 = (String) obj;
                int sessionId2 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(key3, "callsign");
                List list3 = (List) state.getValue();
                if (pttController.limits.canAddServer(list3.size())) {
                    ServerLink serverLink = (ServerLink) obj3;
                    ServerType serverTypeResolveType = serverLink.resolveType();
                    // A link whose type cannot be resolved is treated as HBLINK, and the later
                    // port and talkgroup defaults follow from that.
                    if (serverTypeResolveType == null) {
                        serverTypeResolveType = ServerType.HBLINK;
                    }
                    // The session id is split against the link's essid into a DMR id and an essid
                    // part.
                    Pair idParts = DmrIdUtil.split(sessionId2, serverLink.essid);
                    int dmrId = ((Number) idParts.getFirst()).intValue();
                    int essid = ((Number) idParts.getSecond()).intValue();
                    // Module letters: only A-Z are kept, one entry per letter
                    String modulesUpper = serverLink.modules.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(modulesUpper, "toUpperCase(...)");
                    StringBuilder builder = new StringBuilder();
                    int modulesLength = modulesUpper.length();
                    for (int idx = 0; idx < modulesLength; idx++) {
                        char charAt = modulesUpper.charAt(idx);
                        // '[' is the character after 'Z', so this keeps exactly A through Z; for
                        // example "a-b1c" becomes "ABC".
                        if ('A' <= charAt && charAt < '[') {
                            builder.append(charAt);
                        }
                    }
                    String letters = builder.toString();
                    ArrayList letterList = new ArrayList<>(letters.length());
                    for (int idx = 0; idx < letters.length(); idx++) {
                        letterList.add(String.valueOf(letters.charAt(idx)));
                    }
                    // Duplicates are dropped while first-seen order is kept, so "ABA" gives [A,
                    // B].
                    List moduleList = CollectionOps.distinct(letterList);
                    String string4 = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(string4, "toString(...)");
                    String string2 = serverLink.name;
                    // A blank display name falls back to the raw host, which is not trimmed here;
                    // the stored host is trimmed.
                    String string3 = StringUtil.isBlank(string2) ? serverLink.host : string2;
                    String strO = StringUtil.trim(serverLink.host).toString();
                    // Missing or out-of-range values fall back to protocol defaults
                    int i = serverLink.port;
                    // Only ports from 1 to 65535 are kept; 0, negative or larger values use the
                    // per-protocol default below.
                    Integer num = (1 <= i && i < 65536) ? Integer.valueOf(i) : null;
                    int iIntValue = num != null ? num.intValue()
                            : switch (serverTypeResolveType) {
                                case XLX -> 62030;
                                case YSF -> 42000;
                                case NXDN -> 41400;
                                case P25 -> 41000;
                                default -> 62031;
                            };
                    String key4 = StringUtil.trim(key3).toString().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key4, "toUpperCase(...)");
                    // XLX entries never carry a password.
                    String str3 = serverTypeResolveType == ServerType.XLX ? "" : serverLink.password;
                    int i2 = serverLink.talkgroup;
                    // A talkgroup of zero or less means "unset" and takes the per-type default.
                    Integer num2 = i2 > 0 ? Integer.valueOf(i2) : null;
                    int iIntValue2 = num2 != null ? num2.intValue()
                            : switch (serverTypeResolveType) {
                                case XLX -> 6;
                                case YSF -> 0;
                                default -> 9;
                            };
                    int i3 = serverLink.slot;
                    // Only slot 1 or 2 is valid; anything else becomes slot 2.
                    Integer num3 = (i3 == 1 || i3 == 2) ? Integer.valueOf(i3) : null;
                    int iIntValue3 = num3 != null ? num3.intValue() : 2;
                    // An essid outside 0..99 is stored as -1.
                    Integer num4 = (essid < 0 || essid >= 100) ? null : Integer.valueOf(essid);
                    int iIntValue4 = num4 != null ? num4.intValue() : -1;
                    ArrayList positiveScan = new ArrayList<>();
                    for (Object item : (Iterable) serverLink.scan) {
                        if (((Number) item).intValue() > 0) {
                            positiveScan.add(item);
                        }
                    }
                    // Scan talkgroups must be positive; duplicates are removed and at most the
                    // first 8 are kept.
                    List listO0 = CollectionOps.take(CollectionOps.distinct(positiveScan), 8);
                    List modules = moduleList.isEmpty()
                            ? (List) ListUtils.listOf(new String[]{"A", "B", "C", "D"})
                            : moduleList;
                    // The first module comes from the filtered list, not from the A-D fallback,
                    // but both give "A" when no letters were found.
                    String str4 = (String) CollectionOps.firstOrNull(moduleList);
                    if (str4 == null) {
                        str4 = "A";
                    }
                    String strA02 = StringUtil.trim(serverLink.contactsUrl).toString();
                    // A contacts URL is kept only when it starts with "http"; the false argument
                    // presumably makes the check case-sensitive.
                    String str5 = StringOps.startsWith(strA02, "http", false) ? strA02 : "";
                    Server server = new Server(string4, string3, serverTypeResolveType, strO,
                            iIntValue, key4, dmrId, str3, iIntValue2, listO0, iIntValue3, 0, null,
                            iIntValue4, modules, str4, null, str5, 5170304);
                    // On the controller's scope, as above, so that leaving the screen does not cancel the save.
                    ServerScreensKt.importServersAsync(pttController.scope, pttController,
                            CollectionOps.plus((List) state.getValue(), server));
                    // A ping job for the new server is started after the import is queued, on the
                    // controller's scope too: the first server saved swaps the screen out.
                    CoroutineLaunch.launchDefault(pttController.scope, null, null,
                            new ServerPingJob(pttController, server), 3);
                    str = str2;
                }
                composerState2.setValue(str);
                composerState.setValue(null);
                return unit;
        }
    }
}
