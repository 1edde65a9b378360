/*
 * Renders the server panel as a Compose composable, in one of three layouts picked by two flags.
 * The first is a full column with a server picker row, connect button, optional error card, a
 * status card that takes the remaining height, an optional module row, an optional ID/talkgroup
 * field and the radio controls. The second is a surface that hands almost every field to a
 * separate content lambda. The third is a compact column with an optional push-to-talk button and
 * caption. All state arrives through the constructor as shared value holders and callbacks. Every
 * callback handed to a child is remembered in its own replaceable group and rebuilt only when the
 * instances it captures change.
 */
package app.core;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of the server panel: the expanded column, the placeholder surface
 * or the compact column, depending on {@link #isExpanded} and {@link #isPlaceholder}.
 */
public final class ServerPanel implements Function2 {

    /**
     * Read together with isPlaceholder to choose the layout. For example, true and false gives the
     * full column, true and true gives the surface (the placeholder test wins), and false and
     * false gives the compact column.
     */
    public final boolean isExpanded;
    public final boolean isPlaceholder;
    /**
     * May be null. With null, the full layout titles the picker with the dash_pick_server string
     * and never shows the module row.
     */
    public final Server selectedServer;
    public final boolean showRtt;
    /**
     * Passed unchanged to the status card in both column layouts and to the surface content.
     */
    public final ArrayList items;
    public final String searchQuery;
    public final ColorPalette colors;
    /**
     * Only tested against null. A non-null value adds the ID/talkgroup input field to the full
     * layout.
     */
    public final Server subscriber;
    /**
     * Holds a Boolean. True makes the input field show "ID" with idValue, and false makes it show
     * "TG" with talkgroupValue.
     */
    public final MutableValueState isDmrIdMode;
    public final MutableValueState idValue;
    public final CoroutineScope actions;
    public final PttController callbacks;
    public final List modules;
    public final MutableValueState talkgroupValue;
    /**
     * Its size decides whether stepping through talkgroups is offered. It must be larger than one
     * for the flag to be true.
     */
    public final List talkgroups;
    /**
     * Only its emptiness is checked here. A non-empty list gives the ID field a browse action, and
     * an empty one passes null instead.
     */
    public final ArrayList extraItems;
    public final boolean isEnabled;
    public final boolean isSelectable;
    public final RadioSession onSelect;
    public final MutableValueState moduleState;
    public final MutableValueState connectionState;
    /**
     * Holds a Number. It is shown after the status text only when showRtt is set and its int value
     * is above zero.
     */
    public final MutableValueState rttMillis;
    public final MutableValueState textFieldState;
    public final MutableValueState hasError;
    public final MutableValueState leadingIcon;
    public final MutableValueState trailingState;
    public final MutableValueState moduleSelection;
    /**
     * Holds a String or null. A non-null value replaces the default label of the ID field.
     */
    public final MutableValueState dmrIdLabel;
    public final MutableValueState talkgroupSelection;
    public final MutableValueState ownerLabel;
    public final MutableValueState frequency;
    public final MutableValueState channelState;
    public final MutableValueState slotState;
    public final MutableValueState colorCodeState;
    /**
     * In the compact layout, a non-null value is drawn as a caption at the very end. It is also
     * handed to the surface content.
     */
    public final String placeholder;
    /**
     * Used directly by the compact layout, where it adds the push-to-talk button; it is also
     * forwarded to the surface content.
     */
    public final boolean showAdvanced;
    /**
     * Used here only as an argument to the push-to-talk button in the compact layout.
     */
    public final int timeoutSeconds;

    /**
     * Stores each argument directly in its field, so the lists and state holders stay shared with
     * the caller. Changes the caller makes to them are seen on the next composition.
     */
    public ServerPanel(boolean isExpanded, boolean isPlaceholder, Server selectedServer, boolean showRtt, ArrayList items, String searchQuery, ColorPalette colors, Server subscriber, MutableValueState isDmrIdMode, MutableValueState idValue, CoroutineScope actions, PttController callbacks, List modules, MutableValueState talkgroupValue, List talkgroups, ArrayList extraItems, boolean isEnabled, boolean isSelectable, RadioSession onSelect, MutableValueState moduleState, MutableValueState connectionState, MutableValueState rttMillis, MutableValueState textFieldState, MutableValueState hasError, MutableValueState leadingIcon, MutableValueState trailingState, MutableValueState moduleSelection, MutableValueState dmrIdLabel, MutableValueState talkgroupSelection, MutableValueState ownerLabel, MutableValueState frequency, MutableValueState channelState, MutableValueState slotState, MutableValueState colorCodeState, String placeholder, boolean showAdvanced, int timeoutSeconds) {
        this.isExpanded = isExpanded;
        this.isPlaceholder = isPlaceholder;
        this.selectedServer = selectedServer;
        this.showRtt = showRtt;
        this.items = items;
        this.searchQuery = searchQuery;
        this.colors = colors;
        this.subscriber = subscriber;
        this.isDmrIdMode = isDmrIdMode;
        this.idValue = idValue;
        this.actions = actions;
        this.callbacks = callbacks;
        this.modules = modules;
        this.talkgroupValue = talkgroupValue;
        this.talkgroups = talkgroups;
        this.extraItems = extraItems;
        this.isEnabled = isEnabled;
        this.isSelectable = isSelectable;
        this.onSelect = onSelect;
        this.moduleState = moduleState;
        this.connectionState = connectionState;
        this.rttMillis = rttMillis;
        this.textFieldState = textFieldState;
        this.hasError = hasError;
        this.leadingIcon = leadingIcon;
        this.trailingState = trailingState;
        this.moduleSelection = moduleSelection;
        this.dmrIdLabel = dmrIdLabel;
        this.talkgroupSelection = talkgroupSelection;
        this.ownerLabel = ownerLabel;
        this.frequency = frequency;
        this.channelState = channelState;
        this.slotState = slotState;
        this.colorCodeState = colorCodeState;
        this.placeholder = placeholder;
        this.showAdvanced = showAdvanced;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerArg = (Composer) composer;
        ComposerImpl composer2;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((((Number) changed).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composerArg).getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Fields read by more than one branch are cached in locals first, so every branch
            // below works from the same values.
            RowScope rowScope = RowScope.INSTANCE;
            VerticalAlignment verticalAlignment = TracerCore.start;
            // EMPTY is the composer's marker for a slot with nothing remembered. Each remember
            // block below compares against it to decide whether to build a new object.
            EmptyMarker lVar = ComposerEmpty.EMPTY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ArrayList arrayList = this.extraItems;
            List list = this.talkgroups;
            MutableValueState yWVar = this.talkgroupValue;
            MutableValueState yWVar2 = this.idValue;
            MutableValueState yWVar3 = this.isDmrIdMode;
            ArrayList arrayList2 = this.items;
            PttController callbacks = this.callbacks;
            MutableValueState yWVar4 = this.connectionState;
            boolean zIsExpanded = this.isExpanded;
            ValueState yWVar5 = this.trailingState;
            ValueState yWVar6 = this.leadingIcon;
            ValueState yWVar7 = this.hasError;
            ValueState yWVar8 = this.textFieldState;
            boolean zIsPlaceholder = this.isPlaceholder;
            // The full layout needs both conditions. Once this test fails, the placeholder flag
            // alone decides between the surface and the compact column.
            if (zIsExpanded && !zIsPlaceholder) {
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                // The integer group keys are constants that let the composer match this code to
                // its slots across recompositions. Every start below is paired with an endGroup on
                // every path, including the branches that draw nothing.
                composer3.startReplaceableGroup(319150682);
                composer3.startReplaceableGroup(-1162469651);
                FillElement modifier = androidx.compose.foundation.layout.c.b;
                VerticalArrangement headerA1 = Arrangements.top;
                // The outer column stacks its children from the top. Its measure policy is
                // computed before the node is started because the setters below need it.
                BoxPolicy fmEqualToHeight = RowColumnPolicies.measurePolicy(headerA1, verticalAlignment, composer3, 0);
                // Every layout node here is emitted in the same order. First the key hash and
                // local map are captured, then the node is started, then it is created while
                // inserting or reused otherwise. After that come the measure policy, the local
                // map, the key hash and the modifier. Skipping startNode or the create/reuse step
                // would leave the node tree out of step with the slot table.
                int fmRtEpoch = composer3.compoundKeyHash;
                CompositionLocalMap fmFun = composer3.currentCompositionLocalMap();
                Modifier fmSmartCast = ChannelMath.materialize(composer3, modifier);
                ComposeNodes.Companion.getClass();
                NodeConstructor fmPairWith = ComposeNodeFunctions.nodeConstructor;
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(fmPairWith);
                } else {
                    composer3.useNode();
                }
                Setter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                Updater.set(fmEqualToHeight, composer3, setMeasurePolicy);
                Setter setLocalMap = ComposeNodeFunctions.setCompositionLocalMap;
                Updater.set(fmFun, composer3, setLocalMap);
                Setter fmLPlusBetween = ComposeNodeFunctions.setCompositeKeyHash;
                // The key hash is written only on first insertion or when the remembered one
                // differs. On a plain recomposition, an unchanged key costs no update.
                if (composer3.inserting || !composeContextMethods.areEqual(composer3.rememberedValue(), fmRtEpoch)) {
                    ComposeUtils.setIfChanged(fmRtEpoch, composer3, fmRtEpoch, fmLPlusBetween);
                }
                Setter setModifier = ComposeNodeFunctions.setModifier;
                Updater.set(fmSmartCast, composer3, setModifier);
                HorizontalAlignment hStart = TracerCore.centerVertically;
                HorizontalArrangement hShared = Arrangements.start;
                // Header row, with children laid out from the start and centred on the cross axis.
                RowPolicy obj = BoxPolicies.rowMeasurePolicy(hShared, hStart, composer3, 48);
                int fmRtDate = composer3.compoundKeyHash;
                CompositionLocalMap p = composer3.currentCompositionLocalMap();
                Modifier d = ChannelMath.materialize(composer3, modifierCompanion);
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(fmPairWith);
                } else {
                    composer3.useNode();
                }
                Updater.set(obj, composer3, setMeasurePolicy);
                Updater.set(p, composer3, setLocalMap);
                if (composer3.inserting || !composeContextMethods.areEqual(composer3.rememberedValue(), fmRtDate)) {
                    ComposeUtils.setIfChanged(fmRtDate, composer3, fmRtDate, fmLPlusBetween);
                }
                Updater.set(d, composer3, setModifier);
                // The clickable area takes weight 1 in the header row and is clipped to a corner
                // radius of 10 before the click handling is added.
                Modifier clipped = BuildersKt.clip(LayoutWeights.weight(1.0F), Paddings.rounded(10));
                composer3.startReplaceableGroup(2111737547);
                Object rememberedSource = composer3.rememberedValue();
                // The interaction holder is remembered. A fresh one is obtained only when the slot
                // still holds EMPTY, so the same holder survives later recompositions.
                InteractionHolder interactionSource = (InteractionHolder) (rememberedSource == lVar ? org.bouncycastle.pqc.crypto.lms.a.w(composer3) : rememberedSource);
                composer3.endGroup(false);
                String chooseServer = StringResources.stringResource(composer3, R.string.a11y_choose_server);
                Role composableLambda = ComposableLambdas.lambda(0, composer3, 2111742983);
                List modules = this.modules;
                // The picker action is rebuilt only when the modules list instance changes or
                // nothing is remembered yet. Reusing the same Function0 avoids handing the
                // clickable a new lambda on each recomposition.
                boolean modulesChanged = composer3.changedInstance(modules);
                Object pickerAction = composer3.rememberedValue();
                if (modulesChanged || pickerAction == lVar) {
                    MutableValueState moduleState = this.moduleState;
                    pickerAction = new ServerListAction(modules, moduleState, 1);
                    composer3.updateRememberedValue(pickerAction);
                }
                Function0 openPicker = (Function0) pickerAction;
                composer3.endGroup(false);
                // Builds the clickable from the clipped modifier, the remembered interaction
                // holder, the accessibility label, a role lambda and the picker action, then adds
                // padding around it.
                Modifier scalePx = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.a.d(clipped, interactionSource, false, chooseServer, composableLambda, openPicker, 4), 0.0F, 2, 1);
                RowPolicy obj2 = BoxPolicies.rowMeasurePolicy(hShared, hStart, composer3, 48);
                int fmRtEpoch2 = composer3.compoundKeyHash;
                CompositionLocalMap p2 = composer3.currentCompositionLocalMap();
                Modifier modifierMaterialize = ChannelMath.materialize(composer3, scalePx);
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(fmPairWith);
                } else {
                    composer3.useNode();
                }
                Updater.set(obj2, composer3, setMeasurePolicy);
                Updater.set(p2, composer3, setLocalMap);
                if (composer3.inserting || !composeContextMethods.areEqual(composer3.rememberedValue(), fmRtEpoch2)) {
                    ComposeUtils.setIfChanged(fmRtEpoch2, composer3, fmRtEpoch2, fmLPlusBetween);
                }
                Updater.set(modifierMaterialize, composer3, setModifier);
                ConnectionState serverSLoHi = (ConnectionState) yWVar4.getValue();
                ColorPalette zTS = this.colors;
                // The dot colour is derived from the current connection state and the palette, so
                // it changes on the next composition after the state holder changes.
                ComposeComponents.statusDot(DateFormats.statusValue(serverSLoHi, zTS), 10, composer3, 48, 0);
                Spacers.spacer(composer3, androidx.compose.foundation.layout.c.k(7));
                Modifier ePlus = LayoutWeights.weight(1.0F);
                // An inner column with weight 1 holds the title and status lines between the dot
                // and the chevron.
                BoxPolicy qVarBPlus = RowColumnPolicies.measurePolicy(headerA1, verticalAlignment, composer3, 0);
                int fmRtEpoch3 = composer3.compoundKeyHash;
                CompositionLocalMap fLocalsInsetBlocking = composer3.currentCompositionLocalMap();
                Modifier modifierMaterialize2 = ChannelMath.materialize(composer3, ePlus);
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(fmPairWith);
                } else {
                    composer3.useNode();
                }
                Updater.set(qVarBPlus, composer3, setMeasurePolicy);
                Updater.set(fLocalsInsetBlocking, composer3, setLocalMap);
                if (composer3.inserting || !composeContextMethods.areEqual(composer3.rememberedValue(), fmRtEpoch3)) {
                    ComposeUtils.setIfChanged(fmRtEpoch3, composer3, fmRtEpoch3, fmLPlusBetween);
                }
                Updater.set(modifierMaterialize2, composer3, setModifier);
                Server server = this.selectedServer;
                String strE;
                if (server != null) {
                    strE = DateFormats.serverLabel(server);
                } else {
                    strE = null;
                }
                composer3.startReplaceableGroup(-527562611);
                // stringResource sits in its own group because it is only called when no server
                // label exists. This keeps the slot layout the same whichever way the condition
                // goes.
                String title = strE == null ? StringResources.stringResource(composer3, R.string.dash_pick_server) : strE;
                composer3.endGroup(false);
                TextStyle titleStyle = TextStyles.title;
                ComposeComponents.text(title, titleStyle, 0L, null, 1, null, composer3, 24624, 44);
                String strG = DateFormats.statusText((ConnectionState) yWVar4.getValue(), composer3);
                composer3.startReplaceableGroup(-527556174);
                boolean showRtt = this.showRtt;
                ValueState rttMillis;
                String rttSuffix;
                // For example, showRtt true and rttMillis 42 give " · " followed by dash_rtt
                // formatted with 42. A value of 0 or below, or showRtt false, gives an empty
                // suffix, and the status text is shown alone.
                if (showRtt && ((Number) (rttMillis = this.rttMillis).getValue()).intValue() > 0) {
                    rttSuffix = ComposeUtils.concat(" \u00b7 ",
                            StringResources.stringResourceWithArgs(R.string.dash_rtt, new Object[]{((Number) rttMillis.getValue()).intValue()}, composer3));
                } else {
                    rttSuffix = "";
                }
                composer3.endGroup(false);
                ComposeComponents.text(strG + rttSuffix, TextStyles.caption, zTS.secondary, null, 1, null, composer3, 24624, 40);
                // The true argument closes a node group. This call ends the inner text column, and
                // the next endGroup(true) ends the clickable row.
                composer3.endGroup(true);
                ComposeComponents.icon(CloseableKt.chevron(), null, zTS.secondary, 20, composer3, 3072);
                composer3.endGroup(true);
                float spacing = 6;
                Spacers.spacer(composer3, androidx.compose.foundation.layout.c.k(spacing));
                composer3.startReplaceableGroup(2111778033);
                boolean serverChanged = composer3.changedInstance(server);
                RadioSession onSelect = this.onSelect;
                // The connect callback captures both the server and the session. Either instance
                // changing rebuilds it; otherwise the remembered one is reused.
                boolean zChanged = serverChanged | composer3.changedInstance(onSelect);
                Object obj3 = composer3.rememberedValue();
                if (zChanged || obj3 == lVar) {
                    obj3 = new ServerCallback(server, onSelect, 2);
                    composer3.updateRememberedValue(obj3);
                }
                ValueProvider yrVar = (ValueProvider) obj3;
                composer3.endGroup(false);
                composer3.startReplaceableGroup(2111779994);
                // This second callback captures only the session, so it is keyed on that alone.
                boolean zChanged2 = composer3.changedInstance(onSelect);
                Object obj4 = composer3.rememberedValue();
                if (zChanged2 || obj4 == lVar) {
                    obj4 = new RadioCallback(onSelect, 2);
                    composer3.updateRememberedValue(obj4);
                }
                ValueProvider yrVar2 = (ValueProvider) obj4;
                composer3.endGroup(false);
                // The connect button receives both remembered callbacks plus the enabled and
                // selectable flags. The endGroup(true) after it closes the header row.
                DateFormats.ConnectButton(showRtt, this.isEnabled, this.isSelectable, yrVar, yrVar2, 40, composer3, 196608, 0);
                composer3.endGroup(true);
                ConnectionState currentState = (ConnectionState) yWVar4.getValue();
                ConnectionError connectionError;
                // The card appears only when the current state is a ConnectionError. Any other
                // state leaves this null, and the card and its spacer are skipped.
                if (currentState instanceof ConnectionError) {
                    connectionError = (ConnectionError) currentState;
                } else {
                    connectionError = null;
                }
                // The group around the card is started and ended even when nothing is drawn, so
                // the slot structure stays the same whether or not an error exists.
                composer3.startReplaceableGroup(-404856044);
                if (connectionError != null) {
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.c.d(modifierCompanion, spacing));
                    composer3.startReplaceableGroup(2111787889);
                    // The error card's callback is keyed on server and session like the connect
                    // callback, but it is a separate remembered object in its own group.
                    boolean zChanged3 = composer3.changedInstance(server) | composer3.changedInstance(onSelect);
                    Object obj5 = composer3.rememberedValue();
                    if (zChanged3 || obj5 == lVar) {
                        obj5 = new ServerCallback(server, onSelect, 3);
                        composer3.updateRememberedValue(obj5);
                    }
                    ValueProvider yrVar3 = (ValueProvider) obj5;
                    composer3.endGroup(false);
                    DateFormats.ErrorCard(callbacks, connectionError, yrVar3, composer3, 0);
                }
                composer3.endGroup(false);
                Spacers.spacer(composer3, androidx.compose.foundation.layout.c.d(modifierCompanion, spacing));
                // Full width with weight 1 and fill true, so the status card takes whatever height
                // is left in the column.
                Modifier modifierWeight = rowScope.weight(androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F), 1.0F, true);
                FrameEvent value = (FrameEvent) yWVar8.getValue();
                // The error flag is read through a helper, while the other three card inputs are
                // read directly from their state holders.
                boolean zO = DateFormats.readFlag(yWVar7);
                IconValue value2 = (IconValue) yWVar6.getValue();
                FrameEvent g = (FrameEvent) yWVar5.getValue();
                // In this layout, the argument after the trailing frame is true. The compact
                // layout passes false there with different flag bits.
                DateFormats.channelStatusCard((ScreenModifier) modifierWeight, true, server, value, zO, showRtt, value2, arrayList2, this.searchQuery, false, g, true, composer3, 48, 48, 512);
                composer3.startReplaceableGroup(-404836829);
                // The module row needs a non-null server, the XLX type and a non-empty module
                // list. For example, an XLX server with no modules shows nothing, and any other
                // type never shows the row.
                if (server != null) {
                    ServerType type = ServerType.XLX;
                    if (server.serverType == type && !((Collection) server.modules).isEmpty()) {
                        Spacers.spacer(composer3, androidx.compose.foundation.layout.c.d(modifierCompanion, spacing));
                        Modifier fullWidth = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
                        float corner = 12;
                        Modifier clippedModule = BuildersKt.clip(fullWidth, Paddings.rounded(corner));
                        BoxShape rectangle = Results.rectangle;
                        // The row gets a surface background, a 1-unit border in the palette's
                        // border colour and rounded corners of 12. Background and border are
                        // applied after the clip, so they follow the same shape.
                        Modifier background = androidx.compose.foundation.a.a(clippedModule, zTS.surface, rectangle);
                        Shape largeShape = Paddings.rounded(corner);
                        Modifier bordered = Borders.border(background, 1, zTS.border, largeShape);
                        composer3.startReplaceableGroup(-404825716);
                        Object rememberedModuleSource = composer3.rememberedValue();
                        InteractionHolder moduleSource = (InteractionHolder) (rememberedModuleSource == lVar ? org.bouncycastle.pqc.crypto.lms.a.w(composer3) : rememberedModuleSource);
                        composer3.endGroup(false);
                        String modeToString1 = StringResources.stringResource(composer3, R.string.a11y_choose_module);
                        Role composableLambdaLambda = ComposableLambdas.lambda(0, composer3, -404820356);
                        Object moduleAction = composer3.rememberedValue();
                        // This action is remembered with no change keys. It is built once on first
                        // composition and reused afterwards.
                        if (moduleAction == lVar) {
                            MutableValueState moduleSelection = this.moduleSelection;
                            moduleAction = new StateToggle(moduleSelection, 24);
                            composer3.updateRememberedValue(moduleAction);
                        }
                        Function0 openModules = (Function0) moduleAction;
                        composer3.endGroup(false);
                        // The clickable is padded by the corner radius, which sets the row's inner
                        // spacing.
                        Modifier moduleModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.d(bordered, moduleSource, false,
                                modeToString1, composableLambdaLambda, openModules, 4), corner, 9);
                        RowPolicy modulePolicy = BoxPolicies.rowMeasurePolicy(hShared, hStart, composer3, 48);
                        int fmRtEpoch4 = composer3.compoundKeyHash;
                        CompositionLocalMap fLocalsInsetBlocking2 = composer3.currentCompositionLocalMap();
                        Modifier modifierMaterialize3 = ChannelMath.materialize(composer3, moduleModifier);
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(fmPairWith);
                        } else {
                            composer3.useNode();
                        }
                        Updater.set(modulePolicy, composer3, setMeasurePolicy);
                        Updater.set(fLocalsInsetBlocking2, composer3, setLocalMap);
                        if (composer3.inserting || !composeContextMethods.areEqual(composer3.rememberedValue(), fmRtEpoch4)) {
                            ComposeUtils.setIfChanged(fmRtEpoch4, composer3, fmRtEpoch4, fmLPlusBetween);
                        }
                        Updater.set(modifierMaterialize3, composer3, setModifier);
                        // The row text is the dash_module string, a ": " separator, and the
                        // server's description of its current module. The text takes weight 1 so
                        // the chevron stays at the end.
                        ComposeComponents.text(org.bouncycastle.pqc.crypto.lms.a.h(StringResources.stringResource(composer3, R.string.dash_module), ": ", server.describeModule(server.module)),
                                titleStyle, 0L, LayoutWeights.weight(1.0F), 1, null, composer3, 24624, 36);
                        ComposeComponents.icon(CloseableKt.chevron(), null, zTS.secondary, 20, composer3, 3072);
                        composer3.endGroup(true);
                    }
                }
                composer3.endGroup(false);
                composer3.startReplaceableGroup(-404802753);
                // The ID/talkgroup field is shown only when a subscriber is present; otherwise
                // only the group start and end run.
                if (this.subscriber != null) {
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.c.d(modifierCompanion, spacing));
                    // Both the prefix and the shown value follow the mode flag. For example, true
                    // gives "ID" with the idValue text, and false gives "TG" with the
                    // talkgroupValue text.
                    String str = ((Boolean) yWVar3.getValue()).booleanValue() ? "ID" : "TG";
                    String strConcat = ((Boolean) yWVar3.getValue()).booleanValue() ? (String) yWVar2.getValue() : (String) yWVar.getValue();
                    composer3.startReplaceableGroup(-404795589);
                    // The input action captures mode, ID, talkgroup, server, scope, controller and
                    // modules. A change in any of them rebuilds the action, so it never acts on
                    // stale captured values.
                    boolean idChanged = composer3.changed(yWVar3) | composer3.changed(yWVar2) | composer3.changedInstance(server);
                    CoroutineScope coroutineScope = this.actions;
                    boolean zChanged4 = idChanged | composer3.changedInstance(coroutineScope) | composer3.changedInstance(callbacks) | composer3.changedInstance(modules) | composer3.changed(yWVar);
                    Object objRu6 = composer3.rememberedValue();
                    if (zChanged4 || objRu6 == lVar) {
                        composer3.updateRememberedValue(objRu6 = new IdInputAction(yWVar3, yWVar2, server, coroutineScope, callbacks, modules, yWVar, 1));
                    }
                    Function1 yrVar4 = (Function1) objRu6;
                    composer3.endGroup(false);
                    String labelOverride = (String) this.dmrIdLabel.getValue();
                    composer3.startReplaceableGroup(-404786812);
                    // The override label wins when it is non-null. Otherwise DMR ID mode uses the
                    // dash_subscriber_dmr_id string, and talkgroup mode uses the literal
                    // "Talkgroup".
                    String strConcat2 = labelOverride == null
                            ? ((Boolean) yWVar3.getValue()).booleanValue() ? StringResources.stringResource(composer3, R.string.dash_subscriber_dmr_id)
                            : "Talkgroup" : labelOverride;
                    composer3.endGroup(false);
                    composer3.startReplaceableGroup(-404782857);
                    // The two step actions share the same key set and captures. They differ only
                    // in the final constructor argument, and each is remembered in its own group.
                    boolean zChanged5 = composer3.changedInstance(list) | composer3.changed(yWVar3) | composer3.changed(yWVar2) | composer3.changed(yWVar) | composer3.changedInstance(server) | composer3.changedInstance(coroutineScope) | composer3.changedInstance(callbacks)
                            | composer3.changedInstance(modules);
                    Object objRu7 = composer3.rememberedValue();
                    if (zChanged5 || objRu7 == lVar) {
                        objRu7 = new IdStepAction(list, yWVar3, yWVar2, yWVar, server, coroutineScope, callbacks, modules, 2);
                        composer3.updateRememberedValue(objRu7);
                    }
                    Function0 yrVar5 = (Function0) objRu7;
                    composer3.endGroup(false);
                    composer3.startReplaceableGroup(-404781930);
                    boolean zChanged6 = composer3.changedInstance(list) | composer3.changed(yWVar3) | composer3.changed(yWVar2) | composer3.changed(yWVar) | composer3.changedInstance(server) | composer3.changedInstance(coroutineScope) | composer3.changedInstance(callbacks)
                            | composer3.changedInstance(modules);
                    Object objRu8 = composer3.rememberedValue();
                    if (zChanged6 || objRu8 == lVar) {
                        IdStepAction talkgroupCallback = new IdStepAction(list, yWVar3, yWVar2, yWVar, server, coroutineScope, callbacks, modules, 3);
                        composer3.updateRememberedValue(talkgroupCallback);
                        objRu8 = talkgroupCallback;
                    }
                    Function0 yrVar6 = (Function0) objRu8;
                    composer3.endGroup(false);
                    // For example, one talkgroup gives false and three give true. An empty list
                    // also gives false.
                    boolean zA = list.size() > 1;
                    composer3.startReplaceableGroup(-404779352);
                    Function0 browseTalkgroups;
                    // When extraItems is empty, the browse handler is null and the inner group is
                    // never started. The outer group still opens and closes.
                    if (!arrayList.isEmpty()) {
                        composer3.startReplaceableGroup(-404778371);
                        Object objRu9 = composer3.rememberedValue();
                        if (objRu9 == lVar) {
                            MutableValueState talkgroupSelection = this.talkgroupSelection;
                            objRu9 = new StateToggle(talkgroupSelection, 25);
                            composer3.updateRememberedValue(objRu9);
                        }
                        browseTalkgroups = (Function0) objRu9;
                        composer3.endGroup(false);
                    } else {
                        browseTalkgroups = null;
                    }
                    composer3.endGroup(false);
                    composer3.startReplaceableGroup(-404775010);
                    composer3.startReplaceableGroup(-404774525);
                    // The mode toggle is keyed only on the mode holder, so it is rebuilt just when
                    // that holder instance changes.
                    boolean zChanged7 = composer3.changed(yWVar3);
                    Object objRu10 = composer3.rememberedValue();
                    if (zChanged7 || objRu10 == lVar) {
                        objRu10 = new StateToggle(yWVar3, 26);
                        composer3.updateRememberedValue(objRu10);
                    }
                    Function0 yrVar7 = (Function0) objRu10;
                    composer3.endGroup(false);
                    composer3.endGroup(false);
                    // The field receives the prefix, the value, the input action, the label, both
                    // step actions, the stepping flag, the optional browse action and the mode
                    // toggle.
                    DateFormats.drawIdField(str, strConcat, yrVar4, strConcat2, yrVar5, yrVar6, zA, browseTalkgroups, true, yrVar7, composer3, 100663296, 0);
                }
                composer3.endGroup(false);
                Spacers.spacer(composer3, androidx.compose.foundation.layout.c.d(modifierCompanion, spacing));
                // Drawn last in the full layout, after a fixed spacer, from the server, the
                // session and the five control state holders.
                DateFormats.drawControls(server, onSelect, this.ownerLabel, this.frequency, this.channelState, this.slotState, this.colorCodeState, composer3);
                // Closes the outer column node, then the two replaceable groups opened at the
                // start of this branch.
                composer3.endGroup(true);
                composer3.endGroup(false);
                composer3.endGroup(false);
            } else if (zIsPlaceholder) {
                ComposerImpl composer17 = (ComposerImpl) composerArg;
                composer17.startReplaceableGroup(319287361);
                FillElement wrapContent = androidx.compose.foundation.layout.c.c;
                MutableValueState yWVar9 = this.channelState;
                MutableValueState yWVar10 = this.slotState;
                // The surface wraps a remembered composable lambda. Its content object receives
                // the placeholder text and nearly every field, so that content draws its own
                // version of the panel.
                ChannelMath.surface(wrapContent, null, false,
                        CoroutineSupport.composable(1879440756,
                        new ServerPanelContent(this.placeholder, this.colors, this.selectedServer, yWVar3, yWVar2, this.actions, callbacks, this.modules, yWVar, list, arrayList, this.showRtt, this.isEnabled, this.isSelectable, this.onSelect, this.moduleState, yWVar4, this.rttMillis, this.moduleSelection, this.dmrIdLabel, this.talkgroupSelection, this.colorCodeState, arrayList2, this.searchQuery, this.showAdvanced, this.textFieldState,
                        this.hasError, this.leadingIcon, this.trailingState, this.ownerLabel, this.frequency, yWVar9, yWVar10), composer17), composer17, 3078, 6);
                composer17.endGroup(false);
            } else {
                // The compact layout uses one full-width column, with no header row or error card
                // of its own.
                ComposerImpl composer18 = (ComposerImpl) composerArg;
                composer18.startReplaceableGroup(321609385);
                FillElement fillMaxWidth2 = androidx.compose.foundation.layout.c.b;
                BoxPolicy fmEqualToHeight2 = RowColumnPolicies.measurePolicy(Arrangements.top, verticalAlignment, composer18, 0);
                int fmRtEpoch5 = composer18.compoundKeyHash;
                CompositionLocalMap fFun2 = composer18.currentCompositionLocalMap();
                Modifier modifierMaterialize4 = ChannelMath.materialize(composer18, fillMaxWidth2);
                ComposeNodes.Companion.getClass();
                NodeConstructor fmPairWith2 = ComposeNodeFunctions.nodeConstructor;
                composer18.startNode();
                if (composer18.inserting) {
                    composer18.createNode(fmPairWith2);
                } else {
                    composer18.useNode();
                }
                Updater.set(fmEqualToHeight2, composer18, ComposeNodeFunctions.setMeasurePolicy);
                Updater.set(fFun2, composer18, ComposeNodeFunctions.setCompositionLocalMap);
                Setter fmLPlusBetween2 = ComposeNodeFunctions.setCompositeKeyHash;
                if (composer18.inserting || !composeContextMethods.areEqual(composer18.rememberedValue(), fmRtEpoch5)) {
                    ComposeUtils.setIfChanged(fmRtEpoch5, composer18, fmRtEpoch5, fmLPlusBetween2);
                }
                Updater.set(modifierMaterialize4, composer18, ComposeNodeFunctions.setModifier);
                Server server9 = this.selectedServer;
                ColorPalette tileLoHi = this.colors;
                boolean zSelectorRgn = this.showRtt;
                RadioSession tileSetRandomSeed = this.onSelect;
                // The top of this layout is delegated to a single helper that receives the same
                // server, states and callbacks the full layout uses for its header, module row and
                // ID field.
                DateFormats.serverPanel(server9, tileLoHi, yWVar3, yWVar2, this.actions, callbacks, this.modules, yWVar, list, arrayList, zSelectorRgn, this.isEnabled, this.isSelectable, tileSetRandomSeed, this.moduleState, yWVar4, this.rttMillis, this.moduleSelection, this.dmrIdLabel, this.talkgroupSelection, this.colorCodeState, composer18);
                float gap = 10;
                Spacers.spacer(composer18, androidx.compose.foundation.layout.c.d(modifierCompanion, gap));
                // As in the full layout, the status card takes the remaining height through weight
                // 1 with fill true.
                Modifier modifierWeight2 = rowScope.weight(androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F), 1.0F, true);
                FrameEvent textState = (FrameEvent) yWVar8.getValue();
                boolean zO2 = DateFormats.readFlag(yWVar7);
                IconValue value3 = (IconValue) yWVar6.getValue();
                FrameEvent g2 = (FrameEvent) yWVar5.getValue();
                DateFormats.channelStatusCard((ScreenModifier) modifierWeight2, true, server9, textState, zO2, zSelectorRgn, value3, arrayList2, this.searchQuery, false, g2, false, composer18, 0, 0, 2560);
                Spacers.spacer(composer18, androidx.compose.foundation.layout.c.d(modifierCompanion, 8));
                // The controls come after an 8-unit spacer rather than the 10-unit gap used
                // elsewhere in this branch.
                DateFormats.drawControls(server9, tileSetRandomSeed, this.ownerLabel, this.frequency, this.channelState, this.slotState, this.colorCodeState, composer18);
                composer18.startReplaceableGroup(1465893568);
                if (this.showAdvanced) {
                    Spacers.spacer(composer18, androidx.compose.foundation.layout.c.d(modifierCompanion, gap));
                    // The first argument of the push-to-talk button is read as a Boolean from the
                    // hasError holder.
                    boolean advancedValue = (Boolean) yWVar7.getValue();
                    composer18.startReplaceableGroup(1465899687);
                    // Both button callbacks capture only the session, so each is rebuilt only when
                    // that instance changes.
                    boolean sessionChanged = composer18.changedInstance(tileSetRandomSeed);
                    Object obj8 = composer18.rememberedValue();
                    if (sessionChanged || obj8 == lVar) {
                        obj8 = new RadioCallback(tileSetRandomSeed, 4);
                        composer18.updateRememberedValue(obj8);
                    }
                    Function0 yrVar8 = (Function0) obj8;
                    composer18.endGroup(false);
                    composer18.startReplaceableGroup(1465901077);
                    boolean zChanged8 = composer18.changedInstance(tileSetRandomSeed);
                    Object obj9 = composer18.rememberedValue();
                    if (zChanged8 || obj9 == lVar) {
                        obj9 = new RadioCallback(tileSetRandomSeed, 5);
                        composer18.updateRememberedValue(obj9);
                    }
                    Function0 yrVar9 = (Function0) obj9;
                    composer18.endGroup(false);
                    // The button receives both callbacks and the timeout. It is drawn only when
                    // showAdvanced is set, inside a group that always opens and closes.
                    DashboardComposables.PttButton(advancedValue, zSelectorRgn, yrVar8, yrVar9, this.timeoutSeconds, composer18, 6);
                }
                composer18.endGroup(false);
                composer18.startReplaceableGroup(1465905011);
                String text = this.placeholder;
                // A null placeholder skips both the spacer and the caption.
                if (text != null) {
                    Spacers.spacer(composer18, androidx.compose.foundation.layout.c.d(modifierCompanion, 5));
                    ComposeComponents.text(text, TextStyles.caption, tileLoHi.secondary, null, 0, null, composer18, 48, 56);
                }
                composer18.endGroup(false);
                // Closes the compact column node, then its replaceable group.
                composer18.endGroup(true);
                composer18.endGroup(false);
            }
        }
        // Function2 requires a return value, and Unit is the only result on every path.
        return Unit.INSTANCE;
    }
}
