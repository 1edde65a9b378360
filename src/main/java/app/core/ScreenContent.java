/*
 * Builds six kinds of Compose UI fragments from one lambda class: a server picker, two export
 * buttons, a call-log row, a card with a copyable client id, a searchable reflector list and a
 * message-thread row. Each constructor fills the same generic fields and fixes kind, and invoke
 * dispatches on kind to the matching draw method with the composer and the changed bitmask. Every
 * draw method skips when the composer allows it, and otherwise emits layout nodes that it opens,
 * fills and closes in a fixed order. Click handlers and semantics lambdas are cached in the
 * composer's remembered slots inside replace groups and rebuilt only when their keyed inputs
 * change, so every startReplaceGroup or startReusableNode must stay paired with its endGroup in
 * the order written.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.data.SmsLogEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.builders.ListBuilder;

/**
 * Implements Function2 so an instance can be passed where a composable lambda taking (composer,
 * changed) is expected; invoke always returns Unit.INSTANCE from one of the draw methods.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the draw method in invoke: 0 server picker, 1 export options, 2 call entry, 3
     * client-id card, 4 reflector list; any other value, including the 5 set by the chat-row
     * constructor, falls to drawChatRow.
     */
    public final int kind;
    /**
     * Theme colours read by every draw method; none of them checks it for null, so each
     * constructor must receive a non-null palette.
     */
    public final ColorPalette colors;
    /**
     * Generic slot whose meaning depends on kind: selection state for the picker, the ADIF
     * launcher for export, the display name for a call, a Context for the card, the reflector list
     * state for kind 4, and the address for a chat row.
     */
    public final Object secondState;
    /**
     * Generic slot: the selection callback state for the picker, the export file name, the
     * CallLogEntry, the PttController, the ServerType, or the ThreadRow, depending on kind.
     */
    public final Object payload;
    /**
     * Generic slot: the active server, the CSV launcher, the call's detail parts, the clipboard,
     * the reflector pick callback, or the chat title, depending on kind.
     */
    public final Object extra;
    /**
     * Generic state slot: the server list state, the pending-export state, the call's semantics
     * label, the copied flag, the search text state, or the delete state, depending on kind.
     */
    public final Object valueState;

    /**
     * Kind 0 constructor. Despite its parameter name, searchMode lands in valueState and must hold
     * a List of Server, because drawServerPicker iterates its value; activeServer may be null,
     * meaning no row is marked current.
     */
    public ScreenContent(ValueSetter searchMode, Server activeServer, ValueSetter reflectorModeEnabled, ValueSetter onReflectorModeChange, ColorPalette colors) {
        this.kind = 0;
        this.valueState = searchMode;
        this.extra = activeServer;
        this.secondState = reflectorModeEnabled;
        this.payload = onReflectorModeChange;
        this.colors = colors;
    }

    /**
     * Kind 5 constructor for a thread row; summary must carry a non-null lastEntry, because
     * drawChatRow reads it without a null check.
     */
    public ScreenContent(String address, ThreadRow summary, ColorPalette colors, String title, ValueSetter deleteState) {
        this.kind = 5;
        this.secondState = address;
        this.payload = summary;
        this.colors = colors;
        this.extra = title;
        this.valueState = deleteState;
    }

    /**
     * General constructor that takes kind explicitly; it is the only one that can produce kind 1
     * or kind 3, and the caller must put the objects each draw method casts in the matching slots
     * or that method throws ClassCastException.
     */
    public ScreenContent(ColorPalette colors, Object second, Object payload, Object extra, ValueSetter state, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.secondState = second;
        this.payload = payload;
        this.extra = extra;
        this.valueState = state;
    }

    /**
     * Kind 2 constructor: scope becomes the semantics label, outcome the displayed name, and
     * activeServerId the palette. extra is later cast to ListBuilder, so a plain List of another
     * class fails at draw time.
     */
    public ScreenContent(String scope, String outcome, CallLogEntry activeServer, ColorPalette activeServerId, List extra) {
        this.kind = 2;
        this.valueState = scope;
        this.secondState = outcome;
        this.payload = activeServer;
        this.colors = activeServerId;
        this.extra = extra;
    }

    /**
     * Kind 4 constructor: activeServer holds the search text state, activeServerId the nullable
     * reflector list state, and outcome the callback run when a row is picked.
     */
    public ScreenContent(ServerType isReflector, ColorPalette scope, ValueSetter activeServer, ValueSetter activeServerId, ValueCallback outcome) {
        this.kind = 4;
        this.payload = isReflector;
        this.colors = scope;
        this.valueState = activeServer;
        this.secondState = activeServerId;
        this.extra = outcome;
    }

    /**
     * Casts obj to the composer and obj2 to a Number whose int value carries the changed bits; any
     * other argument types throw ClassCastException.
     */
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return drawServerPicker((UiComposer) obj, ((Number) obj2).intValue());
            case 1:
                return drawExportOptions((UiComposer) obj, ((Number) obj2).intValue());
            case 2:
                return drawCallEntry((UiComposer) obj, ((Number) obj2).intValue());
            case 3:
                return drawGeoTrip((UiComposer) obj, ((Number) obj2).intValue());
            case 4:
                return drawReflectorList((UiComposer) obj, ((Number) obj2).intValue());
            // Kinds other than 0 to 4 reach this branch, so kind 5 and any unexpected value both
            // draw a chat row.
            default:
                return drawChatRow((UiComposer) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * Draws a titled column with one selectable row per server in the list state; the row whose
     * serverId equals the active server's shows the accent indicator, and tapping a row runs a
     * remembered ServerSelect.
     */
    public final Unit drawServerPicker(UiComposer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the previous
        // output is reused and no groups are opened, so the method returns before touching any
        // slot.
        if ((changed & 3) == 2) {
            Composed composed = (Composed) composer;
            if (composed.getSkipping()) {
                composed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Opens the outer column node: the policy, locals, key hash and modifier are applied in
        // this order after createNode or useNode, and the endGroup(true) at the end of the method
        // closes it.
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, TracerCore.START, composer, 0);
        Composed composed = (Composed) composer;
        int keyHash = composed.compoundKeyHash;
        LocalValues locals = composed.currentLocalMap();
        Modifier modifier = ChannelMath.materialize(composer, base);
        NodeFactory factory = UiNodeProps.CONSTRUCTOR;
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(columnPolicy, composer, UiNodeProps.SET_MEASURE_POLICY);
        Updater.set(locals, composer, UiNodeProps.SET_LOCALS);
        NodeSetter setKeyHash = UiNodeProps.SET_KEY_HASH;
        // The key hash is written only on first insertion or when the remembered value differs,
        // which avoids updating the node on every recomposition.
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), keyHash)) {
            ComposeHelpers.applyKeyHash(keyHash, composed, keyHash, setKeyHash);
        }
        Updater.set(modifier, composer, UiNodeProps.SET_MODIFIER);
        String title = StringResources.get(composer, R.string.cnt_pick_server);
        TypeStyle titleStyle = TextStyles.TITLE;
        // The heading semantics lambda takes no inputs, so it is created once, when the slot still
        // holds EMPTY, and reused afterwards.
        composed.startReplaceGroup(-1352328963);
        Object remembered = composed.rememberedValue();
        EmptyMarker empty = SlotMarkers.EMPTY;
        if (remembered == empty) {
            remembered = new HeadingLambda(11);
            composed.updateRememberedValue(remembered);
        }
        ValueCallback headingSemantics = (ValueCallback) remembered;
        composed.endGroup(false);
        ComposeComponents.text(title, titleStyle, 0L, SemanticsModifiers.semantics(base, false, headingSemantics), 0, null, composer, 48, 52);
        float rowPadding = 12;
        Spacing.spacer(composer, androidx.compose.foundation.layout.c.d(base, rowPadding));
        composed.startReplaceGroup(-1352325297);
        // Each pass emits one row node; an empty list leaves only the title and spacer, and a null
        // list value throws when the loop starts.
        for (Server server : (List<Server>) ((ValueSetter) this.valueState).getValue()) {
            Modifier fullWidth = androidx.compose.foundation.layout.c.b(base, 1.0F);
            float cornerRadius = 10;
            Modifier clipped = UiKit.clip(fullWidth, Shapes.rounded(cornerRadius));
            String serverId = server.serverId;
            Server active = (Server) this.extra;
            // A null active server compares each serverId with null, so no row is selected unless
            // a server's own serverId is also null.
            boolean selected = Intrinsics.areEqual(serverId, active != null ? active.serverId : null);
            composed.startReplaceGroup(-2075125802);
            Object interaction = composed.rememberedValue();
            if (interaction == empty) {
                interaction = org.bouncycastle.pqc.crypto.lms.a.w(composed);
            }
            Callback2 interactionSource = (Callback2) interaction;
            RippleIndication ripple = ComposeShortcuts.ripple(3, -2075121998, composed, false);
            ValueSetter selectedState = (ValueSetter) this.secondState;
            // The click handler is rebuilt when the selection state or the server instance
            // changes; a change only in the payload state does not rebuild it.
            boolean invalid = composed.changed(selectedState) | composed.changedInstance(server);
            Object onClick = composed.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new ServerSelect(server, selectedState, (ValueSetter) this.payload, 0);
                composed.updateRememberedValue(onClick);
            }
            ValueProvider select = (ValueProvider) onClick;
            composed.endGroup(false);
            // The row is made selectable with the selected flag, the shared interaction source,
            // the ripple and the remembered click handler, then padded vertically by rowPadding.
            Modifier rowModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.selection.b.a(clipped,
                    selected, interactionSource, null, true, ripple, select), 0.0F, rowPadding, 1);
            VerticalAlignment centered = TracerCore.CENTER_X;
            TimeoutHandler rowPolicy = RowLayout.measurePolicy(Arrangements.START, centered, composer, 48);
            int rowKeyHash = composed.compoundKeyHash;
            LocalValues rowLocals = composed.currentLocalMap();
            Modifier rowMaterialized = ChannelMath.materialize(composer, rowModifier);
            NodeFactory rowFactory = UiNodeProps.CONSTRUCTOR;
            composed.startReusableNode();
            if (composed.inserting) {
                composed.createNode(rowFactory);
            } else {
                composed.useNode();
            }
            Updater.set(rowPolicy, composer, UiNodeProps.SET_MEASURE_POLICY);
            Updater.set(rowLocals, composer, UiNodeProps.SET_LOCALS);
            NodeSetter rowSetKeyHash = UiNodeProps.SET_KEY_HASH;
            if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composed, rowKeyHash, rowSetKeyHash);
            }
            Updater.set(rowMaterialized, composer, UiNodeProps.SET_MODIFIER);
            String activeId = active != null ? active.serverId : null;
            // Recomputes the same comparison as selected; it chooses the indicator colour, accent
            // for the current server and outline for the rest.
            boolean current = Intrinsics.areEqual(server.serverId, activeId);
            ColorPalette palette = this.colors;
            ComposeComponents.indicator(current ? palette.accent : palette.outline, 0, composer, 0, 2);
            Spacing.spacer(composer, androidx.compose.foundation.layout.c.k(cornerRadius));
            String name = server.serverName;
            // A blank server name shows a dash, so an unnamed row still has visible text to tap.
            if (StringUtil.isBlank(name)) {
                name = "—";
            }
            ComposeComponents.text(name, TextStyles.BODY, 0L, null, 0, null, composer, 48, 60);
            // Closes the row node opened with startReusableNode inside this iteration.
            composed.endGroup(true);
        }
        // Closes the replace group opened before the loop, then the outer column node.
        composed.endGroup(false);
        composed.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws a titled column with a description and two export buttons, ADIF as a primary button
     * and CSV as an outlined one, each firing an ExportAction with the same pending state and file
     * name.
     */
    public final Unit drawExportOptions(UiComposer composer, int changed) {
        if ((changed & 3) == 2) {
            Composed composed = (Composed) composer;
            if (composed.getSkipping()) {
                composed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, TracerCore.START, composer, 0);
        Composed composed = (Composed) composer;
        int keyHash = composed.compoundKeyHash;
        LocalValues locals = composed.currentLocalMap();
        Modifier modifier = ChannelMath.materialize(composer, base);
        NodeFactory factory = UiNodeProps.CONSTRUCTOR;
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(columnPolicy, composer, UiNodeProps.SET_MEASURE_POLICY);
        Updater.set(locals, composer, UiNodeProps.SET_LOCALS);
        NodeSetter setKeyHash = UiNodeProps.SET_KEY_HASH;
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), keyHash)) {
            ComposeHelpers.applyKeyHash(keyHash, composed, keyHash, setKeyHash);
        }
        Updater.set(modifier, composer, UiNodeProps.SET_MODIFIER);
        // Title, description and both labels come from string resources; the spacedString calls
        // also receive a gap value placed with each string.
        String title = StringResources.get(composer, R.string.jrn_export);
        TypeStyle titleStyle = TextStyles.TITLE;
        composed.startReplaceGroup(-1469728261);
        Object remembered = composed.rememberedValue();
        EmptyMarker empty = SlotMarkers.EMPTY;
        if (remembered == empty) {
            remembered = new SectionSemantics(3);
            composed.updateRememberedValue(remembered);
        }
        ValueCallback headingSemantics = (ValueCallback) remembered;
        composed.endGroup(false);
        ComposeComponents.text(title, titleStyle, 0L, SemanticsModifiers.semantics(base, false, headingSemantics), 0, null, composer, 48, 52);
        float gap = 8;
        ComposeComponents.text(ComposeShortcuts.spacedString(base, gap, composer, R.string.jrn_export_desc, composer), TextStyles.BODY, this.colors.textSecondary, null, 0, null, composer, 48, 56);
        String adifLabel = ComposeShortcuts.spacedString(base, 14, composer, R.string.jrn_export_adif, composer);
        Modifier adifModifier = androidx.compose.foundation.layout.c.b(base, 1.0F);
        composed.startReplaceGroup(-1469716058);
        // Reads the launcher from secondState; together with exportName it keys the ADIF action,
        // so a new launcher or name gives a fresh ExportAction.
        ActivityResultLauncher adifExporter = (ActivityResultLauncher) this.secondState;
        boolean adifChanged = composed.changedInstance(adifExporter);
        String exportName = (String) this.payload;
        boolean adifInvalid = adifChanged | composed.changed(exportName);
        Object adifAction = composed.rememberedValue();
        ValueSetter pending = (ValueSetter) this.valueState;
        // pending is not part of the key, so a new pending state object alone does not rebuild the
        // action.
        if (adifInvalid || adifAction == empty) {
            adifAction = new ExportAction(pending, adifExporter, exportName, 0);
            composed.updateRememberedValue(adifAction);
        }
        ValueProvider onAdif = (ValueProvider) adifAction;
        composed.endGroup(false);
        // The final integer arguments are flags passed through unchanged to the button component.
        ComposeComponents.primaryButton(adifLabel, onAdif, adifModifier, false, 0L, composer, 384, 24);
        String csvLabel = ComposeShortcuts.spacedString(base, gap, composer, R.string.jrn_export_csv, composer);
        Modifier csvModifier = androidx.compose.foundation.layout.c.b(base, 1.0F);
        composed.startReplaceGroup(-1469706523);
        // The CSV launcher comes from extra; its action uses variant 1 while the ADIF one uses 0,
        // and both share the same pending and exportName.
        ActivityResultLauncher csvExporter = (ActivityResultLauncher) this.extra;
        boolean csvInvalid = composed.changedInstance(csvExporter) | composed.changed(exportName);
        Object csvAction = composed.rememberedValue();
        if (csvInvalid || csvAction == empty) {
            csvAction = new ExportAction(pending, csvExporter, exportName, 1);
            composed.updateRememberedValue(csvAction);
        }
        ValueProvider onCsv = (ValueProvider) csvAction;
        composed.endGroup(false);
        ComposeComponents.outlinedButton(csvLabel, onCsv, csvModifier, false, composer, 384, 8);
        // Closes the column node opened at the top of the method.
        composed.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws one call-log row: a weighted column with the name and the joined details on the left,
     * and a right-aligned column with the time and, for positive durations, the formatted
     * duration.
     */
    public final Unit drawCallEntry(UiComposer composer, int changed) {
        if ((changed & 3) == 2) {
            Composed composed = (Composed) composer;
            if (composed.getSkipping()) {
                composed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        Composed composed = (Composed) composer;
        // The row's semantics lambda depends on the label string, so it is rebuilt whenever
        // composed.changed reports a new label.
        composed.startReplaceGroup(2046706695);
        String label = (String) this.valueState;
        boolean labelChanged = composed.changed(label);
        Object remembered = composed.rememberedValue();
        if (labelChanged || remembered == SlotMarkers.EMPTY) {
            remembered = new LabelSemantics(label, 23);
            composed.updateRememberedValue(remembered);
        }
        ValueCallback rowSemantics = (ValueCallback) remembered;
        composed.endGroup(false);
        // The label is attached to the outer row, so the row carries the label while its texts
        // stay its children.
        Modifier rowModifier = SemanticsModifiers.describe(base, rowSemantics);
        VerticalAlignment centered = TracerCore.CENTER_X;
        TimeoutHandler rowPolicy = RowLayout.measurePolicy(Arrangements.START, centered, composed, 48);
        int rowKeyHash = composed.compoundKeyHash;
        LocalValues rowLocals = composed.currentLocalMap();
        Modifier rowMaterialized = ChannelMath.materialize(composed, rowModifier);
        NodeFactory factory = UiNodeProps.CONSTRUCTOR;
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        NodeSetter setPolicy = UiNodeProps.SET_MEASURE_POLICY;
        Updater.set(rowPolicy, composed, setPolicy);
        NodeSetter setLocals = UiNodeProps.SET_LOCALS;
        Updater.set(rowLocals, composed, setLocals);
        NodeSetter setKeyHash = UiNodeProps.SET_KEY_HASH;
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), rowKeyHash)) {
            ComposeHelpers.applyKeyHash(rowKeyHash, composed, rowKeyHash, setKeyHash);
        }
        NodeSetter setModifier = UiNodeProps.SET_MODIFIER;
        Updater.set(rowMaterialized, composed, setModifier);
        // The left column takes all width left over by the right-hand time column.
        Modifier weighted = RowItems.weight(1.0F);
        VerticalArrangement top = Arrangements.TOP;
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, TracerCore.START, composed, 0);
        int columnKeyHash = composed.compoundKeyHash;
        LocalValues columnLocals = composed.currentLocalMap();
        Modifier columnMaterialized = ChannelMath.materialize(composed, weighted);
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(columnPolicy, composed, setPolicy);
        Updater.set(columnLocals, composed, setLocals);
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), columnKeyHash)) {
            ComposeHelpers.applyKeyHash(columnKeyHash, composed, columnKeyHash, setKeyHash);
        }
        Updater.set(columnMaterialized, composed, setModifier);
        TypeStyle nameStyle = TextStyles.EMPHASIS;
        CallLogEntry entry = (CallLogEntry) this.payload;
        boolean outgoing = entry.outgoing;
        ColorPalette palette = this.colors;
        // Outgoing calls draw the name in the accent colour and all other calls in the primary
        // text colour.
        long nameColor = outgoing ? palette.accent : palette.textPrimary;
        ComposeComponents.text((String) this.secondState, nameStyle, nameColor, null, 0, null, composed, 48, 56);
        float gap = 2;
        Spacing.spacer(composed, androidx.compose.foundation.layout.c.d(base, gap));
        // Joins the detail parts with " · "; for example, parts A and B give "A · B", and an empty
        // builder gives an empty caption.
        String details = CollectionUtil.joinToString((ListBuilder) this.extra, " · ", null, null, null, 62);
        TypeStyle captionStyle = TextStyles.CAPTION;
        ComposeComponents.text(details, captionStyle, palette.textSecondary, null, 0, null, composed, 48, 56);
        // Closes the left column before the time column opens, so both become siblings inside the
        // row.
        composed.endGroup(true);
        // The right column aligns its children to the end edge, which keeps the time and duration
        // flush right.
        ColumnPolicy endPolicy = ColumnLayout.measurePolicy(top, TracerCore.END, composed, 48);
        int endKeyHash = composed.compoundKeyHash;
        LocalValues endLocals = composed.currentLocalMap();
        Modifier endMaterialized = ChannelMath.materialize(composed, base);
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(endPolicy, composed, setPolicy);
        Updater.set(endLocals, composed, setLocals);
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), endKeyHash)) {
            ComposeHelpers.applyKeyHash(endKeyHash, composed, endKeyHash, setKeyHash);
        }
        Updater.set(endMaterialized, composed, setModifier);
        // Formats the call start with the shared timeFormat of CallLogScreen, so every row uses
        // the same pattern.
        String time = CallLogScreen.timeFormat.format(new Date(entry.timeMillis));
        ComposeComponents.text(time, captionStyle, palette.textSecondary, null, 0, null, composed, 48, 56);
        // Replace group around the optional duration, so rows with and without a duration keep a
        // stable slot layout.
        composed.startReplaceGroup(-1273573760);
        int duration = entry.durationSec;
        // Zero or negative durations show nothing beneath the time.
        if (duration > 0) {
            Spacing.spacer(composed, androidx.compose.foundation.layout.c.d(base, gap));
            // Durations of an hour or more show h:mm:ss and shorter ones m:ss; 3725 seconds gives
            // 1, 125/60 = 2, 5 as "1:02:05", and 125 seconds gives "2:05".
            String durationText = duration >= 3600
                    ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration / 3600), Integer.valueOf((duration % 3600) / 60), Integer.valueOf(duration % 60)}, 3))
                    : String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2));
            ComposeComponents.text(durationText, captionStyle, palette.accent, null, 0, null, composed, 48, 56);
        }
        // Closes the duration group, then the right column, then the outer row.
        composed.endGroup(false);
        composed.endGroup(true);
        composed.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws a card with a subtitle, a description, a row holding the controller's clientId, a Copy
     * button and a copied notice, and finally a full-width button that opens a handler built from
     * the Context.
     */
    public final Unit drawGeoTrip(UiComposer composer, int changed) {
        if ((changed & 3) == 2) {
            Composed composed = (Composed) composer;
            if (composed.getSkipping()) {
                composed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, TracerCore.START, composer, 0);
        Composed composed = (Composed) composer;
        int keyHash = composed.compoundKeyHash;
        LocalValues locals = composed.currentLocalMap();
        Modifier modifier = ChannelMath.materialize(composer, base);
        NodeFactory factory = UiNodeProps.CONSTRUCTOR;
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        NodeSetter setPolicy = UiNodeProps.SET_MEASURE_POLICY;
        Updater.set(columnPolicy, composer, setPolicy);
        NodeSetter setLocals = UiNodeProps.SET_LOCALS;
        Updater.set(locals, composer, setLocals);
        NodeSetter setKeyHash = UiNodeProps.SET_KEY_HASH;
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), keyHash)) {
            ComposeHelpers.applyKeyHash(keyHash, composed, keyHash, setKeyHash);
        }
        NodeSetter setModifier = UiNodeProps.SET_MODIFIER;
        Updater.set(modifier, composer, setModifier);
        // The title uses the subtitle style with a heading semantics lambda that is created once
        // and never rekeyed.
        String title = StringResources.get(composer, R.string.main_geo_trip_title);
        TypeStyle titleStyle = TextStyles.SUBTITLE;
        composed.startReplaceGroup(-894993984);
        Object remembered = composed.rememberedValue();
        EmptyMarker empty = SlotMarkers.EMPTY;
        if (remembered == empty) {
            remembered = new SemanticsLambda(12);
            composed.updateRememberedValue(remembered);
        }
        ValueCallback headingSemantics = (ValueCallback) remembered;
        composed.endGroup(false);
        ComposeComponents.text(title, titleStyle, 0L, SemanticsModifiers.semantics(base, false, headingSemantics), 0, null, composer, 48, 52);
        String description = ComposeShortcuts.spacedString(base, 6, composer, R.string.main_geo_trip, composer);
        TypeStyle bodyStyle = TextStyles.BODY;
        ColorPalette palette = this.colors;
        ComposeComponents.text(description, bodyStyle, palette.textSecondary, null, 0, null, composer, 48, 56);
        Spacing.spacer(composer, androidx.compose.foundation.layout.c.d(base, 8));
        VerticalAlignment centered = TracerCore.CENTER_X;
        // The row holds the weighted clientId text, the Copy button and the notice box side by
        // side.
        TimeoutHandler rowPolicy = RowLayout.measurePolicy(Arrangements.START, centered, composer, 48);
        int rowKeyHash = composed.compoundKeyHash;
        LocalValues rowLocals = composed.currentLocalMap();
        Modifier rowMaterialized = ChannelMath.materialize(composer, base);
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(rowPolicy, composer, setPolicy);
        Updater.set(rowLocals, composer, setLocals);
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), rowKeyHash)) {
            ComposeHelpers.applyKeyHash(rowKeyHash, composed, rowKeyHash, setKeyHash);
        }
        Updater.set(rowMaterialized, composer, setModifier);
        PttController trip = (PttController) this.payload;
        TypeStyle summaryStyle = TextStyles.EMPHASIS;
        Modifier weighted = RowItems.weight(1.0F);
        // clientId takes the leftover width, so the button and the notice stay at the row's right.
        ComposeComponents.text(trip.clientId, summaryStyle, 0L, weighted, 0, null, composer, 48, 52);
        String copyLabel = StringResources.get(composer, R.string.main_copy);
        composed.startReplaceGroup(267592388);
        ClipboardAccess clipboard = (ClipboardAccess) this.extra;
        // CopyAction is rebuilt when either the clipboard or the controller instance changes; the
        // copied state it writes is passed in but not part of the key.
        boolean copyInvalid = composed.changedInstance(clipboard) | composed.changedInstance(trip);
        Object copyAction = composed.rememberedValue();
        ValueSetter copied = (ValueSetter) this.valueState;
        if (copyInvalid || copyAction == empty) {
            copyAction = new CopyAction(clipboard, trip, copied, 5);
            composed.updateRememberedValue(copyAction);
        }
        ValueProvider onCopy = (ValueProvider) copyAction;
        composed.endGroup(false);
        ComposeComponents.outlinedButton(copyLabel, onCopy, null, false, composer, 0, 12);
        // The value returned here is handled like rememberedValue: EMPTY on first composition,
        // when the status semantics lambda is stored.
        Object liveRegion = ComposeShortcuts.reopenGroup(composed, true, -894972487);
        if (liveRegion == empty) {
            liveRegion = new SemanticsLambda(13);
            composed.updateRememberedValue(liveRegion);
        }
        ValueCallback statusSemantics = (ValueCallback) liveRegion;
        composed.endGroup(false);
        // The box always exists with its semantics modifier, and only its text depends on the
        // copied flag.
        Modifier statusModifier = SemanticsModifiers.semantics(base, true, statusSemantics);
        BoxPolicy boxPolicy = BoxLayout.measurePolicy(TracerCore.TOP_START, false);
        int boxKeyHash = composed.compoundKeyHash;
        LocalValues boxLocals = composed.currentLocalMap();
        Modifier boxMaterialized = ChannelMath.materialize(composer, statusModifier);
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(boxPolicy, composer, setPolicy);
        Updater.set(boxLocals, composer, setLocals);
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), boxKeyHash)) {
            ComposeHelpers.applyKeyHash(boxKeyHash, composed, boxKeyHash, setKeyHash);
        }
        Updater.set(boxMaterialized, composer, setModifier);
        composed.startReplaceGroup(267600696);
        // The caption appears only while the copied state holds true; a null value would throw on
        // unboxing.
        if ((Boolean) copied.getValue()) {
            ComposeComponents.text(StringResources.get(composer, R.string.main_copied), TextStyles.CAPTION, palette.textSecondary, null, 0, null, composer, 48, 56);
        }
        composed.endGroup(false);
        // Closes the notice box; the second endGroup(true) after the button closes the row that
        // holds it.
        composed.endGroup(true);
        String blockedLabel = ComposeShortcuts.spacedString(base, 10, composer, R.string.main_blocked_contact, composer);
        Modifier blockedModifier = androidx.compose.foundation.layout.c.b(base, 1.0F);
        composed.startReplaceGroup(-894961103);
        // The Context comes from secondState; a new Context instance rebuilds the OpenUrlHandler.
        Context context = (Context) this.secondState;
        boolean contextChanged = composed.changedInstance(context);
        Object contactAction = composed.rememberedValue();
        if (contextChanged || contactAction == empty) {
            contactAction = new OpenUrlHandler(context, 0);
            composed.updateRememberedValue(contactAction);
        }
        ValueProvider onContact = (ValueProvider) contactAction;
        composed.endGroup(false);
        ComposeComponents.outlinedButton(blockedLabel, onContact, blockedModifier, false, composer, 384, 8);
        // Closes the outer column opened at the start.
        composed.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws a reflector picker: a heading built from the server type, a search field, then a
     * loading notice, an error notice, or up to 60 clickable rows, depending on the list state.
     */
    public final Unit drawReflectorList(UiComposer composer, int changed) {
        if ((changed & 3) == 2) {
            Composed composed = (Composed) composer;
            if (composed.getSkipping()) {
                composed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        VerticalArrangement top = Arrangements.TOP;
        HorizontalAlignment start = TracerCore.START;
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
        Composed composed = (Composed) composer;
        int keyHash = composed.compoundKeyHash;
        LocalValues locals = composed.currentLocalMap();
        Modifier modifier = ChannelMath.materialize(composer, base);
        NodeFactory factory = UiNodeProps.CONSTRUCTOR;
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(columnPolicy, composer, UiNodeProps.SET_MEASURE_POLICY);
        Updater.set(locals, composer, UiNodeProps.SET_LOCALS);
        NodeSetter setKeyHash = UiNodeProps.SET_KEY_HASH;
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), keyHash)) {
            ComposeHelpers.applyKeyHash(keyHash, composed, keyHash, setKeyHash);
        }
        Updater.set(modifier, composer, UiNodeProps.SET_MODIFIER);
        String modeLabel = StringResources.get(composer, R.string.srv_mode_reflector);
        ServerType serverType = (ServerType) this.payload;
        // The heading is the reflector mode label, a space and the label of the server type.
        String title = org.bouncycastle.pqc.crypto.lms.a.h(modeLabel, " ", UiKit.label(serverType));
        TypeStyle titleStyle = TextStyles.TITLE;
        composed.startReplaceGroup(-1275325338);
        Object remembered = composed.rememberedValue();
        EmptyMarker empty = SlotMarkers.EMPTY;
        // Heading semantics created once; a different server type changes the title text but never
        // this lambda.
        if (remembered == empty) {
            remembered = new LazyHolder(1);
            composed.updateRememberedValue(remembered);
        }
        ValueCallback headingSemantics = (ValueCallback) remembered;
        composed.endGroup(false);
        ComposeComponents.text(title, titleStyle, 0L, SemanticsModifiers.semantics(base, false, headingSemantics), 0, null, composer, 48, 52);
        Spacing.spacer(composer, androidx.compose.foundation.layout.c.d(base, 12));
        // The search text state drives both the field and the filtering below, and the same object
        // is read again through queryState.
        ValueSetter searchState = (ValueSetter) this.valueState;
        String searchText = (String) searchState.getValue();
        composed.startReplaceGroup(-1275322585);
        Object writer = composed.rememberedValue();
        // The writer is remembered without a key, so it keeps writing into the first searchState
        // it was built with.
        if (writer == empty) {
            writer = new StateWriter(searchState, 25);
            composed.updateRememberedValue(writer);
        }
        ValueCallback onSearchChange = (ValueCallback) writer;
        composed.endGroup(false);
        String searchLabel = StringResources.get(composer, R.string.srv_mode_search);
        // The field's label and hint both use the same string resource.
        String searchHint = StringResources.get(composer, R.string.srv_mode_search);
        ReadableState queryState = searchState;
        ComposeComponents.textField(searchText, onSearchChange, null, searchLabel, null, false, false, searchHint, null, composer, 48, 372);
        Spacing.spacer(composer, androidx.compose.foundation.layout.c.d(base, 8));
        // A null list means the list has not arrived, an empty list is shown as an error, and
        // anything else is rendered as rows.
        List reflectors = (List) ((ValueSetter) this.secondState).getValue();
        ColorPalette palette = this.colors;
        // Each branch opens its own replace group with a distinct key, so switching between
        // loading, error and list replaces the earlier content cleanly.
        if (reflectors == null) {
            composed.startReplaceGroup(-1275314670);
            String loading = StringResources.get(composer, R.string.srv_mode_loading);
            TypeStyle captionStyle = TextStyles.CAPTION;
            long loadingColor = palette.textSecondary;
            composed.startReplaceGroup(-1275310145);
            Object loadingRemembered = composed.rememberedValue();
            if (loadingRemembered == empty) {
                loadingRemembered = new LazyHolder(2);
                composed.updateRememberedValue(loadingRemembered);
            }
            ValueCallback loadingSemantics = (ValueCallback) loadingRemembered;
            composed.endGroup(false);
            ComposeComponents.text(loading, captionStyle, loadingColor, SemanticsModifiers.semantics(base, false, loadingSemantics), 0, null, composer, 48, 48);
            composed.endGroup(false);
        } else if (reflectors.isEmpty()) {
            composed.startReplaceGroup(-1275307633);
            String listError = StringResources.get(composer, R.string.srv_mode_list_error);
            TypeStyle captionStyle = TextStyles.CAPTION;
            long errorColor = palette.error;
            composed.startReplaceGroup(-1275303201);
            Object errorRemembered = composed.rememberedValue();
            if (errorRemembered == empty) {
                errorRemembered = new LazyHolder(3);
                composed.updateRememberedValue(errorRemembered);
            }
            ValueCallback errorSemantics = (ValueCallback) errorRemembered;
            composed.endGroup(false);
            ComposeComponents.text(listError, captionStyle, errorColor, SemanticsModifiers.semantics(base, false, errorSemantics), 0, null, composer, 48, 48);
            composed.endGroup(false);
        } else {
            composed.startReplaceGroup(-879574618);
            // Surrounding spaces in the query are trimmed, so a query of only spaces counts as
            // empty and shows the sorted full list.
            String query = StringUtil.trim((String) queryState.getValue()).toString();
            List shown;
            if (query.length() == 0) {
                // With no query the full list is sorted by OrderComparator built with the server
                // type; filtered results below keep the source order and are not sorted.
                shown = CollectionUtil.sortedWith((Iterable) reflectors, new OrderComparator(6, serverType));
            } else {
                Iterable entries = (Iterable) reflectors;
                ArrayList matches = new ArrayList<>();
                // Keep entries whose id, name, location or host contain the query
                for (Object item : entries) {
                    HostEntry candidate = (HostEntry) item;
                    // The entry number is turned into its decimal text for the match, so query
                    // "12" matches numbers 12, 120 and 312.
                    if (!StringUtil.contains(String.valueOf(candidate.num), query, false) && !StringUtil.contains(candidate.name, query, true)
                            && !StringUtil.contains(candidate.desc, query, true) && !StringUtil.contains(candidate.host, query, true)) {
                        continue;
                    }
                    matches.add(item);
                }
                shown = matches;
            }
            // At most the first 60 entries are drawn; a longer sorted or filtered list is cut off
            // with no notice that more exist.
            for (HostEntry entry : (List<HostEntry>) CollectionUtil.take((Iterable) shown, 60)) {
                Modifier fullWidth = androidx.compose.foundation.layout.c.b(base, 1.0F);
                float rowPadding = 10;
                Modifier clipped = UiKit.clip(fullWidth, Shapes.rounded(rowPadding));
                composed.startReplaceGroup(-2090318593);
                Object interaction = composed.rememberedValue();
                if (interaction == empty) {
                    interaction = org.bouncycastle.pqc.crypto.lms.a.w(composed);
                }
                Callback2 interactionSource = (Callback2) interaction;
                RippleIndication ripple = ComposeShortcuts.ripple(0, -2090316059, composed, false);
                ValueCallback onPick = (ValueCallback) this.extra;
                // The click handler is keyed on both the pick callback and the entry, so each
                // row's handler passes its own entry.
                boolean invalid = composed.changed(onPick) | composed.changed(entry);
                Object clickAction = composed.rememberedValue();
                if (invalid || clickAction == empty) {
                    clickAction = new ClickAction(onPick, 8, entry);
                    composed.updateRememberedValue(clickAction);
                }
                ValueProvider onClick = (ValueProvider) clickAction;
                composed.endGroup(false);
                Modifier rowModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.a.d(clipped, interactionSource, false, null,
                        ripple, onClick, 12), 0.0F, rowPadding, 1);
                VerticalAlignment centered = TracerCore.CENTER_X;
                TimeoutHandler rowPolicy = RowLayout.measurePolicy(Arrangements.START, centered, composer, 48);
                int rowKeyHash = composed.compoundKeyHash;
                LocalValues rowLocals = composed.currentLocalMap();
                Modifier rowMaterialized = ChannelMath.materialize(composer, rowModifier);
                NodeFactory rowFactory = UiNodeProps.CONSTRUCTOR;
                composed.startReusableNode();
                if (composed.inserting) {
                    composed.createNode(rowFactory);
                } else {
                    composed.useNode();
                }
                NodeSetter setPolicy = UiNodeProps.SET_MEASURE_POLICY;
                Updater.set(rowPolicy, composer, setPolicy);
                NodeSetter setLocals = UiNodeProps.SET_LOCALS;
                Updater.set(rowLocals, composer, setLocals);
                NodeSetter rowSetKeyHash = UiNodeProps.SET_KEY_HASH;
                if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composed, rowKeyHash, rowSetKeyHash);
                }
                NodeSetter setModifier = UiNodeProps.SET_MODIFIER;
                Updater.set(rowMaterialized, composer, setModifier);
                // The number column has a fixed width of 64, which keeps the names in line across
                // rows.
                ComposeComponents.text(String.valueOf(entry.num), TextStyles.EMPHASIS, palette.accent, androidx.compose.foundation.layout.c.k(64), 0, null, composer,
                        3120, 48);
                Modifier weighted = RowItems.weight(1.0F);
                ColumnPolicy detailsPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
                int detailsKeyHash = composed.compoundKeyHash;
                LocalValues detailsLocals = composed.currentLocalMap();
                Modifier detailsMaterialized = ChannelMath.materialize(composer, weighted);
                composed.startReusableNode();
                if (composed.inserting) {
                    composed.createNode(rowFactory);
                } else {
                    composed.useNode();
                }
                Updater.set(detailsPolicy, composer, setPolicy);
                Updater.set(detailsLocals, composer, setLocals);
                if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), detailsKeyHash)) {
                    ComposeHelpers.applyKeyHash(detailsKeyHash, composed, detailsKeyHash, rowSetKeyHash);
                }
                Updater.set(detailsMaterialized, composer, setModifier);
                String name = entry.name;
                boolean nameBlank = StringUtil.isBlank(name);
                String host = entry.host;
                // A blank name shows the host instead, so every row still has a readable title.
                if (nameBlank) {
                    name = host;
                }
                ComposeComponents.text(name, TextStyles.BODY, 0L, null, 1, null, composer, 24624, 44);
                String location = entry.desc;
                // The caption is "desc · host:port" when desc is not blank, otherwise just
                // "host:port"; host and port are always shown.
                ComposeComponents.text((!StringUtil.isBlank(location) ? location.concat(" · ") : "") + host + ":" + entry.port, TextStyles.CAPTION, palette.textSecondary, null, 1, null, composer,
                        24624, 40);
                // Closes the details column and then this row's node, once each per entry.
                composed.endGroup(true);
                composed.endGroup(true);
            }
            // Closes the list branch's replace group; the loading and error branches close theirs
            // inside their own blocks.
            composed.endGroup(false);
        }
        // Closes the outer column opened at the start.
        composed.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws a message-thread row: a weighted column with the title, an optional unread badge and a
     * one-line preview, followed by the last message time and a delete button.
     */
    public final Unit drawChatRow(UiComposer composer, int changed) {
        if ((changed & 3) == 2) {
            Composed composed = (Composed) composer;
            if (composed.getSkipping()) {
                composed.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        VerticalAlignment centered = TracerCore.CENTER_X;
        EmptyModifier base = EmptyModifier.INSTANCE;
        HorizontalArrangement startArrangement = Arrangements.START;
        TimeoutHandler rowPolicy = RowLayout.measurePolicy(startArrangement, centered, composer, 48);
        Composed composed = (Composed) composer;
        int rowKeyHash = composed.compoundKeyHash;
        LocalValues rowLocals = composed.currentLocalMap();
        Modifier rowMaterialized = ChannelMath.materialize(composer, base);
        NodeFactory factory = UiNodeProps.CONSTRUCTOR;
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        NodeSetter setPolicy = UiNodeProps.SET_MEASURE_POLICY;
        Updater.set(rowPolicy, composer, setPolicy);
        NodeSetter setLocals = UiNodeProps.SET_LOCALS;
        Updater.set(rowLocals, composer, setLocals);
        NodeSetter setKeyHash = UiNodeProps.SET_KEY_HASH;
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), rowKeyHash)) {
            ComposeHelpers.applyKeyHash(rowKeyHash, composed, rowKeyHash, setKeyHash);
        }
        NodeSetter setModifier = UiNodeProps.SET_MODIFIER;
        Updater.set(rowMaterialized, composer, setModifier);
        Modifier weighted = RowItems.weight(1.0F);
        composed.startReplaceGroup(-226418054);
        // The address keys the column's description semantics, so a new address gives a new
        // lambda.
        String address = (String) this.secondState;
        boolean addressChanged = composed.changed(address);
        Object remembered = composed.rememberedValue();
        EmptyMarker empty = SlotMarkers.EMPTY;
        if (addressChanged || remembered == empty) {
            remembered = new DescriptionSemantics(address, 14);
            composed.updateRememberedValue(remembered);
        }
        ValueCallback description = (ValueCallback) remembered;
        composed.endGroup(false);
        // The description is placed on the weighted column, so it covers the title and preview but
        // not the time or delete button.
        Modifier columnModifier = SemanticsModifiers.describe(weighted, description);
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, TracerCore.START, composer, 0);
        int columnKeyHash = composed.compoundKeyHash;
        LocalValues columnLocals = composed.currentLocalMap();
        Modifier columnMaterialized = ChannelMath.materialize(composer, columnModifier);
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(columnPolicy, composer, setPolicy);
        Updater.set(columnLocals, composer, setLocals);
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), columnKeyHash)) {
            ComposeHelpers.applyKeyHash(columnKeyHash, composed, columnKeyHash, setKeyHash);
        }
        Updater.set(columnMaterialized, composer, setModifier);
        // The header row places the title and the unread badge on one line inside the column.
        TimeoutHandler headerPolicy = RowLayout.measurePolicy(startArrangement, centered, composer, 48);
        int headerKeyHash = composed.compoundKeyHash;
        LocalValues headerLocals = composed.currentLocalMap();
        Modifier headerMaterialized = ChannelMath.materialize(composer, base);
        composed.startReusableNode();
        if (composed.inserting) {
            composed.createNode(factory);
        } else {
            composed.useNode();
        }
        Updater.set(headerPolicy, composer, setPolicy);
        Updater.set(headerLocals, composer, setLocals);
        if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), headerKeyHash)) {
            ComposeHelpers.applyKeyHash(headerKeyHash, composed, headerKeyHash, setKeyHash);
        }
        Updater.set(headerMaterialized, composer, setModifier);
        TypeStyle titleStyle = TextStyles.EMPHASIS;
        ColorPalette palette = this.colors;
        long titleColor = palette.textPrimary;
        Modifier titleModifier = RowItems.weight(1.0F);
        String title = (String) this.extra;
        ComposeComponents.text(title, titleStyle, titleColor, titleModifier, 0, null, composer, 48, 48);
        composed.startReplaceGroup(1788009974);
        ThreadRow summary = (ThreadRow) this.payload;
        // The badge is emitted only for a positive unread count, inside a replace group so rows
        // with and without it keep stable slots.
        if (summary.unreadCount > 0) {
            Modifier clipped = UiKit.clip(base, Shapes.rounded(10));
            ShapeSpec circle = ShapeDefaults.CIRCLE;
            // The badge is clipped to rounded corners, filled with the accent colour in a circle
            // shape, and given size 18 plus horizontal padding 5.
            Modifier background = androidx.compose.foundation.a.a(clipped, palette.accent, circle);
            float badgeSize = 18;
            Modifier badgeModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.c.f(background,
                    badgeSize, 0.0F, 2), badgeSize, 0.0F, 2), 5, 0.0F, 2);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(TracerCore.CENTER, false);
            int boxKeyHash = composed.compoundKeyHash;
            LocalValues boxLocals = composed.currentLocalMap();
            Modifier boxMaterialized = ChannelMath.materialize(composer, badgeModifier);
            composed.startReusableNode();
            if (composed.inserting) {
                composed.createNode(factory);
            } else {
                composed.useNode();
            }
            Updater.set(boxPolicy, composer, setPolicy);
            Updater.set(boxLocals, composer, setLocals);
            if (composed.inserting || !Intrinsics.areEqual(composed.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composed, boxKeyHash, setKeyHash);
            }
            Updater.set(boxMaterialized, composer, setModifier);
            int unread = summary.unreadCount;
            // Counts above 99 are capped: 150 shows "99+" and 5 shows "5".
            ComposeComponents.text(unread > 99 ? "99+" : String.valueOf(unread), TextStyles.CAPTION, palette.onAccent, null, 1, null, composer, 24624, 40);
            composed.endGroup(true);
        }
        // Closes the badge replace group, then the header row.
        composed.endGroup(false);
        composed.endGroup(true);
        Spacing.spacer(composer, androidx.compose.foundation.layout.c.d(base, 2));
        SmsLogEntry last = summary.lastEntry;
        // Outgoing messages get an arrow prefix; an outgoing "hi" previews as "→ hi", an incoming
        // one as "hi".
        String preview = ComposeHelpers.builderOf(last.outgoing ? "→ " : "").append(last.text).toString();
        TypeStyle captionStyle = TextStyles.CAPTION;
        ComposeComponents.text(preview, captionStyle, palette.textSecondary, null, 1, null, composer, 24624, 40);
        // Closes the weighted column, so the time and button become siblings of it in the outer
        // row.
        composed.endGroup(true);
        Spacing.spacer(composer, androidx.compose.foundation.layout.c.k(8));
        // The time comes from lastEntry using SmsScreens' shared formatter.
        String time = SmsScreens.timeFormat.format(new Date(last.timeMillis));
        composed.startReplaceGroup(-226381155);
        Object timeRemembered = composed.rememberedValue();
        if (timeRemembered == empty) {
            timeRemembered = new LazyHolder(14);
            composed.updateRememberedValue(timeRemembered);
        }
        ValueCallback timeSemantics = (ValueCallback) timeRemembered;
        composed.endGroup(false);
        Modifier timeModifier = SemanticsModifiers.describe(base, timeSemantics);
        ComposeComponents.text(time, captionStyle, palette.textSecondary, timeModifier, 0, null, composer, 48, 48);
        IconImage deleteIcon = UiKit.deleteIcon();
        composed.startReplaceGroup(-226379091);
        Object deleteAction = composed.rememberedValue();
        // The delete action is built only on first composition, when the slot holds EMPTY, and is
        // reused on every later recomposition.
        if (deleteAction == empty) {
            deleteAction = new DeleteAction((ValueSetter) this.valueState, 13);
            composed.updateRememberedValue(deleteAction);
        }
        ValueProvider onDelete = (ValueProvider) deleteAction;
        composed.endGroup(false);
        // The button's accessibility text is formatted from a string resource with the chat title
        // as its argument.
        ComposeComponents.iconButton(deleteIcon, onDelete, 0L, StringResources.format(R.string.a11y_lst_delete_chat, new Object[]{title}, composer), composer, 48, 4);
        // Closes the outer row opened at the start.
        composed.endGroup(true);
        return Unit.INSTANCE;
    }
}
