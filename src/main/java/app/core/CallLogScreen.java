/*
 * Builds the call log screen as a Compose UI and exports the log to ADIF or CSV documents.
 * content() collects the repository's call log, contacts, servers and settings, filters and groups
 * the entries by day, starts background lookups that fill remembered maps of directory users and
 * talkgroup names, and draws a toolbar, a lazy list of rows and three dialogs. logRow() renders
 * one entry, using lookupCallsign() and lookupUserName() to turn ids and callsigns into labels and
 * formatDuration() for the spoken text. exportLog() runs when a document picker returns; it uses
 * buildRecord() per entry and hands the finished text to a background write task.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.directory.DirApi$User;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public abstract class CallLogScreen {
    /**
     * Shared formatter for the spoken time in logRow; created once when the class loads, with the
     * default locale at that moment.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Composes the whole screen for one controller; valueProvider is passed on to the list
     * content. Remembered slots are read back in the same order they were written, so the order of
     * the remember blocks below must stay stable between compositions.
     */
    public static final void content(PttController pttController, ValueProvider valueProvider, ComposeContext composer, int changed) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(868974291);
        int dirty;
        // When the caller has not fixed the controller's bits (changed & 6 == 0), compare the
        // instance: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(pttController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for valueProvider in the next slot: 32 marks it changed, 16 unchanged.
        int dirtyFlags = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(valueProvider) ? 32 : 16) : dirty;
        // Skipping needs both parameters unchanged and bit 0 clear: dirtyFlags 2 | 16 = 18 gives
        // 18 & 0x13 = 18 and skips, while a changed controller gives 4 | 16 = 20, and 20 & 0x13 =
        // 16 forces a full recomposition.
        if ((dirtyFlags & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A remembered value equal to this sentinel means the slot has never been written,
            // which is how every remember block below detects its first composition.
            EmptySentinel empty = ComposeSentinels.EMPTY;
            ColorPalette colors = AppTheme.colors(composerImpl);
            Object scopeValue = composerImpl.rememberedValue();
            // The coroutine scope holder is remembered, so the same scope serves the export
            // callbacks and dialogs across recompositions.
            CoroutineScope scope = ((CoroutineScopeHolder) (scopeValue == empty
                    ? ComposeUtils.rememberScopeHolder(Effects.compositionContext(composerImpl), composerImpl)
                    : scopeValue)).scope;
            SyncRepository repository = pttController.repository;
            StateFlow callLogSource = repository.callLog;
            EmptyList emptyItems = EmptyList.INSTANCE;
            // Until the repository flow emits, the call log and contacts read as an empty list, so
            // the first frame shows the empty-log text.
            ValueSetter callLogState = StateUtils.collectAsStateWithInitial(callLogSource, emptyItems, null, composerImpl, 48, 2);
            ValueSetter contactsState = StateUtils.collectAsStateWithInitial(repository.contacts, emptyItems, null, composerImpl, 48, 2);
            ((Number) StateUtils.collectAsState(ContactDirectory.INSTANCE.getVersion(), composerImpl).getValue()).intValue();
            ComposerState serversState = StateUtils.collectAsStateWithInitial(repository.servers, emptyItems, null, composerImpl, 48, 2);
            List servers = (List) serversState.getValue();
            // Keeps only servers whose type is BRANDMEISTER; their ids decide which log entries
            // get a directory user lookup.
            ArrayList brandmeisterServers = new ArrayList<>();
            for (Object item : servers) {
                if (((Server) item).serverType == ServerType.BRANDMEISTER) {
                    brandmeisterServers.add(item);
                }
            }
            // The list is presized from the filtered list's size, with 10 as the fallback size
            // argument.
            ArrayList brandmeisterIds = new ArrayList<>(CollectionSizes.sizeOrDefault(brandmeisterServers, 10));
            for (Server server : (ArrayList<Server>) brandmeisterServers) {
                brandmeisterIds.add(server.serverId);
            }
            // A set, so duplicate server ids collapse and the membership checks below do not
            // depend on server order.
            Set brandmeisterIdSet = CollectionHelpers.toSet(brandmeisterIds);
            ComposerState currentServerState = StateUtils.collectAsState(pttController.selectedServer, composerImpl);
            // Log retention shows 30 days until the stored setting arrives; the value is only
            // handed to the settings dialog here.
            Integer defaultKeepDays = 30;
            ValueSetter keepDaysState = StateUtils.collectAsStateWithInitial(repository.logKeepDays, defaultKeepDays, null, composerImpl, 48, 2);
            // Short calls start hidden until the stored setting arrives, which applies the
            // duration filter below from the first frame.
            Boolean hideShortDefault = Boolean.TRUE;
            ValueSetter hideShortState = StateUtils.collectAsStateWithInitial(repository.hideShortCalls, hideShortDefault, null, composerImpl, 48, 2);
            Object[] saveKeys = new Object[0];
            composerImpl.startReplaceGroup(-1034810743);
            Object filterInitValue = composerImpl.rememberedValue();
            if (filterInitValue == empty) {
                filterInitValue = new ConstantProviders(10);
                composerImpl.updateRememberedValue(filterInitValue);
            }
            ValueProvider filterInit = (ValueProvider) filterInitValue;
            composerImpl.end(false);
            // The filter string is kept by rememberSaveable with no keys, so it survives
            // configuration changes; its first value comes from the remembered initializer.
            ValueSetter filterState = (ValueSetter) Saveables.rememberSaveable(saveKeys, null, filterInit, composerImpl, 3072, 6);
            composerImpl.startReplaceGroup(-1034808206);
            Object clearDialogValue = composerImpl.rememberedValue();
            DefaultStrategy policy = DefaultStrategy.structural;
            if (clearDialogValue == empty) {
                // Dialog visibility flags start false and use structural equality, so setting the
                // same value again does not trigger recomposition.
                clearDialogValue = StateUtils.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(clearDialogValue);
            }
            ValueSetter clearDialogState = (ValueSetter) clearDialogValue;
            Object settingsDialogValue = ComposeUtils.nextGroupValue(composerImpl, false, -1034806318);
            if (settingsDialogValue == empty) {
                settingsDialogValue = StateUtils.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(settingsDialogValue);
            }
            ValueSetter settingsDialogState = (ValueSetter) settingsDialogValue;
            composerImpl.end(false);
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(-1034801198);
            boolean controllerChanged = composerImpl.changedInstance(pttController);
            Object startEffectValue = composerImpl.rememberedValue();
            // The start effect lambda is rebuilt only when a different controller instance
            // arrives.
            if (controllerChanged || startEffectValue == empty) {
                startEffectValue = new ScreenStartEffect(pttController, null);
                composerImpl.updateRememberedValue(startEffectValue);
            }
            SuspendLambda startEffect = (SuspendLambda) startEffectValue;
            composerImpl.end(false);
            // Keyed by the constant Unit, so the effect starts once when the screen enters
            // composition and is not restarted by later recompositions.
            Effects.launchedEffect(unit, composerImpl, startEffect);
            List callLog = (List) callLogState.getValue();
            // Each log entry passes two tests in turn: the short-call rule, then the direction or
            // server filter. A filter string other than "in", "out" or "server" lets every entry
            // through.
            ArrayList visibleEntries = new ArrayList<>();
            for (Object item : callLog) {
                CallLogEntry entry = (CallLogEntry) item;
                int keep;
                // Short calls are hidden unless they are fresh (under two minutes) or last at least two seconds
                if (!(Boolean) hideShortState.getValue()
                        || (entry.durationSec == 0 && System.currentTimeMillis() - entry.timeMillis < 120000L || entry.durationSec >= 2)) {
                    // A string switch compares the hash code first and then equals(), so a
                    // different string with a colliding hash still falls through to matching
                    // everything.
                    String filter = (String) filterState.getValue();
                    int hashCode = filter.hashCode();
                    boolean matches;
                    // Hash codes of "server", "in" and "out"
                    if (hashCode != -905826493) {
                        if (hashCode != 3365) {
                            if (hashCode == 110414 && filter.equals("out")) {
                                matches = entry.outgoing;
                            } else {
                                matches = true;
                            }
                        } else if (filter.equals("in") && entry.outgoing) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else if (filter.equals("server")) {
                        String serverId = entry.serverId;
                        Server currentServer = (Server) currentServerState.getValue();
                        // With no server selected the comparison is against null, so only entries
                        // with a null server id match.
                        matches = Checks.areEqual(serverId, currentServer != null ? currentServer.serverId : null);
                    } else {
                        matches = true;
                    }
                    if (matches) {
                        keep = 1;
                    } else {
                        keep = 0;
                    }
                } else {
                    keep = 0;
                }
                // keep is 1 or 0; entries that fail either test are left out of visibleEntries but
                // remain in the log and in the exports.
                if (keep != 0) {
                    visibleEntries.add(item);
                }
            }
            // These maps are created once and kept for the screen's lifetime; the lookup effect
            // and the list rows share the same instances.
            composerImpl.startReplaceGroup(-1034781918);
            Object usersByIdValue = composerImpl.rememberedValue();
            if (usersByIdValue == empty) {
                usersByIdValue = new StateMap();
                composerImpl.updateRememberedValue(usersByIdValue);
            }
            StateMap usersById = (StateMap) usersByIdValue;
            Object usersByCallsignValue = ComposeUtils.nextGroupValue(composerImpl, false, -1034779715);
            if (usersByCallsignValue == empty) {
                usersByCallsignValue = new StateMap();
                composerImpl.updateRememberedValue(usersByCallsignValue);
            }
            StateMap usersByCallsign = (StateMap) usersByCallsignValue;
            composerImpl.end(false);
            // At most the first 200 log entries are scanned, which bounds how many entries the
            // user lookup receives.
            Iterable recentEntries = (Iterable) CollectionHelpers.take((List) callLogState.getValue(), 200);
            ArrayList brandmeisterEntries = new ArrayList<>();
            for (Object item : recentEntries) {
                CallLogEntry entry = (CallLogEntry) item;
                // An entry qualifies only when its server id is in the BRANDMEISTER id set; a null
                // server id never matches.
                if (CollectionHelpers.contains((Iterable) brandmeisterIdSet, entry.serverId)) {
                    brandmeisterEntries.add(item);
                }
            }
            // The count and the first qualifying entry's time become the effect keys, so the
            // lookup restarts only when either changes, not on every recomposition.
            Integer brandmeisterCount = brandmeisterEntries.size();
            CallLogEntry firstBrandmeisterEntry = (CallLogEntry) CollectionHelpers.firstOrNull(brandmeisterEntries);
            Long firstBrandmeisterTime = firstBrandmeisterEntry != null ? Long.valueOf(firstBrandmeisterEntry.timeMillis) : null;
            composerImpl.startReplaceGroup(-1034773845);
            boolean userLookupChanged = composerImpl.changedInstance(brandmeisterEntries) | composerImpl.changedInstance(pttController);
            Object userLookupValue = composerImpl.rememberedValue();
            if (userLookupChanged || userLookupValue == empty) {
                BrandmeisterLookupEffect lookup = new BrandmeisterLookupEffect(brandmeisterEntries, usersById, pttController, usersByCallsign, null);
                composerImpl.updateRememberedValue(lookup);
                userLookupValue = lookup;
            }
            SuspendLambda userLookup = (SuspendLambda) userLookupValue;
            composerImpl.end(false);
            // With keys count and time, a new qualifying entry at the front changes the time and
            // restarts the lookup even if the count stays the same, for example once 200 entries
            // are all qualifying.
            Effects.launchedEffectPair(brandmeisterCount, firstBrandmeisterTime, userLookup, composerImpl);
            composerImpl.startReplaceGroup(-1034755707);
            Object talkgroupNamesValue = composerImpl.rememberedValue();
            if (talkgroupNamesValue == empty) {
                talkgroupNamesValue = new StateMap();
                composerImpl.updateRememberedValue(talkgroupNamesValue);
            }
            StateMap talkgroupNames = (StateMap) talkgroupNamesValue;
            composerImpl.end(false);
            // The talkgroup lookup is keyed on the whole log's size and its first entry's time, so
            // it reruns when entries are added, removed or replaced at the front.
            Integer logSize = ((List) callLogState.getValue()).size();
            CallLogEntry newestEntry = (CallLogEntry) CollectionHelpers.firstOrNull((List) callLogState.getValue());
            Long newestTime = newestEntry != null ? Long.valueOf(newestEntry.timeMillis) : null;
            composerImpl.startReplaceGroup(-1034751767);
            // The remembered talkgroup lambda is rebuilt when the log or contacts state objects or
            // the controller change; the effect itself still restarts only on its two keys.
            boolean talkgroupLookupChanged = composerImpl.changed(callLogState) | composerImpl.changedInstance(pttController) | composerImpl.changed(contactsState);
            Object talkgroupLookupValue = composerImpl.rememberedValue();
            if (talkgroupLookupChanged || talkgroupLookupValue == empty) {
                TalkgroupLookupEffect lookup = new TalkgroupLookupEffect(pttController, callLogState, contactsState, talkgroupNames, null);
                composerImpl.updateRememberedValue(lookup);
                talkgroupLookupValue = lookup;
            }
            SuspendLambda talkgroupLookup = (SuspendLambda) talkgroupLookupValue;
            composerImpl.end(false);
            Effects.launchedEffectPair(logSize, newestTime, talkgroupLookup, composerImpl);
            composerImpl.startReplaceGroup(-1034737710);
            Object exportDialogValue = composerImpl.rememberedValue();
            if (exportDialogValue == empty) {
                exportDialogValue = StateUtils.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(exportDialogValue);
            }
            ValueSetter exportDialogState = (ValueSetter) exportDialogValue;
            composerImpl.end(false);
            // The Android context comes from the composition locals; the export callbacks receive
            // it for writing the document.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            List serverList = (List) serversState.getValue();
            // The map is sized for the server count with a floor of 16 buckets.
            int capacity = MapSizes.capacity(CollectionSizes.sizeOrDefault(serverList, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // Maps server id to server type for the exports. Insertion order follows the server
            // list, and a duplicate id keeps the type of its last server.
            LinkedHashMap serverTypes = new LinkedHashMap<>(initialCapacity);
            for (Server server : (Iterable<Server>) serverList) {
                serverTypes.put(server.serverId, server.serverType);
            }
            // The ADIF picker creates a document with a generic binary MIME type; the CSV picker
            // further down uses text/csv.
            ActivityResultContracts.CreateDocument adifContract = new ActivityResultContracts.CreateDocument("application/octet-stream");
            composerImpl.startReplaceGroup(-1034691774);
            // Any change among log, contacts, controller, server map, scope or context rebuilds
            // the ADIF callback, so it never exports through stale captured values.
            boolean adifChanged = composerImpl.changed(callLogState) | composerImpl.changed(contactsState) | composerImpl.changedInstance(pttController)
                    | composerImpl.changedInstance(serverTypes) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(context);
            Object adifCallbackValue = composerImpl.rememberedValue();
            LinkedHashMap exportServerTypes;
            if (!adifChanged && adifCallbackValue != empty) {
                exportServerTypes = serverTypes;
            } else {
                // The callback captures the same maps and states as the list; its last argument 0
                // is what sets it apart from the CSV callback, which passes 1.
                ExportResultCallback callback = new ExportResultCallback(scope, callLogState, usersById, pttController, contactsState,
                        usersByCallsign, exportServerTypes = serverTypes, context, 0);
                composerImpl.updateRememberedValue(callback);
                adifCallbackValue = callback;
            }
            Function1 adifCallback = (Function1) adifCallbackValue;
            composerImpl.end(false);
            // Launches the system create-document picker; the chosen Uri or null is delivered to
            // the ADIF callback.
            ActivityResultLauncher adifLauncher = ActivityResults.rememberLauncher(adifContract, adifCallback, composerImpl, 0);
            ActivityResultContracts.CreateDocument csvContract = new ActivityResultContracts.CreateDocument("text/csv");
            composerImpl.startReplaceGroup(-1034685501);
            // The CSV callback uses the same change checks as ADIF, with the server map taken from
            // the same composition.
            boolean csvChanged = composerImpl.changed(callLogState) | composerImpl.changed(contactsState) | composerImpl.changedInstance(pttController)
                    | composerImpl.changedInstance(exportServerTypes) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(context);
            Object csvCallbackValue = composerImpl.rememberedValue();
            if (csvChanged || csvCallbackValue == empty) {
                ExportResultCallback callback = new ExportResultCallback(scope, callLogState, usersById, pttController, contactsState,
                        usersByCallsign, exportServerTypes, context, 1);
                composerImpl.updateRememberedValue(callback);
                csvCallbackValue = callback;
            }
            Function1 csvCallback = (Function1) csvCallbackValue;
            composerImpl.end(false);
            ActivityResultLauncher csvLauncher = ActivityResults.rememberLauncher(csvContract, csvCallback, composerImpl, 0);
            // The empty modifier serves as the base for the row and the spacer.
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c,
                    16, 0.0F, 2), 0.0F, 12, 0.0F, 0.0F, 13);
            // The outer column stacks toolbar, spacer, empty text and list from the top, aligned
            // to the start.
            ColumnMeasure columnMeasure = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int columnKeyHash = composerImpl.compoundKeyHash;
            LocalsMap columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            NodeFactory nodeFactory = UiNodes.constructor;
            // On first composition the layout node is created; later passes reuse the existing
            // node and only update it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            StateUtils.updateNode(columnMeasure, composerImpl, setMeasurePolicy);
            NodeSetter setLocals = UiNodes.setLocals;
            StateUtils.updateNode(columnLocals, composerImpl, setLocals);
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            // The key hash is written when inserting or when the stored value differs from the
            // current compound key hash.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                NodeUpdates.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodes.setModifier;
            StateUtils.updateNode(columnMaterialized, composerImpl, setModifier);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Toolbar row with vertically centered children: the filter chips, then the export,
            // settings and clear buttons.
            RowMeasure rowMeasure = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.compoundKeyHash;
            LocalsMap rowLocals = composerImpl.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, modifierRoot);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StateUtils.updateNode(rowMeasure, composerImpl, setMeasurePolicy);
            StateUtils.updateNode(rowLocals, composerImpl, setLocals);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                NodeUpdates.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            StateUtils.updateNode(rowMaterialized, composerImpl, setModifier);
            // Weight 1 makes the chips take all width the three icon buttons leave free, and the
            // flow row wraps chips onto more lines when they do not fit.
            UiModifier chipsModifier = RowWeights.weight(1.0F);
            float chipSpacing = 6;
            FlowLayouts.flowRow(chipsModifier, new Spacing(chipSpacing), new Spacing(chipSpacing), 0, 0, null,
                    ComposableLambdas.remember(-1171537676, new FilterChipsContent(filterState, 1), composerImpl), composerImpl, 1573296, 56);
            // The download icon is built on first use and stored in a static field, so later
            // compositions and other screens reuse the same vector.
            IconImage downloadIcon = MiscUi.fileDownloadIcon;
            if (downloadIcon == null) {
                IconBuilder iconBuilder = new IconBuilder("Filled.FileDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidFill fill = new SolidFill(BasicColors.black);
                PathCommands path = new PathCommands(1);
                // Draws in a 24 by 24 viewport: the first closed path is a downward arrow, the
                // second a 14 wide, 2 high bar below it.
                path.moveTo(19.0F, 9.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineTo(5.0F);
                path.lineToRelative(7.0F, 7.0F);
                path.lineToRelative(7.0F, -7.0F);
                path.close();
                path.moveTo(5.0F, 18.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(5.0F);
                path.close();
                IconBuilder.addPath(iconBuilder, path.nodes, fill);
                downloadIcon = iconBuilder.build();
                MiscUi.fileDownloadIcon = downloadIcon;
            }
            composerImpl.startReplaceGroup(-1469810567);
            // The export click handler is rebuilt whenever the call log state changes and always
            // gets the export dialog flag.
            boolean exportLogChanged = composerImpl.changed(callLogState);
            Object exportClickValue = composerImpl.rememberedValue();
            ValueSetter exportDialog;
            if (!exportLogChanged && exportClickValue != empty) {
                exportDialog = exportDialogState;
            } else {
                exportClickValue = new LogActions(callLogState, exportDialog = exportDialogState, 0);
                composerImpl.updateRememberedValue(exportClickValue);
            }
            ValueProvider exportClick = (ValueProvider) exportClickValue;
            composerImpl.end(false);
            long exportTint;
            // An empty log tints the export button with the disabled color; the click handler
            // itself is still attached.
            if (!((Collection) callLogState.getValue()).isEmpty()) {
                exportTint = colors.primary;
            } else {
                exportTint = colors.disabled;
            }
            Widgets.iconButton(downloadIcon, exportClick, exportTint, StringRes.string(composerImpl, R.string.a11y_lst_export_log), composerImpl, 0, 0);
            IconImage settingsIcon = SettingsIcons.settings();
            composerImpl.startReplaceGroup(-1469803419);
            Object settingsClickValue = composerImpl.rememberedValue();
            ValueSetter settingsDialog;
            if (settingsClickValue == empty) {
                // The settings handler is remembered once, since it only needs the settings dialog
                // flag.
                settingsClickValue = new StateSetters(settingsDialog = settingsDialogState, 20);
                composerImpl.updateRememberedValue(settingsClickValue);
            } else {
                settingsDialog = settingsDialogState;
            }
            ValueProvider settingsClick = (ValueProvider) settingsClickValue;
            composerImpl.end(false);
            Widgets.iconButton(settingsIcon, settingsClick, 0L, StringRes.string(composerImpl, R.string.jrn_settings), composerImpl, 48, 4);
            IconImage deleteIcon = SharedHelpers.deleteIcon();
            composerImpl.startReplaceGroup(-1469799177);
            // Like export, the clear handler is rebuilt on log changes and uses the error color
            // only while the log has entries.
            boolean clearLogChanged = composerImpl.changed(callLogState);
            Object clearClickValue = composerImpl.rememberedValue();
            ValueSetter clearDialog;
            if (!clearLogChanged && clearClickValue != empty) {
                clearDialog = clearDialogState;
            } else {
                clearClickValue = new LogActions(callLogState, clearDialog = clearDialogState, 1);
                composerImpl.updateRememberedValue(clearClickValue);
            }
            ValueProvider clearClick = (ValueProvider) clearClickValue;
            composerImpl.end(false);
            Widgets.iconButton(deleteIcon, clearClick, !((Collection) callLogState.getValue()).isEmpty() ? colors.error : colors.disabled,
                    StringRes.string(composerImpl, R.string.a11y_lst_clear_log), composerImpl, 0, 0);
            // Closes the toolbar row node before the spacer and list are added to the column.
            composerImpl.end(true);
            float spacing = 8;
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifierRoot, spacing));
            composerImpl.startReplaceGroup(956935395);
            // The text differs depending on whether the log itself is empty or only the filters
            // hid every entry.
            if (visibleEntries.isEmpty()) {
                Widgets.text(StringRes.string(composerImpl, ((List) callLogState.getValue()).isEmpty() ? R.string.jrn_empty : R.string.jrn_empty_filter), TextStyles.body,
                        colors.secondaryText, null, 0, null, composerImpl, 48, 56);
            }
            composerImpl.end(false);
            // Entries grouped by the start of their day
            LinkedHashMap entriesByDay = new LinkedHashMap<>();
            for (Object item : visibleEntries) {
                // Days come from local midnight, so entries at 23:59 and 00:01 land in different
                // groups. The LinkedHashMap keeps days in the order they first appear in
                // visibleEntries.
                Long day = startOfDay(((CallLogEntry) item).timeMillis);
                Object dayEntries = entriesByDay.get(day);
                if (dayEntries == null) {
                    dayEntries = new ArrayList<>();
                    entriesByDay.put(day, dayEntries);
                }
                ((List) dayEntries).add(item);
            }
            DefaultStrategy startArrangement = Arrangements.start;
            Spacing listSpacing = new Spacing(spacing);
            // The list gets extra bottom padding so its last rows can scroll clear of content
            // drawn over the bottom of the screen.
            Insets listPadding = androidx.compose.foundation.layout.b.c(0.0F, 0.0F, 110, 7);
            composerImpl.startReplaceGroup(956951805);
            // The list content is rebuilt when groups, colors, server set, contacts or controller
            // change, or when valueProvider changed (dirtyFlags & 0x70 equals 32).
            boolean listChanged = composerImpl.changedInstance(entriesByDay) | composerImpl.changed(colors) | composerImpl.changedInstance(brandmeisterIdSet)
                    | composerImpl.changed(contactsState) | composerImpl.changedInstance(pttController) | (dirtyFlags & 0x70) == 32;
            Object listContentValue = composerImpl.rememberedValue();
            if (listChanged || listContentValue == empty) {
                LogListContent listContent = new LogListContent(entriesByDay, colors, brandmeisterIdSet, usersById, usersByCallsign, talkgroupNames,
                        pttController, valueProvider, contactsState);
                composerImpl.updateRememberedValue(listContent);
                listContentValue = listContent;
            }
            Function1 listContent = (Function1) listContentValue;
            composerImpl.end(false);
            // Rows are emitted lazily by the remembered list content, spaced 8 units apart.
            MiscUi.lazyColumn(null, null, listPadding, false, listSpacing, null, null, false, listContent, composerImpl, 24960, 235);
            // Closes the outer column; the dialogs below are composed outside it.
            composerImpl.end(true);
            composerImpl.startReplaceGroup(-1034589726);
            // The export dialog is composed only while its flag is true; dismissing sets the flag
            // through the remembered setter.
            if ((Boolean) exportDialog.getValue()) {
                // Today's date as yyyyMMdd in the US locale and default time zone goes to the
                // dialog content along with both launchers.
                String dateStamp = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                composerImpl.startReplaceGroup(-1034585914);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetters(exportDialog, 21);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                ValueProvider dismiss = (ValueProvider) dismissValue;
                composerImpl.end(false);
                Widgets.dialog(dismiss, ComposableLambdas.remember(-1854739717,
                        new ScreenContent(colors, adifLauncher, dateStamp, csvLauncher, exportDialog, 1), composerImpl), composerImpl, 54);
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-1034554385);
            // The clear dialog receives the log, the scope and the controller, so clearing happens
            // from inside the dialog content.
            if ((Boolean) clearDialog.getValue()) {
                composerImpl.startReplaceGroup(-1034554076);
                Object dismissValue = composerImpl.rememberedValue();
                ValueSetter clearState;
                if (dismissValue == empty) {
                    dismissValue = new StateSetters(clearState = clearDialog, 19);
                    composerImpl.updateRememberedValue(dismissValue);
                } else {
                    clearState = clearDialog;
                }
                ValueProvider dismiss = (ValueProvider) dismissValue;
                composerImpl.end(false);
                Widgets.dialog(dismiss, ComposableLambdas.remember(1573332964,
                        new MoreScreenContent(colors, (yW) callLogState, scope, pttController, (yW) clearState), composerImpl), composerImpl, 54);
            }
            composerImpl.end(false);
            // The settings dialog gets the keep-days and hide-short states as mutable states along
            // with its own flag.
            if ((Boolean) settingsDialog.getValue()) {
                composerImpl.startReplaceGroup(-1034526136);
                Object dismissValue = composerImpl.rememberedValue();
                ValueSetter settingsState;
                if (dismissValue == empty) {
                    dismissValue = new StateSetters(settingsState = settingsDialog, 18);
                    composerImpl.updateRememberedValue(dismissValue);
                } else {
                    settingsState = settingsDialog;
                }
                ValueProvider dismiss = (ValueProvider) dismissValue;
                composerImpl.end(false);
                Widgets.dialog(dismiss, ComposableLambdas.remember(639978627,
                        new ScreenContent2(colors, scope, pttController, (MutableState) keepDaysState, (MutableState) hideShortState, (MutableState) settingsState), composerImpl), composerImpl, 54);
            }
        }
        // If a state read in this pass changes, the restart block reruns content with the same
        // arguments and original changed flags.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentRestart(pttController, valueProvider, changed, 4);
        }
    }

    /**
     * Builds the export text in memory on the calling thread, then launches the write on the
     * background dispatcher. Users, contacts and server types are looked up through buildRecord
     * for each entry.
     */
    public static final void exportLog(CoroutineScope scope, ValueSetter callLogState, StateMap usersById, PttController pttController, ValueSetter contactsState,
            StateMap usersByCallsign, LinkedHashMap serverTypes, Context context, Uri uri, boolean adif) {
        // A null Uri, which the create-document contract gives when no document was chosen, ends
        // the export with nothing written.
        if (uri == null) {
            return;
        }
        String text;
        if (adif) {
            List entries = (List) callLogState.getValue();
            Locale locale;
            // ADIF dates and times are formatted in UTC with the US locale, so the output does not
            // depend on the device's zone or language.
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", locale = Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            DateFormat clockFormat = new SimpleDateFormat("HHmmss", locale);
            clockFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The free text line and the fields before EOH form the ADIF header; each record after
            // it ends with EOR.
            StringBuilder builder = new StringBuilder("DMRConnect call log export\n");
            builder.append(ExportText.adifField("ADIF_VER", "3.1.4"));
            builder.append(ExportText.adifField("PROGRAMID", "DMRConnect"));
            builder.append(ExportText.adifField("PROGRAMVERSION", "2.2.6"));
            builder.append("<EOH>\n");
            // ADIF records are written oldest first, sorted ascending by timeMillis; the CSV
            // branch sorts the other way.
            for (CallLogEntry entry : (List<CallLogEntry>) CollectionHelpers.sortedWith((Iterable) entries, (a, b) -> Long.compare(((CallLogEntry) a).timeMillis, ((CallLogEntry) b).timeMillis))) {
                // Only received calls become ADIF records
                if (!entry.outgoing) {
                    ExportRecord record = buildRecord(usersById, pttController, contactsState, usersByCallsign, serverTypes, entry);
                    String callsign = record.callsign;
                    // An incoming entry whose record has no resolvable callsign is left out, since
                    // an ADIF record here requires CALL.
                    if (callsign == null) {
                        continue;
                    }
                    long start;
                    Date date = new Date(start = entry.timeMillis);
                    builder.append(ExportText.adifField("CALL", callsign));
                    String qsoDate = dateFormat.format(date);
                    builder.append(ExportText.adifField("QSO_DATE", qsoDate));
                    String timeOn = clockFormat.format(date);
                    builder.append(ExportText.adifField("TIME_ON", timeOn));
                    int duration = entry.durationSec;
                    // End date and time are written only for a positive duration; a zero-length
                    // call gets just the start fields.
                    if (duration > 0) {
                        // Multiplying by 1000L makes the sum a long. Example: a start of 23:59:50
                        // UTC and 20 seconds gives an end at 00:00:10 on the next date, so
                        // QSO_DATE_OFF then differs from QSO_DATE.
                        Date endDate = new Date(duration * 1000L + start);
                        String qsoDateOff = dateFormat.format(endDate);
                        builder.append(ExportText.adifField("QSO_DATE_OFF", qsoDateOff));
                        String timeOff = clockFormat.format(endDate);
                        builder.append(ExportText.adifField("TIME_OFF", timeOff));
                    }
                    builder.append(ExportText.adifField("MODE", "DIGITALVOICE"));
                    ServerType serverType = record.serverType;
                    int mode;
                    if (serverType == null) {
                        mode = -1;
                    } else {
                        mode = ServerTypeMappings.$SwitchMap$ru$galsaza$dmr$data$ServerType[serverType.ordinal()];
                    }
                    // The switch map numbers the server types in their enum order: YSF (4) gets
                    // SUBMODE C4FM, NXDN and P25 (5 and 6) get no SUBMODE, and anything else,
                    // including an unknown server, gets DMR.
                    if (mode != 4) {
                        if (mode != 5 && mode != 6) {
                            builder.append(ExportText.adifField("SUBMODE", "DMR"));
                        }
                    } else {
                        builder.append(ExportText.adifField("SUBMODE", "C4FM"));
                    }
                    String name = record.name;
                    if (name != null) {
                        if (StringUtil.isBlank(name)) {
                            name = null;
                        }
                        if (name != null) {
                            builder.append(ExportText.adifField("NAME", name));
                        }
                    }
                    // COMMENT joins the target part and the server name with " via ", dropping
                    // blank parts. With dst of 0 the target part is empty, so the comment is just
                    // the server name; a blank server name leaves only the target part.
                    int targetId = entry.dst;
                    Iterable commentParts = (Iterable) ArrayHelpers.listOf(new String[]{targetId > 0 ? entry.group ? ComposeUtils.withPrefix(targetId, "TG ") : "private" : "",
                            entry.serverName});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : commentParts) {
                        if (!StringUtil.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    builder.append(ExportText.adifField("COMMENT", CollectionHelpers.joinToString(nonBlankParts, " via ", null, null, null, 62)));
                    builder.append("<EOR>\n");
                }
            }
            text = builder.toString();
        } else {
            // CSV includes both directions, with times in the device's default time zone and US
            // locale.
            List entries = (List) callLogState.getValue();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            StringBuilder builder = new StringBuilder("time,direction,id_or_call,callsign,name,target,server,duration_s\n");
            // CSV rows are ordered newest first by timeMillis.
            for (CallLogEntry entry : (List<CallLogEntry>) CollectionHelpers.sortedWith((Iterable) entries, (a, b) -> Long.compare(((CallLogEntry) b).timeMillis, ((CallLogEntry) a).timeMillis))) {
                ExportRecord record = buildRecord(usersById, pttController, contactsState, usersByCallsign, serverTypes, entry);
                int targetId = entry.dst;
                // Group targets are prefixed "TG " and private targets "ID "; a dst of 0 or less
                // leaves the target column empty.
                String target = targetId > 0 ? entry.group ? ComposeUtils.withPrefix(targetId, "TG ") : ComposeUtils.withPrefix(targetId, "ID ") : "";
                String time = dateFormat.format(new Date(entry.timeMillis));
                // Column order must match the header: time, direction, raw source, callsign, name,
                // target, server, duration.
                String direction = entry.outgoing ? "TX" : "RX";
                String callsign = record.callsign;
                String callsignField = callsign == null ? "" : callsign;
                String name = record.name;
                String nameField = name == null ? "" : name;
                String[] fields = new String[8];
                fields[0] = time;
                fields[1] = direction;
                String duration = String.valueOf(entry.durationSec);
                String source = entry.who;
                String serverName = entry.serverName;
                fields[2] = source;
                fields[3] = callsignField;
                fields[4] = nameField;
                fields[5] = target;
                fields[6] = serverName;
                fields[7] = duration;
                // Fields are quoted where CSV needs it. There are always 8 columns, matching the
                // header.
                builder.append(ExportText.csvLine(fields));
                builder.append('\n');
            }
            text = builder.toString();
        }
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The write task receives the context, Uri and finished text; the builders are not touched
        // after this point.
        SharedHelpers.launch(scope, BackgroundDispatch.instance, null, new WriteExportTask(context, uri, text), 2);
    }

    /**
     * Composes one card for a log entry: a title naming source and target, a detail list, and a
     * combined accessibility description. Clicking the card runs a handler built from the current
     * view and onTargetSelected.
     */
    public static final void logRow(CallLogEntry entry, List contacts, Map usersById, Map talkgroupNames, Map usersByCallsign, ValueProvider onTargetSelected,
            ComposeContext composer, int changed) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-714519990);
        int dirty;
        // Six parameter slots of three bits each; in each slot the lower value marks unchanged and
        // the higher one changed, checked only when the caller has not already set that slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(contacts) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(usersById) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(talkgroupNames) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(usersByCallsign) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTargetSelected) ? 131072 : 65536;
        }
        // Skips only when all six slots read unchanged and bit 0 is clear: 2 + 16 + 128 + 1024 +
        // 8192 + 65536 = 74898, and the mask 0x12493 (74899) also covers bit 0.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ColorPalette colors = AppTheme.colors(composerImpl);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            String source = entry.who;
            // A numeric who is treated as a radio id and looked up in contacts and the id map;
            // anything else is treated as a callsign.
            Integer sourceId = NumberParsing.toIntOrNull(source);
            String targetDescription = null;
            String serverId = entry.serverId;
            String sourceLabel;
            // For an id, the label comes from the contact name for this server, adjusted by the
            // directory user's prefix or by the callsign map; without a contact name it falls back
            // to the id map.
            if (sourceId != null) {
                String contactName = ContactNames.find(contacts, serverId, sourceId, false);
                if (contactName != null) {
                    DirApi$User user = (DirApi$User) usersById.get(sourceId);
                    if (user != null) {
                        String prefix = user.prefix();
                        if (prefix != null) {
                            // An empty prefix is treated like a missing one and leads to the
                            // callsign lookup on the contact name instead.
                            if (prefix.length() <= 0) {
                                prefix = null;
                            }
                            if (prefix != null) {
                                sourceLabel = org.bouncycastle.pqc.crypto.lms.a.h(prefix, " ", contactName);
                                if (sourceLabel == null) {
                                    sourceLabel = lookupCallsign(contactName, usersByCallsign);
                                }
                            } else {
                                sourceLabel = lookupCallsign(contactName, usersByCallsign);
                            }
                        } else {
                            sourceLabel = lookupCallsign(contactName, usersByCallsign);
                        }
                    } else {
                        sourceLabel = lookupCallsign(contactName, usersByCallsign);
                    }
                    if (sourceLabel == null) {
                        sourceLabel = lookupUserName(usersById, sourceId);
                    }
                } else {
                    sourceLabel = lookupUserName(usersById, sourceId);
                }
            } else {
                // A non-numeric source goes through lookupCallsign, which returns the text
                // unchanged when no directory user matches.
                sourceLabel = lookupCallsign(source, usersByCallsign);
            }
            boolean group = entry.group;
            int targetId = entry.dst;
            String targetName;
            // Target names are tried in order: contact for this server, then the id map for
            // private calls or the talkgroup map for group calls; a dst of 0 or less means no
            // target.
            if (targetId > 0) {
                targetName = ContactNames.find(contacts, serverId, targetId, group);
                if (targetName == null) {
                    if (!group) {
                        targetName = lookupUserName(usersById, targetId);
                    } else {
                        String talkgroupName = (String) talkgroupNames.get(targetId);
                        if (talkgroupName != null) {
                            // A talkgroup found only in the lookup map is shown as "TG", the id
                            // and the name, for example TG 91 followed by its name.
                            targetName = "TG " + targetId + " " + talkgroupName;
                        } else {
                            targetName = null;
                        }
                    }
                }
            } else {
                targetName = null;
            }
            composerImpl.startReplaceGroup(-1574351337);
            String targetLabel;
            // Without any resolved name the target falls back to a formatted resource string
            // holding just the number.
            if (targetId > 0) {
                if (targetName == null) {
                    if (group) {
                        composerImpl.startReplaceGroup(-1574349859);
                        targetLabel = StringRes.format(R.string.jrn_tg_id, new Object[]{String.valueOf(targetId)}, composerImpl);
                    } else {
                        composerImpl.startReplaceGroup(-1574348006);
                        targetLabel = StringRes.format(R.string.jrn_id, new Object[]{String.valueOf(targetId)}, composerImpl);
                    }
                    composerImpl.end(false);
                } else {
                    targetLabel = targetName;
                }
            } else {
                targetLabel = null;
            }
            composerImpl.end(false);
            boolean outgoing = entry.outgoing;
            String title;
            // Outgoing titles show only the target after an arrow, with a dash when there is no
            // target; incoming titles start with the source label or, lacking one, the raw who
            // text.
            if (outgoing) {
                title = "\u2192 ".concat(targetLabel == null ? "\u2014" : targetLabel);
            } else {
                String from = sourceLabel == null ? source : sourceLabel;
                String toSuffix;
                // The arrow suffix is added only when a target label exists, so an entry without a
                // target shows just the source.
                if (targetLabel == null || (toSuffix = " \u2192 ".concat(targetLabel)) == null) {
                    toSuffix = "";
                }
                title = org.bouncycastle.pqc.crypto.lms.a.g(from, toSuffix);
            }
            int directionGroup;
            int directionRes;
            if (outgoing) {
                directionGroup = -1574337682;
                directionRes = R.string.jrn_outgoing;
            } else {
                directionGroup = -1574336306;
                directionRes = R.string.jrn_incoming;
            }
            // The direction word is read from resources inside its own group, chosen by the
            // outgoing flag.
            String direction = ComposeUtils.groupedString(composerImpl, directionGroup, directionRes, composerImpl, false);
            composerImpl.startReplaceGroup(-1574334056);
            String module = entry.module;
            String moduleLabel;
            if (module == null) {
                moduleLabel = null;
            } else {
                moduleLabel = StringRes.format(R.string.jrn_module, new Object[]{module}, composerImpl);
            }
            composerImpl.end(false);
            // Detail chips in display order: direction, server name, then the module label when
            // the entry has a module.
            ListBuilder details = new ListBuilder();
            details.add(direction);
            String serverName = entry.serverName;
            details.add(serverName);
            if (moduleLabel != null) {
                details.add(moduleLabel);
            }
            List detailList = details.build();
            composerImpl.startReplaceGroup(-1574317888);
            // The spoken target for a group call lists the id and a talkgroup name from contacts
            // or the lookup map, dropping whichever is null; private calls use the resolved name
            // or the bare id.
            if (targetId > 0) {
                if (group) {
                    composerImpl.startReplaceGroup(-1574316804);
                    String idText = String.valueOf(targetId);
                    String contactTalkgroup = ContactNames.find(contacts, serverId, targetId, true);
                    targetDescription = StringRes.format(R.string.a11y_to_tg,
                            new Object[]{CollectionHelpers.joinToString(ArrayFilters.listOfNotNull(new String[]{idText,
                            contactTalkgroup == null ? (String) talkgroupNames.get(Integer.valueOf(targetId)) : contactTalkgroup}), " ", null, null, null, 62)}, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1574311735);
                    targetDescription = StringRes.format(R.string.a11y_to_id, new Object[]{targetName == null ? String.valueOf(targetId) : targetName}, composerImpl);
                    composerImpl.end(false);
                }
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-1574308185);
            // Spoken parts in order: direction with source, target, time, duration when positive,
            // server when not blank, module. They are joined with commas into the card's
            // description.
            ListBuilder spoken = new ListBuilder();
            if (outgoing) {
                composerImpl.startReplaceGroup(2046682614);
                spoken.add(StringRes.string(composerImpl, R.string.a11y_lst_log_out));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2046684551);
                spoken.add(StringRes.format(R.string.a11y_lst_log_in, new Object[]{sourceLabel == null ? source : sourceLabel}, composerImpl));
                composerImpl.end(false);
            }
            if (targetDescription != null) {
                spoken.add(targetDescription);
            }
            // Time comes from the shared HH:mm:ss formatter in the default time zone.
            String time = timeFormat.format(new Date(entry.timeMillis));
            spoken.add(time);
            composerImpl.startReplaceGroup(-1574301073);
            int duration = entry.durationSec;
            if (duration > 0) {
                spoken.add(StringRes.format(R.string.a11y_lst_duration, new Object[]{formatDuration(composerImpl, duration)}, composerImpl));
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-1574297533);
            if (!StringUtil.isBlank(serverName)) {
                spoken.add(StringRes.format(R.string.a11y_lst_server, new Object[]{serverName}, composerImpl));
            }
            composerImpl.end(false);
            if (moduleLabel != null) {
                spoken.add(moduleLabel);
            }
            List spokenList = spoken.build();
            composerImpl.end(false);
            String description = CollectionHelpers.joinToString(spokenList, ", ", null, null, null, 62);
            UiModifier rowModifier = androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0F);
            composerImpl.startReplaceGroup(-1574290640);
            Object interactionsValue = composerImpl.rememberedValue();
            EmptySentinel empty = ComposeSentinels.EMPTY;
            // The interaction source is remembered so pressed and focus states survive
            // recomposition of the row.
            Interactions interactions = (Interactions) (interactionsValue == empty ? org.bouncycastle.pqc.crypto.lms.a.w(composerImpl) : interactionsValue);
            composerImpl.end(false);
            String clickLabel = StringRes.string(composerImpl, R.string.a11y_lst_make_target);
            SemanticRole role = ComposeUtils.groupedRole(0, composerImpl, -1574285848);
            // The click handler is rebuilt when the view instance changes or onTargetSelected
            // changed (dirty & 0x70000 equals 131072).
            boolean clickChanged = composerImpl.changedInstance(view) | (dirty & 0x70000) == 131072;
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new RowClick(view, onTargetSelected, 0);
                composerImpl.updateRememberedValue(clickValue);
            }
            ValueProvider onClick = (ValueProvider) clickValue;
            composerImpl.end(false);
            // Clickability, its accessibility label and role are applied to a full-width modifier,
            // and the card content receives the description, title, entry, colors and details.
            Widgets.card(androidx.compose.foundation.a.d(rowModifier, interactions, false, clickLabel, role, onClick, 4), null,
                    ComposableLambdas.remember(-881351981, new ScreenContent(description, title, entry, colors, detailList), composerImpl), composerImpl, 384, 2);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block recomposes this row with the same arguments when its state reads
            // change.
            restartScope.block = new LogRowRestart(entry, contacts, usersById, talkgroupNames, usersByCallsign, onTargetSelected, changed);
        }
    }

    /**
     * Expands a callsign with directory data from the callsign map; when no user matches, the
     * input is returned exactly as given, untrimmed and in its original case.
     */
    public static final String lookupCallsign(String callsign, Map usersByCallsign) {
        // The key is normalized by trimming and upper-casing with the root locale, so the match
        // does not depend on the device language.
        String normalized = StringUtil.trim(callsign).toString().toUpperCase(Locale.ROOT);
        // The base callsign is the part before any '/', '-' or space
        DirApi$User user = (DirApi$User) usersByCallsign.get(CollectionHelpers.firstOrNullInList(StringUtil.split(normalized, new char[]{'/', '-', ' '})));
        // Example: " dl1abc/p" becomes "DL1ABC/P" and is looked up as "DL1ABC"; if that key is
        // missing, " dl1abc/p" comes back unchanged.
        if (user == null) {
            return callsign;
        }
        String prefix = user.prefix();
        String name = user.name;
        // The result puts the user's prefix before the callsign and appends the name only when it
        // is not blank and not already contained in the callsign, ignoring case, then trims the
        // whole label.
        return StringUtil.trim(prefix + " " + callsign + (!StringUtil.isBlank(name) && !StringUtil.contains(callsign, name, true) ? " ".concat(name) : "")).toString();
    }

    /**
     * Builds a label for a numeric id from the id map, or returns null when the id is unknown or
     * the user's callsign is blank.
     */
    public static final String lookupUserName(Map usersById, int id) {
        DirApi$User user = (DirApi$User) usersById.get(id);
        String label = null;
        if (user != null) {
            if (StringUtil.isBlank(user.callsign)) {
                user = null;
            }
            if (user != null) {
                String prefix = user.prefix();
                String name = user.name;
                String nameSuffix = !StringUtil.isBlank(name) ? " ".concat(name) : "";
                // The label ends with the callsign and, when the name is not blank, a space and
                // the name; surrounding whitespace is trimmed.
                label = StringUtil.trim(org.bouncycastle.pqc.crypto.lms.a.q(prefix, " ").append(user.callsign).append(nameSuffix).toString()).toString();
            }
        }
        return label;
    }

    /**
     * Spoken duration built from plural resources and joined with spaces; each unit appears only
     * when nonzero.
     */
    public static final String formatDuration(ComposeContext composer, int seconds) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startReplaceGroup(-1052840759);
        // Example: 3725 seconds gives 1 hour, 2 minutes, 5 seconds; 3600 gives only the hour part,
        // since seconds and minutes are zero.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        ListBuilder parts = new ListBuilder();
        composerImpl.startReplaceGroup(1117282522);
        if (hours > 0) {
            parts.add(StringRes.plural(R.plurals.a11y_lst_hours, hours, new Object[]{Integer.valueOf(hours)}, composerImpl));
        }
        composerImpl.end(false);
        composerImpl.startReplaceGroup(1117284988);
        if (minutes > 0) {
            parts.add(StringRes.plural(R.plurals.a11y_lst_minutes, minutes, new Object[]{Integer.valueOf(minutes)}, composerImpl));
        }
        composerImpl.end(false);
        composerImpl.startReplaceGroup(1117287538);
        // Seconds also appear when hours and minutes are both zero, so a duration of 0 still
        // produces one part instead of an empty string.
        if (secs > 0 || hours == 0 && minutes == 0) {
            parts.add(StringRes.plural(R.plurals.a11y_lst_seconds, secs, new Object[]{Integer.valueOf(secs)}, composerImpl));
        }
        composerImpl.end(false);
        // The inner groups are closed before the outer one, keeping group starts and ends balanced
        // on every path.
        String result = CollectionHelpers.joinToString(parts.build(), " ", null, null, null, 62);
        composerImpl.end(false);
        return result;
    }

    /**
     * Resolves the callsign, name and server type used by both exports for one entry, falling back
     * step by step and using null where nothing is found.
     */
    public static final ExportRecord buildRecord(StateMap usersById, PttController pttController, ValueSetter contactsState, StateMap usersByCallsign,
            LinkedHashMap serverTypes, CallLogEntry entry) {
        // Identity source: a non-numeric who is used as is; a numeric one goes to the contact for
        // this server, then to the directory user's non-blank callsign and name joined by a space,
        // else null.
        Integer sourceId = NumberParsing.toIntOrNull(entry.who);
        ServerType noType = null;
        String serverId = entry.serverId;
        String identity;
        if (sourceId == null) {
            identity = entry.who;
        } else {
            identity = ContactNames.find((List) contactsState.getValue(), serverId, sourceId, false);
            if (identity == null) {
                DirApi$User user = (DirApi$User) usersById.get(sourceId);
                if (user != null) {
                    Iterable parts = (Iterable) ArrayHelpers.listOf(new String[]{user.callsign, user.name});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringUtil.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    identity = CollectionHelpers.joinToString(nonBlankParts, " ", null, null, null, 62);
                } else {
                    identity = null;
                }
            }
        }
        // The controller's router turns the identity into the exported callsign; its result
        // decides the callsign lookup below and whether ADIF keeps the entry.
        String callsign = pttController.pttRouter.normalizeCallsign(identity);
        String name;
        resolved: {
            // The name comes first from the user found under the callsign, if not blank; otherwise
            // from the user found under the numeric id, if not blank; else it stays null.
            if (callsign != null) {
                DirApi$User user = (DirApi$User) usersByCallsign.get(callsign);
                if (user != null) {
                    name = user.name;
                } else {
                    name = null;
                }
                if (name != null) {
                    if (StringUtil.isBlank(name)) {
                        name = null;
                    }
                    if (name != null) {
                        break resolved;
                    }
                }
            }
            if (sourceId != null) {
                DirApi$User user = (DirApi$User) usersById.get(sourceId.intValue());
                if (user != null) {
                    name = user.name;
                } else {
                    name = null;
                }
                if (name == null || StringUtil.isBlank(name)) {
                    name = null;
                }
            } else {
                name = null;
            }
        }
        // Server type is null when the entry has no server id or the id is missing from the server
        // map built in content.
        ServerType serverType = serverId != null ? (ServerType) serverTypes.get(serverId) : noType;
        return new ExportRecord(callsign, name, serverType);
    }

    /**
     * Local midnight of the given instant in the device's default time zone and calendar; used as
     * the grouping key for day sections.
     */
    public static final long startOfDay(long time) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        // Hour of day, minute, second and millisecond
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        // Clearing the four fields keeps the date. Example: an entry at 14:35:12.500 local time
        // maps to 00:00:00.000 of the same local day.
        return instance.getTimeInMillis();
    }
}
