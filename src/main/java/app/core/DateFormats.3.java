package app.core;

import androidx.compose.foundation.layout.FillElement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

public abstract class DateFormats {
    /**
     * The pattern gives 24-hour time, for example 14:05. The default locale is taken once, when
     * the class loads.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Dashboard for the primary connection: server panel, audio controls, call log and the
     * dialogs they open (server editor, two slider dialogs, contact picker).
     */
    public static final void ServerStatusContent(AppViewModel viewModel, UiComposer composer, int changed) {
        UiComposerImpl ui = (UiComposerImpl) composer;
        ui.startRestartGroup(-1688288591);
        int dirty;
        // When bits 1 and 2 of changed are both clear, the caller left the viewModel's status
        // open, so it is compared here. 4 marks it changed and 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (ui.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the viewModel is known unchanged and the composer allows
        // skipping. Any other case recomposes everything.
        if ((dirty & 3) != 2 || !ui.getSkipping()) {
            ColorPalette colors = ComposeRemember.currentPalette(ui);
            Object rememberedScope = ui.rememberedValue();
            EmptySentinel empty = SentinelHolder.EMPTY;
            // The scope holder is created on first composition and reused afterward.
            // rememberedValue returns the EMPTY sentinel until a value is stored.
            UiScope scope = ((ScopeHolder) (rememberedScope == empty
                    ? StateHelper.rememberScopeHolder(Drawer.getRootScope(ui), ui)
                    : rememberedScope)).scope;
            SyncRepository repository = viewModel.repository;
            ServerListSource serverSource = repository.serverSource;
            NoItems noItems = NoItems.INSTANCE;
            StateBox serversState = StateFactory.collectAsState(serverSource, noItems, null, ui, 48, 2);
            ServerIdSource selectedIdSource = repository.selectedServerId;
            ComposerState selectedServerIdState = StateFactory.collectAsState(selectedIdSource, null, null, ui, 48, 2);
            RadioSession radioSession = viewModel.primaryRadio;
            StateBox connectionState = StateFactory.observeState(radioSession.connectionState, ui);
            ComposerState txState = StateFactory.observeState(radioSession.txState, ui);
            ComposerState rxState = StateFactory.observeState(radioSession.rxState, ui);
            ComposerState slotState = StateFactory.observeState(radioSession.slotState, ui);
            ComposerState pttState = StateFactory.observeState(radioSession.pttState, ui);
            LogSource contactsSource = repository.contacts;
            ComposerState contactsState = StateFactory.collectAsState(contactsSource, noItems, null, ui, 48, 2);
            StateBox callsState = StateFactory.collectAsState(repository.callSource, noItems, null, ui, 48, 2);
            // These initial values show until the flows emit. The volume and gain dialogs seed
            // their sliders from portState and scanState.
            StateBox hostState = StateFactory.collectAsState(repository.hostFlow, Boolean.TRUE, null, ui, 48, 2);
            StateBox userState = StateFactory.collectAsState(repository.userFlow, Boolean.FALSE, null, ui, 48, 2);
            ComposerState portState = StateFactory.collectAsState(repository.portFlow, 1.0F, null, ui, 48, 2);
            ComposerState scanState = StateFactory.collectAsState(repository.scanFlow, 1.2F, null, ui, 48, 2);
            StateBox channelState = StateFactory.observeState(radioSession.channelState, ui);
            UnitToken unit = UnitToken.INSTANCE;
            ui.startReplaceGroup(-1864139468);
            boolean viewModelChanged = ui.changedInstance(viewModel);
            Object selectAction = ui.rememberedValue();
            if (viewModelChanged || selectAction == empty) {
                selectAction = new SelectServerAction(viewModel, null);
                ui.updateRememberedValue(selectAction);
            }
            SuspendBlock selectBlock = (SuspendBlock) selectAction;
            ui.end(false);
            // The key is the constant unit token, so it never changes between recompositions.
            Drawer.rememberEffectThree(unit, ui, selectBlock);

            // The selected server, or the first one when the selection is not in the list.
            Iterator iterator = ((List) serversState.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Checks.areEqual(((Server) found).id, (String) selectedServerIdState.getValue()));
            Server selected = (Server) found;
            Server server;
            if (selected == null) {
                // Fallback to the first server. An empty list leaves server null, and every later
                // server-dependent value handles that null.
                server = (Server) Joiner.firstOrNull((List) serversState.getValue());
            } else {
                server = selected;
            }
            boolean connected = connectionState.getValue() instanceof StatusConnected;
            boolean connecting = connectionState.getValue() instanceof StatusConnecting
                    || connectionState.getValue() instanceof StatusRetrying;
            // A server counts as having an endpoint only with a non-blank host and a port above
            // zero.
            boolean hasEndpoint = server != null && !StringSlices.isBlank(server.host) && server.port > 0;

            // All four per-server fields below are keyed on the server id. Switching servers
            // discards typed talkgroup, private id, mode and search text and reseeds them from the
            // new server.
            String talkgroupKey = server != null ? server.id : null;
            ui.startReplaceGroup(-1864128192);
            boolean talkgroupKeyChanged = ui.changed(talkgroupKey);
            Object talkgroupSlot = ui.rememberedValue();
            StrategyConstant strategy = StrategyConstant.tagNine;
            if (talkgroupKeyChanged || talkgroupSlot == empty) {
                String talkgroupText;
                // With no server the talkgroup text falls back to "9".
                if (server == null || (talkgroupText = Integer.valueOf(server.talkgroup).toString()) == null) {
                    talkgroupText = "9";
                }
                talkgroupSlot = StateFactory.mutableState(talkgroupText, strategy);
                ui.updateRememberedValue(talkgroupSlot);
            }
            StateBox talkgroupState = (StateBox) talkgroupSlot;
            ui.end(false);

            String privateIdKey = server != null ? server.id : null;
            ui.startReplaceGroup(-1864125162);
            boolean privateIdKeyChanged = ui.changed(privateIdKey);
            Object privateIdSlot = ui.rememberedValue();
            String emptyText = "";
            if (privateIdKeyChanged || privateIdSlot == empty) {
                String privateIdText;
                if (server != null) {
                    int privateId = server.privateId;
                    Integer positiveId = privateId;
                    // Only a positive private id is shown. Zero or a negative id yields an empty
                    // field rather than "0".
                    if (privateId <= 0) {
                        positiveId = null;
                    }
                    if (positiveId != null) {
                        privateIdText = positiveId.toString();
                        if (privateIdText == null) {
                            privateIdText = "";
                        }
                    } else {
                        privateIdText = "";
                    }
                } else {
                    privateIdText = "";
                }
                privateIdSlot = StateFactory.mutableState(privateIdText, strategy);
                ui.updateRememberedValue(privateIdSlot);
            }
            StateBox privateIdState = (StateBox) privateIdSlot;
            ui.end(false);

            String privateModeKey = server != null ? server.id : null;
            ui.startReplaceGroup(-1864121279);
            boolean privateModeKeyChanged = ui.changed(privateModeKey);
            Object privateModeSlot = ui.rememberedValue();
            if (privateModeKeyChanged || privateModeSlot == empty) {
                // Private mode always starts off for a newly selected server.
                privateModeSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(privateModeSlot);
            }
            StateBox privateModeState = (StateBox) privateModeSlot;
            ui.end(false);

            String searchKey = server != null ? server.id : null;
            ui.startReplaceGroup(-1864119234);
            boolean searchKeyChanged = ui.changed(searchKey);
            Object searchSlot = ui.rememberedValue();
            if (searchKeyChanged || searchSlot == empty) {
                searchSlot = StateFactory.mutableState("", strategy);
                ui.updateRememberedValue(searchSlot);
            }
            StateBox searchState = (StateBox) searchSlot;

            // The dialog flags take no key, so an open dialog stays open across server switches.
            Object volumeDialogSlot = StateHelper.nextGroupValue(ui, false, -1864117227);
            if (volumeDialogSlot == empty) {
                volumeDialogSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(volumeDialogSlot);
            }
            StateBox volumeDialogOpen = (StateBox) volumeDialogSlot;
            Object gainDialogSlot = StateHelper.nextGroupValue(ui, false, -1864115499);
            if (gainDialogSlot == empty) {
                gainDialogSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(gainDialogSlot);
            }
            StateBox gainDialogOpen = (StateBox) gainDialogSlot;
            Object editorSlot = StateHelper.nextGroupValue(ui, false, -1864113675);
            if (editorSlot == empty) {
                editorSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(editorSlot);
            }
            StateBox editorOpen = (StateBox) editorSlot;
            Object contactPickerSlot = StateHelper.nextGroupValue(ui, false, -1864111947);
            if (contactPickerSlot == empty) {
                contactPickerSlot = StateFactory.mutableState(Boolean.FALSE, strategy);
                ui.updateRememberedValue(contactPickerSlot);
            }
            StateBox contactPickerOpen = (StateBox) contactPickerSlot;
            ui.end(false);

            // These keys are the server id and the current talkgroup, private id and private mode
            // values. Every edit to the talkgroup or private id text therefore changes the key set
            // of this effect.
            Object[] connectKeys = new Object[4];
            connectKeys[0] = server != null ? server.id : null;
            connectKeys[1] = (String) talkgroupState.getValue();
            connectKeys[2] = (String) privateIdState.getValue();
            connectKeys[3] = (Boolean) privateModeState.getValue();
            ui.startReplaceGroup(-1864100985);
            // The action holds the state holders, not their values, so it is rebuilt only when a
            // holder or the session changes. The holders are recreated whenever the server id
            // changes.
            boolean connectChanged = ui.changedInstance(radioSession) | ui.changed(privateModeState)
                    | ui.changed(privateIdState) | ui.changed(talkgroupState);
            Object connectAction = ui.rememberedValue();
            if (connectChanged || connectAction == empty) {
                connectAction = new ConnectServerAction(radioSession, privateModeState, privateIdState, talkgroupState, null);
                ui.updateRememberedValue(connectAction);
            }
            SuspendBlock connectBlock = (SuspendBlock) connectAction;
            ui.end(false);
            Drawer.rememberEffectArray(connectKeys, connectBlock, ui);

            // Unlike the connect keys, these include the connected flag and leave out the private
            // id. The action below captures connected and server by value, so it is rebuilt when
            // either differs.
            Object[] statusKeys = new Object[4];
            statusKeys[0] = server != null ? server.id : null;
            statusKeys[1] = (String) talkgroupState.getValue();
            statusKeys[2] = (Boolean) privateModeState.getValue();
            statusKeys[3] = connected;
            ui.startReplaceGroup(-1864095288);
            boolean statusChanged = ui.changedBoolean(connected) | ui.changed(privateModeState) | ui.changedInstance(server)
                    | ui.changed(talkgroupState) | ui.changedInstance(radioSession);
            Object statusAction = ui.rememberedValue();
            if (statusChanged || statusAction == empty) {
                statusAction = new ServerStatusAction(connected, server, privateModeState, talkgroupState, radioSession, null);
                ui.updateRememberedValue(statusAction);
            }
            SuspendBlock statusBlock = (SuspendBlock) statusAction;
            ui.end(false);
            Drawer.rememberEffectArray(statusKeys, statusBlock, ui);

            // HBlink and BrandMeister route by talkgroup or private id.
            boolean talkgroupRouting = (server != null ? server.type : null) == ServerType.HBLINK
                    || (server != null ? server.type : null) == ServerType.BRANDMEISTER;
            String dash = "\u2014";
            String txTargetLabel;
            // A blank private id or talkgroup is shown as an em dash instead of an empty target.
            if (talkgroupRouting && (Boolean) privateModeState.getValue()) {
                ui.startReplaceGroup(-1864084712);
                String privateId = (String) privateIdState.getValue();
                txTargetLabel = StringResolver.format(R.string.dash_tx_target_private,
                        new Object[]{!StringSlices.isBlank(privateId) ? privateId : dash}, ui);
                ui.end(false);
            } else if (talkgroupRouting) {
                ui.startReplaceGroup(-1864081935);
                String talkgroup = (String) talkgroupState.getValue();
                txTargetLabel = StringResolver.format(R.string.dash_tx_target_tg,
                        new Object[]{!StringSlices.isBlank(talkgroup) ? talkgroup : dash}, ui);
                ui.end(false);
            } else if ((server != null ? server.type : null) == ServerType.XLX) {
                ui.startReplaceGroup(-1864078579);
                txTargetLabel = StringResolver.format(R.string.dash_tx_target_xlx, new Object[]{server.module}, ui);
                ui.end(false);
            } else if ((server != null ? server.type : null) == ServerType.YSF) {
                ui.startReplaceGroup(-1864075333);
                // This group is opened and closed with nothing inside so each branch still leaves
                // a group of its own.
                ui.end(false);
                int dgId = server.talkgroup;
                // A DG-ID above zero is appended. Zero or less leaves the label as just "YSF".
                txTargetLabel = FloatUtils.concat("YSF", dgId > 0 ? StateHelper.appendNumber(dgId, " DG-ID ") : emptyText);
            } else if ((server != null ? server.type : null) == ServerType.NXDN
                    || (server != null ? server.type : null) == ServerType.P25) {
                ui.startReplaceGroup(-1864070556);
                ui.end(false);
                // For example, talkgroup 3100 makes the label end in " TG 3100".
                txTargetLabel = org.bouncycastle.pqc.crypto.lms.a.q(typeName(server.type), " TG ")
                        .append(server.talkgroup).toString();
            } else {
                ui.startReplaceGroup(-1951548310);
                ui.end(false);
                // Any other server type, or no server, gives no transmit target label.
                txTargetLabel = null;
            }

            JsonCodec codec = ContactDirectory.codec;
            ((Number) StateFactory.observeState(ContactDirectory.versionSource, ui).getValue()).intValue();
            Iterable allContacts = (Iterable) (List) contactsState.getValue();
            ArrayList serverContacts = new ArrayList<>();
            // Only contacts of this server are kept. With no server, only contacts whose serverId
            // is null match.
            for (Object item : allContacts) {
                if (Checks.areEqual(((Contact) item).serverId, server != null ? server.id : null)) {
                    serverContacts.add(item);
                }
            }
            ArrayList mergedContacts = ContactDirectory.mergeContacts(server != null ? server.id : null, serverContacts);
            ArrayList modeContacts = new ArrayList<>();
            for (Object item : mergedContacts) {
                // Group contacts are listed outside private mode, and individual contacts inside
                // it.
                if (((Contact) item).group == !((Boolean) privateModeState.getValue()).booleanValue()) {
                    modeContacts.add(item);
                }
            }
            // Search matches the name (ignoring case) or the DMR id.
            ArrayList visibleContacts = new ArrayList<>();
            for (Iterator contactIterator = modeContacts.iterator(); contactIterator.hasNext(); ) {
                Object item = contactIterator.next();
                Contact contact = (Contact) item;
                // A blank search keeps every contact. The id check is a plain substring test, so
                // "31" matches id 3100.
                if (!StringSlices.isBlank((String) searchState.getValue())) {
                    if (!StringSlices.contains(contact.name, (String) searchState.getValue(), true)
                            && !StringSlices.contains(String.valueOf(contact.dmrId), (String) searchState.getValue(), false)) {
                        continue;
                    }
                }
                visibleContacts.add(item);
            }

            StateBox hotspotState = StateFactory.observeState(viewModel.selectedHotspot, ui);
            HotspotSelection hotspot = (HotspotSelection) hotspotState.getValue();
            String serverId = server != null ? server.id : null;
            ui.startReplaceGroup(-1864036133);
            // The hotspot action also holds state holders rather than values. The effect itself is
            // keyed only on the hotspot selection and the server id.
            boolean hotspotChanged = ui.changed(hotspotState) | ui.changedInstance(server) | ui.changed(privateModeState)
                    | ui.changed(talkgroupState) | ui.changedInstance(scope) | ui.changedInstance(viewModel)
                    | ui.changed(serversState) | ui.changed(privateIdState);
            Object hotspotAction = ui.rememberedValue();
            if (hotspotChanged || hotspotAction == empty) {
                hotspotAction = new HotspotSyncAction(server, viewModel, hotspotState, privateModeState, talkgroupState,
                        scope, serversState, privateIdState, null);
                ui.updateRememberedValue(hotspotAction);
            }
            SuspendBlock hotspotBlock = (SuspendBlock) hotspotAction;
            ui.end(false);
            // The effect runs again when the selected hotspot or the chosen server id changes.
            Drawer.rememberEffectTwo(hotspot, serverId, hotspotBlock, ui);

            BaseModifier base = BaseModifier.INSTANCE;
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            UiModifier backgroundModifier = InsetModifiers.apply(
                    androidx.compose.foundation.a.a(fillSize, colors.background, Results.rectangle));
            float gap = 8;
            // The gap of 8 pads three sides; the bottom gets 60.
            UiModifier paddedModifier = androidx.compose.foundation.layout.b.i(backgroundModifier, gap, gap, gap, 60);
            ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(Spacing.top, TracerCore.startAlign, ui, 0);
            int columnKey = ui.compoundKeyHash;
            LocalMap columnLocals = ui.currentLocalMap();
            UiModifier columnModifier = Materializer.materialize(ui, paddedModifier);
            NodeConstructor constructor = ComposeNodes.constructor;
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            StateFactory.setNode(columnPolicy, ui, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodes.setLocalMap;
            StateFactory.setNode(columnLocals, ui, setLocalMap);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            // The key hash is written only for a new node or when the stored hash differs, which
            // avoids needless node updates.
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), columnKey)) {
                FloatUtils.applyKeyHash(columnKey, ui, columnKey, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodes.setModifier;
            StateFactory.setNode(columnModifier, ui, setModifier);

            // Upper row: server dashboard and server card.
            ColumnWeights column = ColumnWeights.INSTANCE;
            // The upper row has weight 1.7 against 1.0 for the lower row. That gives it about 63%
            // (1.7 / 2.7) of the height the column shares out.
            UiModifier topRowModifier = androidx.compose.foundation.layout.c.b(column.weight(base, 1.7F, true), 1.0F);
            VerticalAlign topAlign = TracerCore.topAlign;
            RowMeasure topRowPolicy = RowLayout.measurePolicy(new SpacedBy(gap), topAlign, ui, 6);
            int topRowKey = ui.compoundKeyHash;
            LocalMap topRowLocals = ui.currentLocalMap();
            UiModifier topRowMaterialized = Materializer.materialize(ui, topRowModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(topRowPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(topRowLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), topRowKey)) {
                FloatUtils.applyKeyHash(topRowKey, ui, topRowKey, setKeyHash);
            }
            StateFactory.setNode(topRowMaterialized, ui, setModifier);

            FillElement fillHeight = androidx.compose.foundation.layout.c.b;
            UiModifier dashboardModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxAlign topStart = TracerCore.topStartAlign;
            BoxMeasure dashboardPolicy = BoxLayout.measurePolicy(topStart, false);
            int dashboardKey = ui.compoundKeyHash;
            LocalMap dashboardLocals = ui.currentLocalMap();
            UiModifier dashboardMaterialized = Materializer.materialize(ui, dashboardModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(dashboardPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(dashboardLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), dashboardKey)) {
                FloatUtils.applyKeyHash(dashboardKey, ui, dashboardKey, setKeyHash);
            }
            StateFactory.setNode(dashboardMaterialized, ui, setModifier);
            ServerDashboard dashboard = new ServerDashboard(privateIdState, server, scope, viewModel, serversState,
                    talkgroupState, colors, connected, connecting, hasEndpoint, radioSession, connectionState,
                    privateModeState, contactPickerOpen);
            PaddedContainer(CoroutineSupport.composableLambda(-725291403, dashboard, ui), ui);
            // Each end(true) closes the node opened by the nearest startReusableNode. The two ends
            // after the card close the card box and then the upper row, so the order must match
            // the opens.
            ui.end(true);

            UiModifier cardModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxMeasure cardPolicy = BoxLayout.measurePolicy(topStart, false);
            int cardKey = ui.compoundKeyHash;
            LocalMap cardLocals = ui.currentLocalMap();
            UiModifier cardMaterialized = Materializer.materialize(ui, cardModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(cardPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(cardLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), cardKey)) {
                FloatUtils.applyKeyHash(cardKey, ui, cardKey, setKeyHash);
            }
            StateFactory.setNode(cardMaterialized, ui, setModifier);
            // The status card gets the merged contacts for this server, not the mode- and
            // search-filtered list.
            ServerStatusCard(fillSize, true, server, (RadioLevel) txState.getValue(), (Boolean) slotState.getValue(),
                    connected, (PttInfo) pttState.getValue(), mergedContacts, txTargetLabel, true,
                    (RadioLevel) rxState.getValue(), false, ui, 805306422, 0, 2048);
            ui.end(true);
            ui.end(true);

            SpacerBox.draw(ui, androidx.compose.foundation.layout.c.d(base, gap));

            // Lower row: audio controls and call log.
            UiModifier bottomRowModifier = androidx.compose.foundation.layout.c.b(column.weight(base, 1.0F, true), 1.0F);
            RowMeasure bottomRowPolicy = RowLayout.measurePolicy(new SpacedBy(gap), topAlign, ui, 6);
            int bottomRowKey = ui.compoundKeyHash;
            LocalMap bottomRowLocals = ui.currentLocalMap();
            UiModifier bottomRowMaterialized = Materializer.materialize(ui, bottomRowModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(bottomRowPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(bottomRowLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), bottomRowKey)) {
                FloatUtils.applyKeyHash(bottomRowKey, ui, bottomRowKey, setKeyHash);
            }
            StateFactory.setNode(bottomRowMaterialized, ui, setModifier);

            UiModifier volumeModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxMeasure volumePolicy = BoxLayout.measurePolicy(topStart, false);
            int volumeKey = ui.compoundKeyHash;
            LocalMap volumeLocals = ui.currentLocalMap();
            UiModifier volumeMaterialized = Materializer.materialize(ui, volumeModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(volumePolicy, ui, setMeasurePolicy);
            StateFactory.setNode(volumeLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), volumeKey)) {
                FloatUtils.applyKeyHash(volumeKey, ui, volumeKey, setKeyHash);
            }
            StateFactory.setNode(volumeMaterialized, ui, setModifier);
            VolumeSection volumeSection = new VolumeSection(scope, viewModel, hostState, radioSession, channelState, server,
                    userState, volumeDialogOpen, gainDialogOpen, editorOpen);
            PaddedContainer(CoroutineSupport.composableLambda(-1235504020, volumeSection, ui), ui);
            ui.end(true);

            UiModifier callLogModifier = LayoutWeights.of(1.0F).then(fillHeight);
            BoxMeasure callLogPolicy = BoxLayout.measurePolicy(topStart, false);
            int callLogKey = ui.compoundKeyHash;
            LocalMap callLogLocals = ui.currentLocalMap();
            UiModifier callLogMaterialized = Materializer.materialize(ui, callLogModifier);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            StateFactory.setNode(callLogPolicy, ui, setMeasurePolicy);
            StateFactory.setNode(callLogLocals, ui, setLocalMap);
            if (ui.inserting || !Checks.areEqual(ui.rememberedValue(), callLogKey)) {
                FloatUtils.applyKeyHash(callLogKey, ui, callLogKey, setKeyHash);
            }
            StateFactory.setNode(callLogMaterialized, ui, setModifier);
            PaddedContainer(CoroutineSupport.composableLambda(1484093795,
                    new CallLogSection(colors, callsState, mergedContacts, server, 0), ui), ui);
            ui.end(true);
            ui.end(true);
            // Closes, in order, the call log box, the lower row and the outer column.
            ui.end(true);

            ui.startReplaceGroup(-1863818024);
            if ((Boolean) editorOpen.getValue()) {
                ui.startReplaceGroup(-1863816567);
                Object dismissSlot = ui.rememberedValue();
                // The dismiss callbacks have no key. The flag holders they close are remembered
                // without keys too and never change.
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(editorOpen, 27);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                // Passes on the viewModel's change bits from dirty so the editor can skip when it
                // is unchanged.
                ServerEditor.Show(viewModel, radioSession, onDismiss, ui, dirty & 0xe | 0x180);
            }
            ui.end(false);

            ui.startReplaceGroup(-1863814851);
            if ((Boolean) volumeDialogOpen.getValue()) {
                ui.startReplaceGroup(-1863814442);
                // Remembered inside the conditional group, so the slider state is dropped when the
                // dialog closes. Each reopening reseeds it from the current portState, not from
                // the last slider position.
                Object sliderSlot = ui.rememberedValue();
                if (sliderSlot == empty) {
                    Float initialValue = ((Number) portState.getValue()).floatValue();
                    sliderSlot = StateFactory.mutableState(initialValue, strategy);
                    ui.updateRememberedValue(sliderSlot);
                }
                StateBox sliderState = (StateBox) sliderSlot;
                Object dismissSlot = StateHelper.nextGroupValue(ui, false, -1863812346);
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(volumeDialogOpen, 28);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                ContactList.bottomSheet(onDismiss, CoroutineSupport.composableLambda(461009536,
                        new SliderDialogContent(colors, scope, viewModel, sliderState, volumeDialogOpen, 1), ui), ui, 54);
            }
            ui.end(false);

            ui.startReplaceGroup(-1863786724);
            if ((Boolean) gainDialogOpen.getValue()) {
                ui.startReplaceGroup(-1863786344);
                // Same lifetime as the volume slider: each opening starts from the current
                // scanState value.
                Object sliderSlot = ui.rememberedValue();
                if (sliderSlot == empty) {
                    sliderSlot = StateFactory.mutableState(((Number) scanState.getValue()).floatValue(), strategy);
                    ui.updateRememberedValue(sliderSlot);
                }
                StateBox sliderState = (StateBox) sliderSlot;
                Object dismissSlot = StateHelper.nextGroupValue(ui, false, -1863784186);
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(gainDialogOpen, 11);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                ContactList.bottomSheet(onDismiss, CoroutineSupport.composableLambda(19255041,
                        new SliderDialogContent(colors, scope, viewModel, sliderState, gainDialogOpen, 0), ui), ui, 54);
            }
            ui.end(false);

            if ((Boolean) contactPickerOpen.getValue()) {
                ui.startReplaceGroup(-1863758042);
                Object dismissSlot = ui.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new AddContactDialog(contactPickerOpen, 12);
                    ui.updateRememberedValue(dismissSlot);
                }
                ValueProvider onDismiss = (ValueProvider) dismissSlot;
                ui.end(false);
                // The picker lists visibleContacts, already narrowed by server, private mode and
                // search text.
                ContactList.bottomSheet(onDismiss, CoroutineSupport.composableLambda(-422499454,
                        new PortRow(searchState, visibleContacts, colors, privateModeState, talkgroupState, server, scope,
                                viewModel, serversState, privateIdState, contactPickerOpen), ui),
                        ui, 54);
            }
        } else {
            ui.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = ui.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the function is called again with the original changed flags, not the
            // computed dirty ones.
            endRestartGroup.callback = new ScopeRestartAction(viewModel, changed, 1);
        }
    }
}
