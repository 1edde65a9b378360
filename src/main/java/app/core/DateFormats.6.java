package app.core;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

public abstract class DateFormats {

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    // Server dashboard screen: picks the active server, keeps the talk target state and wires up its effects and sheets.
    public static final void ServerDashboard(PttController host, RadioSession session, List servers, String serverId,
            boolean extendedMode, boolean compactMode, SuspendFunction onSelectServer, UiModifier modifier,
            Composer composer, int changed, int changed1) {
        EmptyValue empty = Composers.empty;
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(2054002359);
        int dirty;
        // Each parameter owns a small bit field in the changed masks; a field the caller left at
        // zero is filled here by comparing against the remembered argument, so the skip test below
        // sees every parameter.
        if ((changed & 6) == 0) {
            dirty = (c.changedInstance(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bit32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= c.changedInstance(session) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= c.changedInstance(servers) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.changed(serverId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.changedBoolean(true) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= c.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= c.changedBoolean(extendedMode) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= c.changedBoolean(compactMode) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (c.changedBoolean(true) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (c.changed(null) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !c.changedInstance(onSelectServer) ? 16 : bit32;
        }
        int dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (c.changed(modifier) ? 256 : bit128) : dirty1;
        // Runs the body unless every parameter is reported unchanged and the composer allows
        // skipping; otherwise the whole previous output is reused through skipToGroupEnd.
        if ((dirtyAll & 0x12482493) != 306717842 || (dirty1All & 0x93) != 146 || !c.getSkipping()) {
            PanelState panelState = PanelStates.remember(c);
            Object scopeSlot = c.rememberedValue();
            // The scope is reused when the slot holds one; a new scope is created from the root
            // scope only when the slot is empty.
            AppScope scope = ((ThemeHolder) (scopeSlot == empty
                    ? StateHelper.createScope(RadioUtils.getRootScope(c), c) : scopeSlot)).scope;
            State connection = StateFactory.collect(session.connectionFlow, c);
            State editing = StateFactory.collect(session.editingFlow, c);
            State processing = StateFactory.collect(session.processingFlow, c);
            State transcribedText = StateFactory.collect(session.transcriptFlow, c);
            State playing = StateFactory.collect(session.playingFlow, c);
            State progress = StateFactory.collect(session.progressFlow, c);
            Repository repository = host.repository;
            // Collected with a starting value of 1.0 until the repository emits; the scan strength
            // below starts at 1.2.
            FlowState signalStrength = StateFactory.collectWithInitial(repository.portFlow, 1.0F, null, c, 48, 2);
            FlowState scanStrength = StateFactory.collectWithInitial(repository.scanFlow, 1.2F, null, c, 48, 2);
            State tuneRequest = StateFactory.collect(session.tuneRequestFlow, c);
            BooleanFlow tokenFlow = repository.tokenFlow;
            Boolean falseValue = Boolean.FALSE;
            // The import flag reads false until the token flow emits.
            State csvImport = StateFactory.collectWithInitial(tokenFlow, falseValue, null, c, 48, 2);
            c.startReplaceGroup(-1091478584);
            Object signalSheetSlot = c.rememberedValue();
            StrategyConstant policy = StrategyConstant.structural;
            if (signalSheetSlot == empty) {
                signalSheetSlot = StateFactory.stateWithPolicy(falseValue, policy);
                c.updateRememberedValue(signalSheetSlot);
            }
            State showSignalSheet = (State) signalSheetSlot;
            Object scanSheetSlot = StateHelper.endThenStart(c, false, -1091476856);
            if (scanSheetSlot == empty) {
                scanSheetSlot = StateFactory.stateWithPolicy(falseValue, policy);
                c.updateRememberedValue(scanSheetSlot);
            }
            State showScanSheet = (State) scanSheetSlot;
            Object quickPickerSlot = StateHelper.endThenStart(c, false, -1091475032);
            if (quickPickerSlot == empty) {
                quickPickerSlot = StateFactory.stateWithPolicy(falseValue, policy);
                c.updateRememberedValue(quickPickerSlot);
            }
            State showQuickPicker = (State) quickPickerSlot;
            c.end(false);
            Iterator iterator = ((Iterable) servers).iterator();
            Object found;
            // Linear search for the server whose id equals serverId; the loop leaves found null
            // when it runs out, which also covers an empty list.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!KtChecks.areEqual(((Server) found).serverId, serverId));
            Server server = (Server) found;
            // An unknown or stale serverId falls back to the first server, so server is null only
            // when the list is empty.
            if (server == null) {
                server = (Server) ListOps.firstOrNull(servers);
            }
            // localMode is true only in the connected state.
            boolean localMode = (ConnectionState) connection.getValue() instanceof ConnectedState;
            boolean uiEnabled;
            // uiEnabled is true only while connecting or in the error state; every other state
            // gives false.
            if (!((ConnectionState) connection.getValue() instanceof ConnectingState)
                    && !((ConnectionState) connection.getValue() instanceof ErrorState)) {
                uiEnabled = false;
            } else {
                uiEnabled = true;
            }
            boolean uaEventsEnabled;
            // Needs a server, a non-blank callsign and a positive DMR id; the hint below depends
            // on this.
            if (server != null && !StringUtil.isBlank(server.callsign) && server.dmrId > 0) {
                uaEventsEnabled = true;
            } else {
                uaEventsEnabled = false;
            }
            c.startReplaceGroup(-1091462488);
            Object serverPickerSlot = c.rememberedValue();
            if (serverPickerSlot == empty) {
                serverPickerSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(serverPickerSlot);
            }
            State showServerPicker = (State) serverPickerSlot;
            c.end(false);
            String talkgroupKey;
            if (server != null) {
                talkgroupKey = server.serverId;
            } else {
                talkgroupKey = null;
            }
            c.startReplaceGroup(-1091460845);
            // Keyed on the server id, so switching servers discards any typed talkgroup and
            // reloads it from the new server.
            boolean talkgroupKeyChanged = c.changed(talkgroupKey);
            Object talkgroupSlot = c.rememberedValue();
            if (talkgroupKeyChanged || talkgroupSlot == empty) {
                String talkgroup;
                // Integer.toString never returns null, so "9" is used only when there is no
                // server.
                if (server == null || (talkgroup = Integer.valueOf(server.talkgroup).toString()) == null) {
                    talkgroup = "9";
                }
                talkgroupSlot = StateFactory.stateWithPolicy(talkgroup, policy);
                c.updateRememberedValue(talkgroupSlot);
            }
            State talkgroupText = (State) talkgroupSlot;
            c.end(false);
            String privateTargetKey = server != null ? server.serverId : null;
            c.startReplaceGroup(-1091457815);
            boolean privateTargetKeyChanged = c.changed(privateTargetKey);
            Object privateTargetSlot = c.rememberedValue();
            String emptyText = "";
            // Also keyed on the server id. Only a positive privateTarget is shown, e.g. 3100 gives
            // "3100" while 0 or -1 gives an empty field.
            if (privateTargetKeyChanged || privateTargetSlot == empty) {
                String privateTarget;
                if (server != null) {
                    int target = server.privateTarget;
                    Integer boxed = target;
                    if (target <= 0) {
                        boxed = null;
                    }
                    if (boxed != null) {
                        privateTarget = boxed.toString();
                        if (privateTarget == null) {
                            privateTarget = "";
                        }
                    } else {
                        privateTarget = "";
                    }
                } else {
                    privateTarget = "";
                }
                privateTargetSlot = StateFactory.stateWithPolicy(privateTarget, policy);
                c.updateRememberedValue(privateTargetSlot);
            }
            State privateTargetText = (State) privateTargetSlot;
            c.end(false);
            String privateFlagKey = server != null ? server.serverId : null;
            c.startReplaceGroup(-1091453932);
            boolean privateFlagKeyChanged = c.changed(privateFlagKey);
            Object privateFlagSlot = c.rememberedValue();
            // The private-call flag is reset to false whenever the selected server changes.
            if (privateFlagKeyChanged || privateFlagSlot == empty) {
                privateFlagSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(privateFlagSlot);
            }
            State dmrPrivateFlag = (State) privateFlagSlot;
            Object serverSheetSlot = StateHelper.endThenStart(c, false, -1091451672);
            if (serverSheetSlot == empty) {
                serverSheetSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(serverSheetSlot);
            }
            State showServerSheet = (State) serverSheetSlot;
            Object smsSheetSlot = StateHelper.endThenStart(c, false, -1091449752);
            if (smsSheetSlot == empty) {
                smsSheetSlot = StateFactory.stateWithPolicy(Boolean.FALSE, policy);
                c.updateRememberedValue(smsSheetSlot);
            }
            State showSmsSheet = (State) smsSheetSlot;
            c.end(false);
            ListFlow contactsFlow = repository.smsRepo;
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            FlowState contactsState = StateFactory.collectWithInitial(contactsFlow, emptyItems, null, c, 48, 2);
            ContactDirectoryRef directory = ContactDirectory.instance;
            ((Number) StateFactory.collect(ContactDirectory.versionSource, c).getValue()).intValue();
            Iterable allContacts = (Iterable) (List) contactsState.getValue();
            ArrayList matchingContacts = new ArrayList<>();
            for (Object item : allContacts) {
                // Contacts whose serverId differs from the selected server are dropped; with no
                // server only contacts with a null serverId match.
                if (KtChecks.areEqual(((Contact) item).serverId, server != null ? server.serverId : null)) {
                    matchingContacts.add(item);
                }
            }
            ArrayList rawContacts = ContactDirectory.forServer(server != null ? server.serverId : null, matchingContacts);
            ArrayList filteredContacts = new ArrayList<>();
            for (Object item : rawContacts) {
                // With the private flag off only group contacts are kept, with it on only
                // non-group ones.
                if (((Contact) item).group == !readFlag(dmrPrivateFlag)) {
                    filteredContacts.add(item);
                }
            }
            State hotspot = StateFactory.collect(host.selectedHotspot, c);
            Probe probe = (Probe) hotspot.getValue();
            String probeKey;
            if (server != null) {
                probeKey = server.serverId;
            } else {
                probeKey = null;
            }
            c.startReplaceGroup(-1091413237);
            // The effect block captures all of these values, so it is rebuilt whenever any of them
            // changes or is replaced.
            boolean serverEffectChanged = c.changed(hotspot) | c.changedInstance(session) | c.changedInstance(host)
                    | c.changedInstance(server) | c.changed(dmrPrivateFlag) | c.changed(talkgroupText)
                    | c.changedInstance(scope) | c.changedInstance(servers) | c.changed(privateTargetText);
            Object serverEffectSlot = c.rememberedValue();
            if (serverEffectChanged || serverEffectSlot == empty) {
                ServerEffect serverEffect = new ServerEffect(session, host, server, hotspot, dmrPrivateFlag,
                        talkgroupText, scope, servers, privateTargetText, null);
                c.updateRememberedValue(serverEffect);
                serverEffectSlot = serverEffect;
            }
            SuspendFunction serverBlock = (SuspendFunction) serverEffectSlot;
            c.end(false);
            // Restarts when the selected hotspot probe or the server id changes.
            RadioUtils.rememberEffectTwo(probe, probeKey, serverBlock, c);
            // This effect restarts on any change of server id, talkgroup text, private target text
            // or private flag value.
            Object[] urlEffectKeys = {server != null ? server.serverId : null, (String) talkgroupText.getValue(),
                    (String) privateTargetText.getValue(), readFlag(dmrPrivateFlag)};
            c.startReplaceGroup(-1091398278);
            boolean urlEffectChanged = c.changedInstance(session) | c.changed(dmrPrivateFlag)
                    | c.changed(privateTargetText) | c.changed(talkgroupText);
            Object urlEffectSlot = c.rememberedValue();
            if (urlEffectChanged || urlEffectSlot == empty) {
                UrlEffect urlEffect = new UrlEffect(session, dmrPrivateFlag, privateTargetText, talkgroupText, null);
                c.updateRememberedValue(urlEffect);
                urlEffectSlot = urlEffect;
            }
            SuspendFunction urlBlock = (SuspendFunction) urlEffectSlot;
            c.end(false);
            RadioUtils.rememberEffectArray(urlEffectKeys, urlBlock, c);
            String screenKey = server != null ? server.serverId : null;
            // Same idea for the screen effect, which additionally restarts when the connection
            // enters or leaves the connected state.
            Object[] screenEffectKeys = new Object[4];
            screenEffectKeys[0] = screenKey;
            screenEffectKeys[1] = (String) talkgroupText.getValue();
            screenEffectKeys[2] = (Boolean) dmrPrivateFlag.getValue();
            screenEffectKeys[3] = localMode;
            c.startReplaceGroup(-1091385786);
            boolean screenEffectChanged = c.changedBoolean(localMode) | c.changed(dmrPrivateFlag)
                    | c.changedInstance(server) | c.changed(talkgroupText) | c.changedInstance(session);
            Object screenEffectSlot = c.rememberedValue();
            if (screenEffectChanged || screenEffectSlot == empty) {
                ScreenEffect screenEffect = new ScreenEffect(localMode, server, dmrPrivateFlag, talkgroupText, session,
                        null);
                c.updateRememberedValue(screenEffect);
                screenEffectSlot = screenEffect;
            }
            SuspendFunction screenBlock = (SuspendFunction) screenEffectSlot;
            c.end(false);
            RadioUtils.rememberEffectArray(screenEffectKeys, screenBlock, c);
            ServerType type = server != null ? server.type : null;
            ServerType hblink = ServerType.HBLINK;
            int dmrNetwork;
            // HBLINK and BRANDMEISTER servers are the DMR networks; dmrNetwork selects the
            // talkgroup/private target label.
            if (type != hblink && (server != null ? server.type : null) != ServerType.BRANDMEISTER) {
                dmrNetwork = 0;
            } else {
                dmrNetwork = 1;
            }
            // An em dash stands in for a blank target so the label never shows an empty slot.
            String dash = "\u2014";
            String crossRef;
            if (dmrNetwork != 0 && (Boolean) dmrPrivateFlag.getValue()) {
                // Each branch opens its own replace group, even when it composes nothing, so
                // switching server type never reuses another branch's slots.
                c.startReplaceGroup(-1091371252);
                String value = (String) privateTargetText.getValue();
                crossRef = StringResolver.format(R.string.dash_tx_target_private,
                        new Object[]{!StringUtil.isBlank(value) ? value : dash}, c);
                c.end(false);
            } else if (dmrNetwork != 0) {
                c.startReplaceGroup(-1091368443);
                String value = (String) talkgroupText.getValue();
                crossRef = StringResolver.format(R.string.dash_tx_target_tg,
                        new Object[]{!StringUtil.isBlank(value) ? value : dash}, c);
                c.end(false);
            } else if ((server != null ? server.type : null) == ServerType.XLX) {
                c.startReplaceGroup(-1091365056);
                crossRef = StringResolver.format(R.string.dash_tx_target_xlx, new Object[]{server.module}, c);
                c.end(false);
            } else if ((server != null ? server.type : null) == ServerType.YSF) {
                c.startReplaceGroup(-1091361810);
                c.end(false);
                int talkgroup = server.talkgroup;
                // A positive talkgroup is appended as a DG-ID; 0 or less gives just "YSF".
                crossRef = FloatUtils.concat("YSF", talkgroup > 0 ? StateHelper.concat(talkgroup, " DG-ID ") : emptyText);
            } else if ((server != null ? server.type : null) != ServerType.NXDN
                    && (server != null ? server.type : null) != ServerType.P25) {
                // Any other server type, or no server, leaves the label null.
                c.startReplaceGroup(527734423);
                c.end(false);
                crossRef = null;
            } else {
                c.startReplaceGroup(-1091357033);
                c.end(false);
                // NXDN and P25 show the type name followed by " TG " and the talkgroup, e.g. a
                // talkgroup of 10100 ends in " TG 10100".
                crossRef = org.bouncycastle.pqc.crypto.lms.a.q(typeName(server.type), " TG ").append(server.talkgroup)
                        .toString();
            }
            Configuration configuration = (Configuration) c.consume(AndroidCompositionLocals_androidKt.a);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            boolean landscape;
            // Landscape when the configuration reports orientation 2 (landscape) or the screen is
            // wider than tall.
            if (configuration.orientation != 2 && screenWidthDp <= screenHeightDp) {
                landscape = false;
            } else {
                landscape = true;
            }
            // The scope height is 12% of the screen height less 150 dp, clamped to 76..140: 800 dp
            // gives 78, 400 dp gives 76, 1500 dp gives 140.
            screenHeightDp -= 150;
            int scopeDp = CollectionUtils2.coerceIn((int) (CollectionUtils2.toFloat(screenHeightDp) * 0.12F), 76, 140);
            String hint;
            // Hint order: no servers first, then no selection, then incomplete identity; a fully
            // set up server shows no hint.
            if (servers.isEmpty()) {
                c.startReplaceGroup(-1091320557);
                hint = StringResolver.get(c, R.string.dash_hint_no_servers);
                c.endReplaceGroup();
            } else if (server == null) {
                c.startReplaceGroup(-1091318252);
                hint = StringResolver.get(c, R.string.dash_hint_pick_server);
                c.endReplaceGroup();
            } else if (!uaEventsEnabled) {
                c.startReplaceGroup(-1091316170);
                hint = StringResolver.get(c, R.string.dash_hint_fill_callsign);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(529000215);
                c.endReplaceGroup();
                hint = null;
            }
            Server dmrServer;
            // dmrServer is the selected server only for HBLINK or BRANDMEISTER; all DMR-only
            // lookups below are skipped when it is null.
            if (server != null && (server.type == hblink || server.getServerType() == ServerType.BRANDMEISTER)) {
                dmrServer = server;
            } else {
                dmrServer = null;
            }
            FlowState routeHopsState = StateFactory.collectWithInitial(host.getRepository().routeHops, emptyItems, null,
                    c, 48, 2);
            List allRouteHops = (List) routeHopsState.getValue();
            String hopsKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091297353);
            boolean hopsChanged = c.changed(allRouteHops) | c.changed(hopsKey);
            Object hopsSlot = c.rememberedValue();
            // Route hops are recomputed only when the hop list or the DMR server id changes;
            // non-DMR servers get an empty list.
            if (hopsChanged || hopsSlot == empty) {
                if (dmrServer == null) {
                    hopsSlot = emptyItems;
                } else {
                    Iterable hops = (Iterable) (List) routeHopsState.getValue();
                    KtChecks.checkNotNull(hops, "<this>");
                    MappedSequence serverHops = SequenceUtils.mapNotNull(new SequenceSource(0, hops),
                            new ServerHopFilter(dmrServer, 0));
                    IndexedFunction mapper = new IndexedFunction(14);
                    ChainedIterable mapped = new ChainedIterable(serverHops, 4, mapper);
                    IndexedPredicate predicate = new IndexedPredicate(24);
                    ChainedIterable filtered = new ChainedIterable(mapped, 0, predicate);
                    ItemSequence sequence;
                    if ((Object) filtered instanceof SequenceDecorator) {
                        sequence = ((SequenceDecorator) (Object) filtered).unwrap();
                    } else {
                        sequence = new IterableSource(filtered);
                    }
                    KtChecks.checkNotNull(sequence, "<this>");
                    hopsSlot = SequenceUtils.toList(new SequenceSource(4, sequence));
                }
                c.updateRememberedValue(hopsSlot);
            }
            List routeHops = (List) hopsSlot;
            c.endReplaceGroup();
            String contactsKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091285583);
            boolean contactsKeyChanged = c.changed(contactsKey);
            Object tempContactsSlot = c.rememberedValue();
            // A fresh contact set per DMR server id, so temporary entries never carry over to
            // another server.
            if (contactsKeyChanged || tempContactsSlot == empty) {
                tempContactsSlot = new ContactSet();
                c.updateRememberedValue(tempContactsSlot);
            }
            ContactSet tempContacts = (ContactSet) tempContactsSlot;
            c.endReplaceGroup();
            String dmrIdText = readStringOf(talkgroupText);
            String contactsEffectKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091281925);
            boolean contactsEffectChanged = c.changed(talkgroupText) | c.changed(tempContacts);
            Object contactsEffectSlot = c.rememberedValue();
            if (contactsEffectChanged || contactsEffectSlot == empty) {
                contactsEffectSlot = new ContactsLambda(talkgroupText, tempContacts, null);
                c.updateRememberedValue(contactsEffectSlot);
            }
            SuspendFunction contactsBlock = (SuspendFunction) contactsEffectSlot;
            c.endReplaceGroup();
            RadioUtils.rememberEffectTwo(dmrIdText, contactsEffectKey, contactsBlock, c);
            List recentIds;
            // Quick-pick ids: none without a DMR server, the distinct ids of private contacts in
            // private mode, and otherwise talkgroups from the server options, group contact ids,
            // route hops and temporary contacts, with 9 always appended before removing
            // duplicates.
            if (dmrServer == null) {
                recentIds = emptyItems;
            } else if (readFlag(dmrPrivateFlag)) {
                ArrayList privateContacts = new ArrayList<>();
                for (Object item : rawContacts) {
                    if (!((Contact) item).group) {
                        privateContacts.add(item);
                    }
                }
                ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(privateContacts, 10));
                for (Contact contact : (ArrayList<Contact>) privateContacts) {
                    ids.add(Integer.valueOf(contact.getDmrId()));
                }
                recentIds = ListOps.distinct(ids);
            } else {
                Collection talkgroups = (Collection) findTalkgroups(dmrServer.options);
                ArrayList groupContacts = new ArrayList<>();
                for (Object item : rawContacts) {
                    if (((Contact) item).group) {
                        groupContacts.add(item);
                    }
                }
                ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(groupContacts, 10));
                for (Contact contact : (ArrayList<Contact>) groupContacts) {
                    ids.add(Integer.valueOf(contact.getDmrId()));
                }
                recentIds = ListOps.distinct(ListOps.plus(ListOps.plus(ListOps.plus(ListOps.plus(talkgroups, ids),
                        (Iterable) routeHops), (Iterable) ListOps.toList(tempContacts)), (Iterable) Lists.of(9)));
            }
            c.startReplaceGroup(-1091243236);
            boolean pickChanged = c.changedInstance(recentIds) | c.changed(dmrPrivateFlag) | c.changed(privateTargetText)
                    | c.changed(talkgroupText) | c.changedInstance(server) | c.changedInstance(scope)
                    | c.changedInstance(host) | c.changedInstance(servers);
            Object pickSlot = c.rememberedValue();
            if (pickChanged || pickSlot == empty) {
                ContactListEffect listEffect = new ContactListEffect(recentIds, dmrPrivateFlag, privateTargetText,
                        talkgroupText, server, scope, host, servers);
                c.updateRememberedValue(listEffect);
                pickSlot = listEffect;
            }
            ValueCallback onPickTarget = (ValueCallback) pickSlot;
            c.endReplaceGroup();
            // Wraps the pick callback in a state so the link effect below reads the latest
            // callback without restarting each time it is rebuilt.
            State latestOnPick = StateFactory.updatedState(onPickTarget, c);
            String linkKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091241460);
            boolean linkChanged = c.changedInstance(dmrServer) | c.changedInstance(host) | c.changed(latestOnPick);
            Object linkSlot = c.rememberedValue();
            if (linkChanged || linkSlot == empty) {
                linkSlot = new LinkEffect(dmrServer, host, latestOnPick, null);
                c.updateRememberedValue(linkSlot);
            }
            SuspendFunction linkBlock = (SuspendFunction) linkSlot;
            c.endReplaceGroup();
            // Keyed on the DMR server id only; it restarts on a server switch, not on target
            // edits.
            RadioUtils.rememberEffectThree(linkKey, c, linkBlock);
            String connectKey = dmrServer != null ? dmrServer.getServerId() : null;
            c.startReplaceGroup(-1091238166);
            boolean connectChanged = c.changedInstance(dmrServer) | c.changedInstance(host)
                    | (dirtyAll & 0x70000000) == 536870912 | c.changed(dmrPrivateFlag);
            Object connectSlot = c.rememberedValue();
            if (connectChanged || connectSlot == empty) {
                connectSlot = new ConnectEffect(dmrServer, host, dmrPrivateFlag, null);
                c.updateRememberedValue(connectSlot);
            }
            SuspendFunction connectBlock = (SuspendFunction) connectSlot;
            c.endReplaceGroup();
            RadioUtils.rememberEffectThree(connectKey, c, connectBlock);
            c.startReplaceGroup(-1091231088);
            Object routeMarkSlot = c.rememberedValue();
            if (routeMarkSlot == empty) {
                routeMarkSlot = StateFactory.state(null);
                c.updateRememberedValue(routeMarkSlot);
            }
            State dmrRouteMark = (State) routeMarkSlot;
            c.endReplaceGroup();
            // The active target comes from the private target text in private mode and from the
            // talkgroup text otherwise; blank or non-numeric text gives 0.
            Integer parsedTarget = StringOps.toIntOrNull(
                    readFlag(dmrPrivateFlag) ? (String) privateTargetText.getValue() : readStringOf(talkgroupText));
            int target;
            if (parsedTarget != null) {
                target = parsedTarget;
            } else {
                target = 0;
            }
            Integer boxedTarget = target;
            Boolean privateFlag = readFlag(dmrPrivateFlag);
            String loaderKey;
            if (dmrServer != null) {
                loaderKey = dmrServer.getServerId();
            } else {
                loaderKey = null;
            }
            c.startReplaceGroup(-1091225438);
            boolean loaderChanged = c.changedInstance(dmrServer) | c.changedInstance(rawContacts) | c.changedInt(target)
                    | c.changed(dmrPrivateFlag) | c.changedInstance(host);
            Object loaderSlot = c.rememberedValue();
            if (loaderChanged || loaderSlot == empty) {
                ServerNameLoader loader = new ServerNameLoader(dmrServer, target, host, rawContacts, dmrPrivateFlag,
                        dmrRouteMark, null);
                c.updateRememberedValue(loader);
                loaderSlot = loader;
            }
            SuspendFunction loaderBlock = (SuspendFunction) loaderSlot;
            c.endReplaceGroup();
            ComposeContext effectContext = c.parentContext.getEffectContext();
            // The holder, and with it the name loader, is replaced whenever the numeric target,
            // the private flag or the DMR server id changes.
            boolean targetChanged = c.changed(boxedTarget) | c.changed(privateFlag) | c.changed(loaderKey);
            Object targetSlot = c.rememberedValue();
            if (targetChanged || targetSlot == empty) {
                targetSlot = new TargetHolder(effectContext, loaderBlock);
                c.updateRememberedValue(targetSlot);
            }
            TargetHolder targetHolder = (TargetHolder) targetSlot;
            // Card padding is 10 dp in compact portrait layout and 16 dp otherwise.
            ComposeComponents.card(androidx.compose.foundation.layout.c.c(modifier),
                    androidx.compose.foundation.layout.b.a(compactMode && !landscape ? (float) 10 : 16),
                    CoroutineSupport.composableLambda(1753938062,
                    new ServerPanel(compactMode, landscape, server, localMode, rawContacts, crossRef, panelState,
                    dmrServer, dmrPrivateFlag, privateTargetText, scope, host, servers, talkgroupText, recentIds,
                    filteredContacts, uiEnabled, uaEventsEnabled, session, showServerPicker, connection, progress,
                    editing, transcribedText, playing, processing, showServerSheet, dmrRouteMark, showSmsSheet,
                    tuneRequest, showSignalSheet, showScanSheet, showQuickPicker, csvImport, hint, extendedMode,
                    scopeDp), c), c, 384, 0);
            // Every sheet below sits in its own replace group so its remembered draft and dismiss
            // action exist only while that sheet is shown.
            c.startReplaceGroup(-1090636245);
            if ((Boolean) showQuickPicker.getValue()) {
                c.startReplaceGroup(-1090634788);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showQuickPicker, 13);
                    c.updateRememberedValue(dismissSlot);
                }
                Action onDismiss = (Action) dismissSlot;
                c.endReplaceGroup();
                // Passes the caller's host and session change bits through so the dialog can skip
                // on its own.
                PreferenceKeys.dialog(host, session, onDismiss, c, dirtyAll & 0xe | 0x180 | dirtyAll & 0x70);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090630101);
            if ((Boolean) showSignalSheet.getValue()) {
                c.startReplaceGroup(-1090629751);
                Object draftSlot = c.rememberedValue();
                if (draftSlot == empty) {
                    // The draft starts from the current signal strength each time the sheet opens;
                    // closing the sheet drops the group and the draft with it.
                    draftSlot = StateFactory.state(((Number) signalStrength.getValue()).floatValue());
                    c.updateRememberedValue(draftSlot);
                }
                State signalDraft = (State) draftSlot;
                Object dismissSlot = StateHelper.endReplaceThenStart(c, -1090627655);
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showSignalSheet, 14);
                    c.updateRememberedValue(dismissSlot);
                }
                Action onDismiss = (Action) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(1304427590,
                        new DashboardSection(panelState, scope, host, signalDraft, showSignalSheet, 2), c), c, 54);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090597462);
            if ((Boolean) showScanSheet.getValue()) {
                c.startReplaceGroup(-1090597141);
                Object draftSlot = c.rememberedValue();
                if (draftSlot == empty) {
                    // As above, the scan draft is re-read from the current scan strength on every
                    // opening.
                    draftSlot = StateFactory.state(((Number) scanStrength.getValue()).floatValue());
                    c.updateRememberedValue(draftSlot);
                }
                State scanDraft = (State) draftSlot;
                Object dismissSlot = StateHelper.endReplaceThenStart(c, -1090594983);
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showScanSheet, 15);
                    c.updateRememberedValue(dismissSlot);
                }
                Action onDismiss = (Action) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(-1480517881,
                        new DashboardSection(panelState, scope, host, scanDraft, showScanSheet, 3), c), c, 54);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090567303);
            // The server and contact sheets need a selected server; with none they stay hidden
            // even if their flag is set.
            if ((Boolean) showServerSheet.getValue() && server != null) {
                c.startReplaceGroup(-1090566178);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showServerSheet, 16);
                    c.updateRememberedValue(dismissSlot);
                }
                Action onDismiss = (Action) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(29503944,
                        new ServerEditContent(server, scope, host, servers, session, showServerSheet, panelState), c),
                        c, 54);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(-1090530768);
            if ((Boolean) showSmsSheet.getValue() && server != null) {
                c.startReplaceGroup(-1090531553);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showSmsSheet, 17);
                    c.updateRememberedValue(dismissSlot);
                }
                Action onDismiss = (Action) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(1539525769,
                        new ContactPickerContent(filteredContacts, panelState, dmrPrivateFlag, talkgroupText, server,
                        scope, host, servers, privateTargetText, showSmsSheet), c), c, 54);
            }
            c.endReplaceGroup();
            if ((Boolean) showServerPicker.getValue()) {
                Iterable serverItems = (Iterable) servers;
                // Passes the picker a fresh list of all servers rather than the caller's list.
                ArrayList serverList = new ArrayList<>();
                for (Object item : serverItems) {
                    Server entry = (Server) item;
                    serverList.add(item);
                }
                c.startReplaceGroup(-1090432772);
                Object dismissSlot = c.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterLambda(showServerPicker, 18);
                    c.updateRememberedValue(dismissSlot);
                }
                Action onDismiss = (Action) dismissSlot;
                c.endReplaceGroup();
                ComposeComponents.sheet(onDismiss, CoroutineSupport.composableLambda(-1245419702,
                        new ServerListLambda(panelState, serverList, serverId, localMode, uiEnabled, server, scope,
                        onSelectServer, session, showServerPicker), c), c, 54);
            }
        } else {
            c.skipToGroupEnd();
        }
        // Registers a restart action with the same arguments so this screen can recompose on its
        // own when a state it read changes.
        ObserverHandle scopeHandle = c.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.setCallback(new RecomposeAction(host, session, servers, serverId, extendedMode, compactMode,
                    onSelectServer, modifier, changed, changed1));
        }
    }
}
