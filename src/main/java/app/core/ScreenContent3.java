/*
 * Draws one of three column layouts through a composer: a module list for a server, an information
 * sheet with a copyable client id and link buttons, or a list of recorded transmissions with play
 * and stop controls. Each constructor fixes screenId and packs its inputs into the same eight
 * generic fields, so what a field holds depends on which constructor ran. invoke receives the
 * composer and a change mask, casts the fields back to the types its branch expects, and then
 * either skips the whole group or emits nodes. Click handlers are kept in composer slots and
 * rebuilt only when the values they capture change.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.directory.DirApi$User;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Implements ComposableBody so a caller can run an instance as a body taking the composer and
 * change mask. An instance serves one screen for its whole life, because screenId is final and is
 * only read to pick the branch in invoke.
 */
public final class ScreenContent3 implements ComposableBody {
    /**
     * Selects the branch in invoke: 0 draws the module list, 1 draws the information sheet, and
     * any other value falls to the default branch, the recordings list. The three constructors set
     * it to 0, 1 and 2 respectively.
     */
    public final int screenId;
    /**
     * Palette read by every branch for the accent, secondary text, highlight and background
     * colors; only the field is final, not what the palette holds.
     */
    public final ColorPalette colors;
    /**
     * Generic slots whose types differ per screen. Each branch casts them back to the types its
     * own constructor stored, so running one screen's casts on another screen's instance would
     * throw ClassCastException.
     */
    public final Object owner;
    public final Object actions;
    public final PttController profile;
    public final Object source;
    public final Object selection;
    public final ValueSetter state;

    /** screenId == 0: module picker of a server. */
    public ScreenContent3(Server server, CoroutineScope scope, PttController profile,
                          List modules, RadioSession radioSession,
                          ValueSetter androidViewObject, ColorPalette colors) {
        // In this screen owner holds the server. Its modules list supplies the rows and its module
        // field marks the current row. The separate modules list, scope, controller, session and
        // setter are never drawn; they are only captured into each row's selection handler.
        this.screenId = 0;

        this.owner  = server;
        this.actions = scope;
        this.profile   = profile;
        this.source = modules;
        this.selection = radioSession;
        this.state    = androidViewObject;
        this.colors   = colors;
    }

    /** screenId == 1: "more" / about sheet. */
    public ScreenContent3(ColorPalette colors, Context context, ValueProvider onLogoutRequested, PttController ui,
                          DeviceSource source, String text, ValueSetter mutableTextError) {
        // Here owner holds the context that both link handlers capture, and actions holds the
        // provider the bottom row calls. profile is the controller whose clientId is shown. source
        // and selection are the device source and text that the copy handler captures. state is
        // the setter whose value, when it is not null, is drawn under the id row.
        this.screenId = 1;
        this.colors = colors;

        this.owner   = context;
        this.actions = onLogoutRequested;
        this.profile    = ui;
        this.source  = source;
        this.selection = text;
        this.state     = mutableTextError;
    }

    /** screenId == 2: replay list. */
    public ScreenContent3(ColorPalette colors, RadioSession radioSession, ValueProvider whatsNewSectionsState, ValueSetter dismiss,
                          PttController onSetReplayTx, SimpleDateFormat selectedDeviceId, ValueSetter replayEntries) {
        // Going by how invoke reads them: state must hold a List of RecordingSnapshot, and source
        // holds the id of the entry now playing as a Long, or null. actions must be the
        // SimpleDateFormat for timestamps. owner is the provider handed to the dismiss handler,
        // selection is the radio session, and profile is the controller whose router caches users.
        this.screenId = 2;
        this.colors            = colors;

        this.selection         = radioSession;
        this.owner  = whatsNewSectionsState;
        this.state          = dismiss;
        this.profile           = onSetReplayTx;
        this.actions           = selectedDeviceId;
        this.source             = replayEntries;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // (changed & 3) == 2 means no input changed, so the group may be skipped
        switch (this.screenId) {
            case 0:
                {
                    AppComposer composer = (AppComposer) p1;
                    Composer2 skipped;
                    // The skip is taken only when both tests pass. If the composer is not
                    // skipping, for example while it inserts content for the first time, the body
                    // runs even though the mask reports no change.
                    if ((((Number) p2).intValue() & 3) == 2 && (skipped = (Composer2) composer).isSkipping()) {
                        skipped.skipToGroupEnd();
                    } else {
                        // The outer column fills its parent, stacks its children from the top and
                        // aligns them at the start. The same companion value also serves as the
                        // base for the spacer and row modifiers built below.
                        ModifierCompanion fillMaxSize = ModifierCompanion.instance;
                        VerticalArrangement topArrangement = Arrangements.topArrangement;
                        HorizontalAlignment startAlignment = Alignments.start;
                        ColumnPolicy columnPolicy = Layouts.columnPolicy(topArrangement, startAlignment, composer, 0);
                        Composer2 composer2 = (Composer2) composer;
                        // Every node in this method is emitted in the same order. The key hash and
                        // local map are read before the node starts, the node is created when the
                        // composer is inserting and reused otherwise, and then the measure policy,
                        // locals, hash and modifier are set. A matching endGroup(true) closes the
                        // node after its children.
                        int compositeHash = composer2.compoundKeyHash;
                        LocalMap parentMap = composer2.currentCompositionLocalMap();
                        UiModifier materializedModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                        NodeConstants.CONSTRUCTOR.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        composer2.startReusableNode();
                        if (composer2.inserting) composer2.createNode(constructor);
                        else composer2.useNode();
                        NodeUpdater.set(columnPolicy, composer, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(parentMap, composer, NodeSetters.setLocalMap);
                        NodeSetter setCompositeKeyHash = NodeSetters.setHash;
                        // The key hash is written only on insertion or when the stored value
                        // differs, so a recomposition whose hash did not change performs no
                        // update.
                        if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), compositeHash)) {
                            HashUpdater.update(compositeHash, composer2, compositeHash, setCompositeKeyHash);
                        }
                        NodeUpdater.set(materializedModifier, composer, NodeSetters.setModifier);
                        // The title comes from a string resource and uses the title style; the
                        // spacer that follows puts a 12 dp gap between the title and the first
                        // module row.
                        String resShow_dash_module = StringResources.stringResource(composer, R.string.dash_module);
                        ComposeComponents.text(resShow_dash_module, TextStyles.titleStyle, 0L, null, 0,
                                null, composer, 48, 60);
                        float dp = 12;
                        SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.d(fillMaxSize, dp));
                        // This replaceable group wraps the whole loop, and the endGroup(false)
                        // after the loop closes it. As a result, the per-row groups opened inside
                        // always sit between a balanced pair of markers, however many modules
                        // there are.
                        composer2.startReplaceableGroup(1465987172);
                        Server availableModules = (Server) this.owner;
                        // The rows come from the server's own modules list, not from the list
                        // stored in source, which only reaches the selection handler. An empty
                        // server list leaves just the title and the spacer in the column.
                        Iterator<String> iterator = ((List<String>) availableModules.modules).iterator();
                        while (iterator.hasNext()) {
                            String moduleName = iterator.next();
                            UiModifier cardShape = androidx.compose.foundation.layout.c.b(fillMaxSize, 1.0F);
                            float gap = 10;
                            UiModifier clipped = ClipModifiers.clip(cardShape, CornerShapes.roundedCorner(gap));
                            String currentModuleName = availableModules.module;
                            // isSelected is a plain equality check of the row's name against the
                            // server's current module. That one comparison decides both the
                            // selectable state and, below, the color of the leading marker.
                            boolean isSelected = RuntimeChecks.areEqual(moduleName, currentModuleName);
                            // One group per row holds the row's cached values. Its first slot is
                            // filled through the helper only while it still holds the empty
                            // marker, and it is then passed to the selectable modifier together
                            // with the indication.
                            composer2.startReplaceableGroup(-1951194134);
                            Object rememberedValue = composer2.rememberedValue();
                            EmptyMarker reportUtils = EmptyMarker.INSTANCE;
                            if (rememberedValue == reportUtils) {
                                rememberedValue = org.bouncycastle.pqc.crypto.lms.a.w(composer2);
                            }
                            Callback2 moduleCallback = (Callback2) rememberedValue;
                            RippleIndication indication = ComposeUtils.composableLambda(3, -1951191355, composer2, false);
                            boolean changedServer = composer2.changedInstance(availableModules);
                            CoroutineScope scope = (CoroutineScope) this.actions;
                            // Using | instead of || makes every changed check run on each pass.
                            // The composer therefore compares the same stored values in the same
                            // order, whether or not an earlier check has already reported a
                            // change.
                            boolean changedScope = changedServer | composer2.changedInstance(scope);
                            PttController profile = this.profile;
                            boolean changedProfile = changedScope | composer2.changedInstance(profile);
                            List modules = (List) this.source;
                            boolean changedModules = changedProfile | composer2.changedInstance(modules);
                            RadioSession radioSession = (RadioSession) this.selection;
                            boolean changedResources = changedModules
                                    | composer2.changedInstance(radioSession)
                                    | composer2.changed(moduleName);
                            Object callbackValue = composer2.rememberedValue();
                            // A fresh SelectTargetHandler captures the row's module name along
                            // with the session, server, scope, controller, list and setter. It
                            // replaces the stored handler on the first pass or when any of those
                            // inputs changed, so a click always acts on the current values.
                            if (changedResources || callbackValue == reportUtils) {
                                SelectTargetHandler moduleSelectInvocation = new SelectTargetHandler(moduleName,
                                        radioSession, availableModules, scope,
                                        profile, modules, this.state);
                                composer2.updateRememberedValue(moduleSelectInvocation);
                                callbackValue = moduleSelectInvocation;
                            }
                            ValueProvider selectModule = (ValueProvider) callbackValue;
                            // The per-row cache group is closed before the row node opens, so the
                            // cached handlers and the row node sit side by side inside the loop
                            // group.
                            composer2.endGroup(false);
                            UiModifier moduleModifier = androidx.compose.foundation.selection.b.a(clipped,
                                    isSelected, moduleCallback, null, true, indication, selectModule);
                            UiModifier moduleRow = androidx.compose.foundation.layout.b.h(moduleModifier, 0.0F, dp, 1);
                            VerticalAlignment verticalCenter = Alignments.centerVertically;
                            // Each row lays out its children from the start and centers them
                            // vertically. The node is opened with the same ordered steps as the
                            // outer column and is closed at the endGroup(true) at the end of the
                            // loop body.
                            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.startArrangement, verticalCenter, composer, 48);
                            int moduleRowHash = composer2.compoundKeyHash;
                            LocalMap moduleRowMap = composer2.currentCompositionLocalMap();
                            UiModifier materializedRow = ModifierMaterializer.materialize(composer, moduleRow);
                            NodeConstants.CONSTRUCTOR.getClass();
                            NodeFactory moduleRowConstructor = NodeSetters.constructor;
                            composer2.startReusableNode();
                            if (composer2.inserting) composer2.createNode(moduleRowConstructor);
                            else composer2.useNode();
                            NodeUpdater.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
                            NodeUpdater.set(moduleRowMap, composer, NodeSetters.setLocalMap);
                            NodeSetter setModuleCompositeKeyHash = NodeSetters.setHash;
                            if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), moduleRowHash)) {
                                HashUpdater.update(moduleRowHash, composer2, moduleRowHash, setModuleCompositeKeyHash);
                            }
                            NodeUpdater.set(materializedRow, composer, NodeSetters.setModifier);
                            // This repeats the isSelected comparison. The leading color marker is
                            // drawn in accent for the current module and in surfaceHighlight for
                            // every other row.
                            boolean isCurrent = RuntimeChecks.areEqual(moduleName, currentModuleName);
                            ComposeComponents.spacer(isCurrent
                                    ? this.colors.accent
                                    : this.colors.surfaceHighlight, 0, composer, 0, 2);
                            SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.k(gap));
                            // The row text is whatever the server returns when it describes that
                            // module name, drawn in the body style after a 10 dp gap.
                            String moduleDescription = availableModules.describeModule(moduleName);
                            AppTextStyle bodyStyle = TextStyles.bodyStyle;
                            ComposeComponents.text(moduleDescription, bodyStyle, 0L, null, 0, null, composer,
                                    48, 60);
                            composer2.endGroup(true);
                        }
                        // The loop group is closed first and the column node second, which is the
                        // reverse of the order in which they were opened.
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AppComposer composer = (AppComposer) p1;
                    Composer2 skipped;
                    // The mask test matches the other branches: the low two bits equal to 2,
                    // together with a skipping composer, bypass the whole sheet.
                    if ((3 & ((Number) p2).intValue()) == 2 && (skipped = (Composer2) composer).isSkipping()) {
                        skipped.skipToGroupEnd();
                    } else {
                    ModifierCompanion fillMaxSize = ModifierCompanion.instance;
                    VerticalArrangement topArrangement = Arrangements.topArrangement;
                    HorizontalAlignment startAlignment = Alignments.start;
                    ColumnPolicy columnPolicy = Layouts.columnPolicy(topArrangement, startAlignment, composer, 0);
                    Composer2 composer2 = (Composer2) composer;
                    int compositeHash = composer2.compoundKeyHash;
                    LocalMap parentMap = composer2.currentCompositionLocalMap();
                    UiModifier materializedModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    NodeConstants.CONSTRUCTOR.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(constructor);
                    else composer2.useNode();
                    NodeUpdater.set(columnPolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(parentMap, composer, NodeSetters.setLocalMap);
                    NodeSetter setCompositeKeyHash = NodeSetters.setHash;
                    if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), compositeHash)) {
                        HashUpdater.update(compositeHash, composer2, compositeHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materializedModifier, composer, NodeSetters.setModifier);
                    // The first row holds the header icon, an 8 dp gap and a clickable headline.
                    // Its node opens inside the column and closes at the endGroup(true) that
                    // follows the headline text.
                    VerticalAlignment verticalCenter = Alignments.centerVertically;
                    StrategyConstant startArrangement = Arrangements.startArrangement;
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(startArrangement, verticalCenter, composer, 48);
                    int rowCompositeHash = composer2.compoundKeyHash;
                    LocalMap rowParentMap = composer2.currentCompositionLocalMap();
                    UiModifier rowMaterializedModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(constructor);
                    else composer2.useNode();
                    NodeUpdater.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(rowParentMap, composer, NodeSetters.setLocalMap);
                    if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), rowCompositeHash)) {
                        HashUpdater.update(rowCompositeHash, composer2, rowCompositeHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(rowMaterializedModifier, composer, NodeSetters.setModifier);
                    VectorIcon resIcon = PremiumIcons.workspacePremium;
                    // The vector is built from path commands only while the static field is still
                    // null and is then stored in it. Later compositions read the cached vector and
                    // skip the path building.
                    if (resIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WorkspacePremium", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultBlend = VectorDefaults.defaultBlend;
                        SolidBrush fill = new SolidBrush(ColorValues.black);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(9.68F, 13.69F);
                        path.lineTo(12.0F, 11.93F);
                        path.lineToRelative(2.31F, 1.76F);
                        path.lineToRelative(-0.88F, -2.85F);
                        path.lineTo(15.75F, 9.0F);
                        path.horizontalLineToRelative(-2.84F);
                        path.lineTo(12.0F, 6.19F);
                        path.lineTo(11.09F, 9.0F);
                        path.horizontalLineTo(8.25F);
                        path.lineToRelative(2.31F, 1.84F);
                        path.lineTo(9.68F, 13.69F);
                        path.close();
                        path.moveTo(20.0F, 10.0F);
                        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
                        path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                        path.verticalLineTo(23.0F);
                        path.lineToRelative(6.0F, -2.0F);
                        path.lineToRelative(6.0F, 2.0F);
                        path.verticalLineToRelative(-7.72F);
                        path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                        path.close();
                        path.moveTo(12.0F, 4.0F);
                        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
                        path.close();
                        ImageVectorBuilder.addPath$default(builder, path.nodes, fill);
                        resIcon = builder.build();
                        PremiumIcons.workspacePremium = resIcon;
                    }
                    // The header icon is tinted with the accent color at size 22 and has no
                    // content description.
                    ComposeComponents.icon(resIcon, null, this.colors.accent, 22, composer, 3072);
                    float smallGap = 8;
                    SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.k(smallGap));
                    String resMoreFreeTitle = StringResources.stringResource(composer, R.string.more_free_title);
                    AppTextStyle headlineStyle = TextStyles.headlineStyle;
                    composer2.startReplaceableGroup(746177132);
                    Object rememberedValue = composer2.rememberedValue();
                    EmptyMarker reportUtils = EmptyMarker.INSTANCE;
                    // ClickHandler(14) captures nothing that can change, so it is created once, on
                    // the first pass when the slot holds the empty marker, and reused after that.
                    if (rememberedValue == reportUtils) {
                        rememberedValue = new ClickHandler(14);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ValueCallback titleClick = (ValueCallback) rememberedValue;
                    composer2.endGroup(false);
                    UiModifier resourceProvider = ClickModifiers.clickable(fillMaxSize, false, titleClick);
                    ComposeComponents.text(resMoreFreeTitle, headlineStyle, 0L, resourceProvider, 0, null, composer,
                            48, 52);
                    composer2.endGroup(true);
                    String resShow_more_free_desc = ComposeUtils.stringResourceSpaced(fillMaxSize, 6, composer, R.string.more_free_desc, composer);
                    AppTextStyle bodyStyle = TextStyles.bodyStyle;
                    ComposeComponents.text(resShow_more_free_desc, bodyStyle, this.colors.secondaryText, null, 0,
                            null, composer, 48, 56);
                    float gap10 = 10;
                    String resShow_more_device_id = ComposeUtils.stringResourceSpaced(fillMaxSize, gap10, composer, R.string.more_device_id, composer);
                    ComposeComponents.text(resShow_more_device_id, TextStyles.smallStyle,
                            this.colors.secondaryText, null, 0, null, composer, 48, 56);
                    float gap4 = 4;
                    SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.d(fillMaxSize, gap4));
                    // The second row holds the client id and the copy button. The id text has
                    // weight 1, so it takes whatever width the button leaves.
                    RowPolicy startRow = RowLayouts.rowPolicy(startArrangement, verticalCenter, composer, 48);
                    int rowCompositeHash2 = composer2.compoundKeyHash;
                    LocalMap rowParentMap2 = composer2.currentCompositionLocalMap();
                    UiModifier rowMaterializedModifier2 = ModifierMaterializer.materialize(composer, fillMaxSize);
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(constructor);
                    else composer2.useNode();
                    NodeUpdater.set(startRow, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(rowParentMap2, composer, NodeSetters.setLocalMap);
                    if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), rowCompositeHash2)) {
                        HashUpdater.update(rowCompositeHash2, composer2, rowCompositeHash2, setCompositeKeyHash);
                    }
                    NodeUpdater.set(rowMaterializedModifier2, composer, NodeSetters.setModifier);
                    PttController profile = this.profile;
                    AppTextStyle captionStyle = TextStyles.captionStyle;
                    UiModifier weightModifier = LayoutWeights.weight(1.0F);
                    ComposeComponents.text(profile.clientId, captionStyle, 0L, weightModifier, 0, null, composer, 48, 52);
                    VectorIcon contentCopy = PreferenceKeys.contentCopyIcon;
                    // The copy icon is cached the same way as the header icon: it is built once
                    // while its static field is null and reused from then on.
                    if (contentCopy == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultBlend = VectorDefaults.defaultBlend;
                        SolidBrush fill = new SolidBrush(ColorValues.black);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(16.0F, 1.0F);
                        path.lineTo(4.0F, 1.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(4.0F, 3.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.lineTo(16.0F, 1.0F);
                        path.close();
                        path.moveTo(19.0F, 5.0F);
                        path.lineTo(8.0F, 5.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 7.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(19.0F, 21.0F);
                        path.lineTo(8.0F, 21.0F);
                        path.lineTo(8.0F, 7.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        ImageVectorBuilder.addPath$default(builder, path.nodes, fill);
                        contentCopy = builder.build();
                        PreferenceKeys.contentCopyIcon = contentCopy;
                    }
                    String resA11yCopyLabel = StringResources.stringResource(composer, R.string.a11y_more_copy_id);
                    composer2.startReplaceableGroup(746197104);
                    DeviceSource deviceSource = (DeviceSource) this.source;
                    // The copy handler is rebuilt when the device source instance, the controller
                    // instance or the text changes. The non-short-circuit | keeps all three checks
                    // running on every pass.
                    boolean changedSource = composer2.changedInstance(deviceSource) | composer2.changedInstance(profile);
                    String text = (String) this.selection;
                    boolean changedProfileId = changedSource | composer2.changed(text);
                    Object rememberedCopyIdInvocation = composer2.rememberedValue();
                    ValueSetter stateMutator = this.state;
                    if (changedProfileId || rememberedCopyIdInvocation == reportUtils) {
                        // The handler also receives the state setter. What that setter holds is
                        // read a few lines below to decide whether a status line is drawn.
                        rememberedCopyIdInvocation = new CopyIdHandler(deviceSource, profile, text,
                                stateMutator, 0);
                        composer2.updateRememberedValue(rememberedCopyIdInvocation);
                    }
                    ValueProvider copyIdHandler = (ValueProvider) rememberedCopyIdInvocation;
                    composer2.endGroup(false);
                    // The button shows the copy icon in accent and uses the localized copy label
                    // as its accessible description.
                    ComposeComponents.iconButton(contentCopy, copyIdHandler, this.colors.accent,
                            resA11yCopyLabel, composer, 0, 0);
                    // The helper hands back the slot used for the box's click handler.
                    // ClickHandler(15) is stored only when that slot still holds the empty marker,
                    // and the endGroup(false) below closes the group it sits in.
                    Object rememberedStatus = ComposeUtils.rememberLambda(composer2, true, 2068450118);
                    if (rememberedStatus == reportUtils) {
                        rememberedStatus = new ClickHandler(15);
                        composer2.updateRememberedValue(rememberedStatus);
                    }
                    ValueCallback copyShapeHandler = (ValueCallback) rememberedStatus;
                    composer2.endGroup(false);
                    UiModifier copyLabelModifier = ClickModifiers.clickable(fillMaxSize, true, copyShapeHandler);
                    // The box aligns its content at the top start and is clickable through the
                    // cached handler, so the optional status line below is drawn inside a tappable
                    // area.
                    BoxPolicy boxPolicy = BoxComponents.boxMeasurePolicy(Alignments.topStart, false);
                    int currentCompoundKeyHash = composer2.compoundKeyHash;
                    LocalMap currentComposer = composer2.currentCompositionLocalMap();
                    UiModifier materializedCopyLabel = ModifierMaterializer.materialize(composer, copyLabelModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(constructor);
                    else composer2.useNode();
                    NodeUpdater.set(boxPolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(currentComposer, composer, NodeSetters.setLocalMap);
                    if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), currentCompoundKeyHash)) {
                        HashUpdater.update(currentCompoundKeyHash, composer2, currentCompoundKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materializedCopyLabel, composer, NodeSetters.setModifier);
                    // The status text is read from the state on every composition. When it is null
                    // nothing is drawn; when it holds a string, a small column shows it in accent
                    // after an 8 dp gap.
                    String currentValue = (String) stateMutator.getValue();
                    // The conditional content sits in its own replaceable group, so the slots that
                    // follow line up the same way whether or not the status text is present.
                    composer2.startReplaceableGroup(746210663);
                    if (currentValue != null) {
                        ColumnPolicy statusColumn = Layouts.columnPolicy(topArrangement, startAlignment, composer, 0);
                        int columnHash = composer2.compoundKeyHash;
                        LocalMap columnMap = composer2.currentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                        composer2.startReusableNode();
                        if (composer2.inserting) composer2.createNode(constructor);
                        else composer2.useNode();
                        NodeUpdater.set(statusColumn, composer, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(columnMap, composer, NodeSetters.setLocalMap);
                        if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), columnHash)) {
                            HashUpdater.update(columnHash, composer2, columnHash, setCompositeKeyHash);
                        }
                        NodeUpdater.set(columnModifier, composer, NodeSetters.setModifier);
                        SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.d(fillMaxSize, smallGap));
                        ComposeComponents.text(currentValue, TextStyles.buttonStyle, this.colors.accent,
                                null, 0, null, composer, 48, 56);
                        composer2.endGroup(true);
                    }
                    // These calls close the conditional group and then the box node, which ends
                    // the id section before the divider.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    float gap16 = 16;
                    SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.d(fillMaxSize, gap16));
                    // The divider is a full-width strip 1 high, with a surfaceHighlight background
                    // in the default shape, placed after a 16 dp gap.
                    UiModifier dividerModifier = androidx.compose.foundation.layout.c.d(
                            androidx.compose.foundation.layout.c.b(fillMaxSize, 1.0F), 1);
                    ShapeValue cornerRadius = ShapeValues.defaultShape;
                    BoxComponents.divider(androidx.compose.foundation.a.a(dividerModifier,
                            this.colors.surfaceHighlight, cornerRadius), composer, 0);
                    String aboutTitle = ComposeUtils.stringResourceSpaced(fillMaxSize, gap16, composer, R.string.more_about, composer);
                    AppTextStyle titleStyle = TextStyles.titleStyle;
                    // ClickHandler(16) is cached once, like the headline handler, and makes the
                    // section title clickable.
                    composer2.startReplaceableGroup(2068465549);
                    Object updateReportTitle = composer2.rememberedValue();
                    if (updateReportTitle == reportUtils) {
                        updateReportTitle = new ClickHandler(16);
                        composer2.updateRememberedValue(updateReportTitle);
                    }
                    ValueCallback updateReport = (ValueCallback) updateReportTitle;
                    composer2.endGroup(false);
                    UiModifier aboutReportModifier = ClickModifiers.clickable(fillMaxSize, false, updateReport);
                    ComposeComponents.text(aboutTitle, titleStyle, 0L, aboutReportModifier, 0, null, composer, 48, 52);
                    String aboutDesc = ComposeUtils.stringResourceSpaced(fillMaxSize, gap10, composer, R.string.more_about_desc, composer);
                    ComposeComponents.text(aboutDesc, bodyStyle, this.colors.secondaryText, null, 0, null, composer, 48, 56);
                    String studioReport = ComposeUtils.stringResourceSpaced(fillMaxSize, gap10, composer, R.string.more_about_studio, composer);
                    ComposeComponents.text(studioReport, captionStyle, 0L, null, 0, null, composer, 48, 60);
                    // The audio label depends only on the device's first supported ABI. If it is
                    // one of the two listed ABIs the first label is used, otherwise the second.
                    // For example, a device whose first ABI is armeabi-v7a gets the second label.
                    Iterable nativeAbis = (Iterable) ArrayConversions.listOf(new String[]{"arm64-v8a", "x86_64"});
                    String[] deviceAbis = Build.SUPPORTED_ABIS;
                    RuntimeChecks.checkNotNullExpressionValue(deviceAbis, "SUPPORTED_ABIS");
                    // An empty SUPPORTED_ABIS array gives null here. The membership test then
                    // fails, so the second label is chosen.
                    String primaryAbi = deviceAbis.length == 0 ? null : deviceAbis[0];
                    String audioFamily = IterableSearch.contains(nativeAbis, primaryAbi) ? "MD380" : "mbelib-neo";
                    // The version line formats the resource with two arguments, the fixed version
                    // text and the audio label chosen above, and draws it in secondary text color.
                    String versionString = StringResources.stringResourceWithArgs(R.string.more_version, new Object[]{"2.2.6", audioFamily}, composer);
                    ComposeComponents.text(versionString, TextStyles.buttonStyle, this.colors.secondaryText,
                            null, 0, null, composer, 48, 56);
                    float gap14 = 14;
                    String groupIntro = ComposeUtils.stringResourceSpaced(fillMaxSize, gap14, composer, R.string.more_in_tg_group, composer);
                    ComposeComponents.text(groupIntro, captionStyle, 0L, null, 0, null, composer, 48, 60);
                    String groupDescription = ComposeUtils.stringResourceSpaced(fillMaxSize, gap4, composer, R.string.more_tg_group_desc, composer);
                    ComposeComponents.text(groupDescription, bodyStyle, this.colors.secondaryText, null, 0,
                            null, composer, 48, 56);
                    String telegramLabel = ComposeUtils.stringResourceSpaced(fillMaxSize, gap14, composer, R.string.more_our_telegram, composer);
                    UiModifier telegramColumn = androidx.compose.foundation.layout.c.b(fillMaxSize, 1.0F);
                    // Both link handlers capture the context and differ only by their index
                    // argument, 0 or 1. Each is rebuilt when the context instance changes.
                    composer2.startReplaceableGroup(2068497601);
                    Context currentContext = (Context) this.owner;
                    boolean changedContextForTelegram = composer2.changedInstance(currentContext);
                    Object telegramInvocation = composer2.rememberedValue();
                    if (changedContextForTelegram || telegramInvocation == reportUtils) {
                        telegramInvocation = new OpenUrlHandler(currentContext, 0);
                        composer2.updateRememberedValue(telegramInvocation);
                    }
                    ValueProvider telegramHandler = (ValueProvider) telegramInvocation;
                    composer2.endGroup(false);
                    ComposeComponents.button(telegramLabel, telegramHandler, telegramColumn, false, composer, 384, 8);
                    String privacyLabel = ComposeUtils.stringResourceSpaced(fillMaxSize, smallGap, composer, R.string.more_privacy_policy, composer);
                    UiModifier privacyColumn = androidx.compose.foundation.layout.c.b(fillMaxSize, 1.0F);
                    composer2.startReplaceableGroup(2068505894);
                    boolean changedContextForPrivacy = composer2.changedInstance(currentContext);
                    Object privacyInvocation = composer2.rememberedValue();
                    if (changedContextForPrivacy || privacyInvocation == reportUtils) {
                        privacyInvocation = new OpenUrlHandler(currentContext, 1);
                        composer2.updateRememberedValue(privacyInvocation);
                    }
                    ValueProvider privacyHandler = (ValueProvider) privacyInvocation;
                    composer2.endGroup(false);
                    ComposeComponents.button(privacyLabel, privacyHandler, privacyColumn, false, composer, 384, 8);
                    String understoodLabel = ComposeUtils.stringResourceSpaced(fillMaxSize, gap14, composer, R.string.more_understood, composer);
                    UiModifier understoodColumn = androidx.compose.foundation.layout.c.b(fillMaxSize, 1.0F);
                    // The last row uses the provider from actions directly rather than caching it,
                    // so a new provider passed in at construction takes effect on the next
                    // composition.
                    ComposeComponents.switchRow(understoodLabel, (ValueProvider) this.actions,
                            understoodColumn, false, 0L, composer, 384, 24);
                    // This call closes the outer column node of the sheet.
                    composer2.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AppComposer composer = (AppComposer) p1;
                    Composer2 skipped;
                    // Uses the same skip test as the other two branches, so an unchanged, skipping
                    // composition bypasses the entire list.
                    if ((((Number) p2).intValue() & 3) == 2 && (skipped = (Composer2) composer).isSkipping()) {
                        skipped.skipToGroupEnd();
                    } else {
                    StrategyConstant startArrangement = Arrangements.startArrangement;
                    // Unlike the other screens' columns, this one spaces its children 6 apart
                    // instead of stacking them flush.
                    SpacedArrangement gapArrangement = new SpacedArrangement(6);
                    ModifierCompanion innerColumn = ModifierCompanion.instance;
                    HorizontalAlignment startAlignment = Alignments.start;
                    ColumnPolicy columnPolicy = Layouts.columnPolicy(gapArrangement, startAlignment, composer, 6);
                    Composer2 composer2 = (Composer2) composer;
                    int compositeHash = composer2.compoundKeyHash;
                    LocalMap parentMap = composer2.currentCompositionLocalMap();
                    UiModifier materializedModifier = ModifierMaterializer.materialize(composer, innerColumn);
                    NodeConstants.CONSTRUCTOR.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(constructor);
                    else composer2.useNode();
                    NodeUpdater.set(columnPolicy, composer, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(parentMap, composer, NodeSetters.setLocalMap);
                    NodeSetter setCompositeKeyHash = NodeSetters.setHash;
                    if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), compositeHash)) {
                        HashUpdater.update(compositeHash, composer2, compositeHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(materializedModifier, composer, NodeSetters.setModifier);
                    String clearTitle = StringResources.stringResource(composer, R.string.replay_title);
                    AppTextStyle titleStyle = TextStyles.titleStyle;
                    composer2.startReplaceableGroup(842445069);
                    Object markCallback = composer2.rememberedValue();
                    EmptyMarker reportUtils = EmptyMarker.INSTANCE;
                    // SemanticsLambda(20) is created once and kept, and it makes the title text
                    // clickable.
                    if (markCallback == reportUtils) {
                        markCallback = new SemanticsLambda(20);
                        composer2.updateRememberedValue(markCallback);
                    }
                    ValueCallback semanticsLambda = (ValueCallback) markCallback;
                    composer2.endGroup(false);
                    ComposeComponents.text(clearTitle, titleStyle, 0L,
                            ClickModifiers.clickable(innerColumn, false, semanticsLambda), 0, null, composer, 48, 52);
                    String replayHint = StringResources.stringResource(composer, R.string.replay_hint);
                    ComposeComponents.text(replayHint, TextStyles.buttonStyle, this.colors.secondaryText,
                            null, 0, null, composer, 48, 56);
                    SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.d(innerColumn, 4));
                    // The empty message sits in its own group, so later slots keep their positions
                    // whether or not the message is drawn.
                    composer2.startReplaceableGroup(842450669);
                    Timebomb whatsNewSectionsState = this.state;
                    // The message appears only when the list has no entries. The loop below then
                    // runs zero times, leaving the message between the hint and the done row.
                    if (((List) whatsNewSectionsState.getValue()).isEmpty()) {
                        String emptyMessage = StringResources.stringResource(composer, R.string.replay_empty);
                        ComposeComponents.text(emptyMessage, TextStyles.bodyStyle, this.colors.secondaryText,
                                null, 0, null, composer, 48, 56);
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(842457114);
                    // Each RecordingSnapshot in the state's list becomes one row. The list is read
                    // from the state again here rather than reused from the emptiness check above.
                    Iterator snapshotIterator = ((Iterable) (List) whatsNewSectionsState.getValue()).iterator();
                    RadioSession radioSession = (RadioSession) this.selection;
                    while (snapshotIterator.hasNext()) {
                        RecordingSnapshot entry = (RecordingSnapshot) snapshotIterator.next();
                        // The playing id is read for each entry. An entry counts as current only
                        // when that id is not null and equals entry.id, so a null id leaves every
                        // row idle.
                        Long currentReplayId = (Long) ((ValueSetter) this.source).getValue();
                        boolean isCurrentEntry = currentReplayId != null && currentReplayId.longValue() == entry.id;
                        PttRouter pttRouter = this.profile.pttRouter;
                        int userId = entry.userId;
                        DirApi$User recordedUser;
                        // The user lookup holds the cache object's monitor for the get call only;
                        // the label logic after it runs outside the lock.
                        synchronized ((UserCache) pttRouter.userCache) {
                            recordedUser = (DirApi$User) ((UserCache) pttRouter.userCache).get(userId);
                        }
                        String entryName = entry.name;
                        String userLabel;
                        // The label comes from a fallback chain: the entry's name if it is not
                        // blank, otherwise the cached user's callsign if it is present and not
                        // blank, otherwise the user id in decimal. For example, an entry with an
                        // empty name whose user's callsign is blank shows its numeric userId.
                        if (StringUtil.isBlank(entryName)) {
                            if (recordedUser == null) {
                                userLabel = String.valueOf(userId);
                            } else {
                                String displayName = recordedUser.callsign;
                                if (displayName == null) {
                                    userLabel = String.valueOf(userId);
                                } else {
                                    userLabel = StringUtil.isBlank(displayName) ? null : displayName;
                                    if (userLabel == null) {
                                        userLabel = String.valueOf(userId);
                                    }
                                }
                            }
                        } else {
                            userLabel = entryName;
                        }
                        String playingLabel = StringResources.stringResource(composer, R.string.a11y_more_replay_playing);
                        boolean isTalkgroup = entry.isTalkgroup;
                        int target = entry.target;
                        String entryTypeValue;
                        // Talkgroup and direct targets use separately keyed groups and different
                        // resources. Both format the target number as text, so target 91 is passed
                        // to the resource as "91".
                        if (isTalkgroup) {
                            composer2.startReplaceableGroup(337384599);
                            entryTypeValue = StringResources.stringResourceWithArgs(R.string.a11y_to_tg, new Object[]{String.valueOf(target)}, composer);
                        } else {
                            composer2.startReplaceableGroup(337386583);
                            entryTypeValue = StringResources.stringResourceWithArgs(R.string.a11y_to_id, new Object[]{String.valueOf(target)}, composer);
                        }
                        composer2.endGroup(false);
                        long timestamp = entry.timestamp;
                        Date time = new Date(timestamp);
                        DateFormat dateFormat = (SimpleDateFormat) this.actions;
                        String a11yDescription = org.bouncycastle.pqc.crypto.lms.a.h(entryTypeValue, ", ", dateFormat.format(time));
                        // The plural resource receives the duration in seconds both as the count
                        // that selects the plural form and as its format argument.
                        String durationDescription = StringResources.pluralStringResource(R.plurals.a11y_more_seconds, entry.durationSeconds(), new Object[]{entry.durationSeconds()}, composer);
                        ModifierCompanion replayItemModifier = ModifierCompanion.instance;
                        UiModifier replayWidth = androidx.compose.foundation.layout.c.b(replayItemModifier, 1.0F);
                        float corner = 12;
                        UiModifier replayClip = ClipModifiers.clip(replayWidth, CornerShapes.roundedCorner(corner));
                        // The current entry gets the accent color at 12 percent alpha as its
                        // background; every other entry uses the palette background. Both are
                        // clipped to 12 dp rounded corners.
                        UiModifier replayBackground = androidx.compose.foundation.a.a(replayClip,
                                isCurrentEntry ? ColorValues.withAlpha(this.colors.accent, 0.12F) : this.colors.background,
                                ShapeValues.defaultShape);
                        composer2.startReplaceableGroup(337401670);
                        Object replayToggleValue = composer2.rememberedValue();
                        if (replayToggleValue == reportUtils) {
                            replayToggleValue = org.bouncycastle.pqc.crypto.lms.a.w(composer2);
                        }
                        Callback2 replayToggleClick = (Callback2) replayToggleValue;
                        composer2.endGroup(false);
                        // The action label describes what a click will do: stop for the current
                        // entry and play for the others.
                        String replayToggleAction = StringResources.stringResource(composer, isCurrentEntry ? R.string.a11y_more_replay_stop : R.string.a11y_more_replay_play);
                        RippleIndication replayIndication = ComposeUtils.groupComposableLambda(0, composer2, 337408624);
                        // The replay handler captures the session, the entry and the current flag.
                        // It is rebuilt when any of them changes, so a row that has stopped
                        // playing gets a handler created with the new flag value.
                        boolean changedReplay = composer2.changedFlag(isCurrentEntry) | composer2.changedInstance(radioSession) | composer2.changedInstance(entry);
                        Object rememberedReplayHandler = composer2.rememberedValue();
                        if (changedReplay || rememberedReplayHandler == reportUtils) {
                            rememberedReplayHandler = new ReplayHandler(1, radioSession, entry, isCurrentEntry);
                            composer2.updateRememberedValue(rememberedReplayHandler);
                        }
                        ValueProvider replayHandler = (ValueProvider) rememberedReplayHandler;
                        composer2.endGroup(false);
                        UiModifier selectableReplay = androidx.compose.foundation.a.d(replayBackground, replayToggleClick, false, replayToggleAction, replayIndication, replayHandler, 4);
                        composer2.startReplaceableGroup(337413320);
                        // The semantics setter is rebuilt when the current flag or the playing
                        // label changes, and it is attached through a clickable modifier on top of
                        // the action modifier.
                        boolean changedReplayToggle = composer2.changedFlag(isCurrentEntry) | composer2.changed(playingLabel);
                        Object rememberedReplayToggle = composer2.rememberedValue();
                        if (changedReplayToggle || rememberedReplayToggle == reportUtils) {
                            rememberedReplayToggle = new SemanticsSetter(isCurrentEntry, playingLabel);
                            composer2.updateRememberedValue(rememberedReplayToggle);
                        }
                        ValueCallback replayToggleSemantics = (ValueCallback) rememberedReplayToggle;
                        composer2.endGroup(false);
                        UiModifier replayClickable = ClickModifiers.clickable(selectableReplay, false, replayToggleSemantics);
                        float padding10 = 10;
                        UiModifier replayPadding = androidx.compose.foundation.layout.b.g(replayClickable, corner, padding10);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        // The entry row centers the icon, text column and duration vertically, and
                        // it uses the same node emission steps as the other nodes.
                        RowPolicy entryRowPolicy = RowLayouts.rowPolicy(Arrangements.startArrangement, verticalAlignment, composer, 48);
                        int entryRowKeyHash = composer2.compoundKeyHash;
                        LocalMap entryRowMap = composer2.currentCompositionLocalMap();
                        UiModifier materializedReplay = ModifierMaterializer.materialize(composer, replayPadding);
                        NodeConstants.CONSTRUCTOR.getClass();
                        NodeFactory entryConstructor = NodeSetters.constructor;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(entryConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setEntryMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(entryRowPolicy, composer, setEntryMeasurePolicy);
                        NodeSetter setEntryLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(entryRowMap, composer, setEntryLocalMap);
                        NodeSetter setEntryKeyHash = NodeSetters.setHash;
                        if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), entryRowKeyHash)) {
                            HashUpdater.update(entryRowKeyHash, composer2, entryRowKeyHash, setEntryKeyHash);
                        }
                        NodeSetter setEntryModifier = NodeSetters.setModifier;
                        NodeUpdater.set(materializedReplay, composer, setEntryModifier);
                        VectorIcon replayIcon;
                        // The current entry shows the stop icon and the others show the play icon.
                        // Each vector is built once while its static field is null and is reused
                        // afterwards.
                        if (isCurrentEntry) {
                            replayIcon = StopIcons.stopIcon;
                            if (replayIcon == null) {
                                ImageVectorBuilder stopBuilder = new ImageVectorBuilder("Filled.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultBlend = VectorDefaults.defaultBlend;
                                SolidBrush fill = new SolidBrush(ColorValues.black);
                                ArrayList pathNodes = new ArrayList<>(32);
                                pathNodes.add(new MoveToNode(6.0F, 6.0F));
                                pathNodes.add(new HorizontalLineNode(12.0F));
                                pathNodes.add(new VerticalLineNode(12.0F));
                                pathNodes.add(new RelativeHorizontalLineNode(6.0F));
                                pathNodes.add(CloseNode.INSTANCE);
                                ImageVectorBuilder.addPath$default(stopBuilder, pathNodes, fill);
                                replayIcon = stopBuilder.build();
                                StopIcons.stopIcon = replayIcon;
                            }
                        } else {
                            replayIcon = PreferenceKeys.playArrowIcon;
                            if (replayIcon == null) {
                                ImageVectorBuilder playBuilder = new ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultBlend = VectorDefaults.defaultBlend;
                                SolidBrush fill = new SolidBrush(ColorValues.black);
                                ArrayList pathNodes = new ArrayList<>(32);
                                pathNodes.add(new MoveToNode(8.0F, 5.0F));
                                pathNodes.add(new VerticalLineNode(14.0F));
                                pathNodes.add(new RelativeLineNode(11.0F, -7.0F));
                                pathNodes.add(CloseNode.INSTANCE);
                                ImageVectorBuilder.addPath$default(playBuilder, pathNodes, fill);
                                replayIcon = playBuilder.build();
                                PreferenceKeys.playArrowIcon = replayIcon;
                            }
                        }
                        // The icon is tinted with the accent color at size 22, followed by a 10 dp
                        // gap before the text column.
                        ComposeComponents.icon(replayIcon, null, this.colors.accent, 22, composer, 3072);
                        SpacerComponents.spacer(composer, androidx.compose.foundation.layout.c.k(padding10));
                        // The text column has weight 1, so it fills the width between the icon and
                        // the duration text.
                        UiModifier columnWeight = LayoutWeights.weight(1.0F);
                        ColumnPolicy replayColumn = Layouts.columnPolicy(Arrangements.topArrangement, startAlignment, composer, 0);
                        int replayColumnKeyHash = composer2.compoundKeyHash;
                        LocalMap replayColumnMap = composer2.currentCompositionLocalMap();
                        UiModifier materializedReplayColumn = ModifierMaterializer.materialize(composer, columnWeight);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(entryConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(replayColumn, composer, setEntryMeasurePolicy);
                        NodeUpdater.set(replayColumnMap, composer, setEntryLocalMap);
                        if (composer2.inserting || !RuntimeChecks.areEqual(composer2.rememberedValue(), replayColumnKeyHash)) {
                            HashUpdater.update(replayColumnKeyHash, composer2, replayColumnKeyHash, setEntryKeyHash);
                        }
                        NodeUpdater.set(materializedReplayColumn, composer, setEntryModifier);
                        AppTextStyle userStyle = TextStyles.captionStyle;
                        ComposeComponents.text(userLabel, userStyle, 0L, null, 1, null, composer, 24624, 44);
                        // The second line starts with the target number, prefixed according to
                        // whether the target is a talkgroup, and then shows the time, formatted
                        // with the same SimpleDateFormat as the accessible description.
                        String prefix = isTalkgroup ? "TG " : "\u2192 ";
                        String secondLineText = org.bouncycastle.pqc.crypto.lms.a.h(ComposeUtils.prefixedNumber(target, prefix), " \u00b7 ", dateFormat.format(new Date(timestamp)));
                        AppTextStyle secondLineStyle = TextStyles.buttonStyle;
                        composer2.startReplaceableGroup(-44395135);
                        // The copy handler for the second line captures the accessible
                        // description, not the visible text, and is rebuilt only when that
                        // description changes.
                        boolean changedDescription = composer2.changed(a11yDescription);
                        Object rememberedDescription = composer2.rememberedValue();
                        if (changedDescription || rememberedDescription == reportUtils) {
                            rememberedDescription = new CopyTextHandler(a11yDescription, 7);
                            composer2.updateRememberedValue(rememberedDescription);
                        }
                        ValueCallback copyEntryClick = (ValueCallback) rememberedDescription;
                        composer2.endGroup(false);
                        UiModifier copyableText = ClickModifiers.clickable(replayItemModifier, false, copyEntryClick);
                        ComposeComponents.text(secondLineText, secondLineStyle, this.colors.secondaryText, copyableText, 1, null, composer, 24624, 32);
                        // This call closes the text column node, so the duration text that follows
                        // is a direct child of the entry row.
                        composer2.endGroup(true);
                        // Integer division and remainder split the seconds into minutes and
                        // two-digit seconds. For example, 125 seconds gives 2 and 5, which is
                        // drawn as "2:05", and 59 seconds gives "0:59".
                        String formattedDuration = String.format("%d:%02d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(entry.durationSeconds() / 60),
                                Integer.valueOf(entry.durationSeconds() % 60)}, 2));
                        AppTextStyle durationStyle = TextStyles.labelStyle;
                        composer2.startReplaceableGroup(1577844480);
                        // The duration's copy handler captures the plural description and is
                        // rebuilt only when that text changes, for example when the locale or the
                        // duration changes.
                        boolean changedDurationDescription = composer2.changed(durationDescription);
                        Object copyDurationHandler = composer2.rememberedValue();
                        if (changedDurationDescription || copyDurationHandler == reportUtils) {
                            copyDurationHandler = new CopyTextHandler(durationDescription, 8);
                            composer2.updateRememberedValue(copyDurationHandler);
                        }
                        ValueCallback copyDurationClick = (ValueCallback) copyDurationHandler;
                        composer2.endGroup(false);
                        UiModifier copyDurationText = ClickModifiers.clickable(replayItemModifier, false, copyDurationClick);
                        ComposeComponents.text(formattedDuration, durationStyle, this.colors.secondaryText, copyDurationText, 0, null, composer, 48, 48);
                        // This call closes the entry row node, which balances the
                        // startReusableNode for this loop iteration.
                        composer2.endGroup(true);
                    }
                    // This call closes the loop group opened before iteration, after the last row
                    // or right away for an empty list.
                    composer2.endGroup(false);
                    ModifierCompanion buttonWidth = ModifierCompanion.instance;
                    String doneButtonText = ComposeUtils.stringResourceSpaced(buttonWidth, 8, composer, R.string.dash_done, composer);
                    UiModifier doneButtonModifier = androidx.compose.foundation.layout.c.b(buttonWidth, 1.0F);
                    composer2.startReplaceableGroup(842538179);
                    // The dismiss handler captures the session and the provider held in owner, and
                    // it is rebuilt when either of them changes.
                    boolean changedSelection = composer2.changedInstance(radioSession);
                    ValueProvider onClickProvider = (ValueProvider) this.owner;
                    boolean changedOnClickProvider = changedSelection | composer2.changed(onClickProvider);
                    Object onClickHandler = composer2.rememberedValue();
                    if (changedOnClickProvider || onClickHandler == reportUtils) {
                        onClickHandler = new DismissHandler(radioSession, onClickProvider, 0);
                        composer2.updateRememberedValue(onClickHandler);
                    }
                    ValueProvider onClickHandlerProvider = (ValueProvider) onClickHandler;
                    composer2.endGroup(false);
                    // The done row spans the full width after an 8 dp gap and calls the cached
                    // dismiss handler.
                    ComposeComponents.switchRow(doneButtonText, onClickHandlerProvider, doneButtonModifier, false, 0L, composer, 384, 24);
                    // This call closes the outer column node of the recordings list, which ends
                    // this branch's emitted content.
                    composer2.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
