/*
 * Builds the Compose content for several small screens and dialogs, choosing which one by the kind
 * code each instance holds. Most branches of invoke, and the two private render methods, follow
 * the same pattern: skip when the change flags say nothing changed, open a layout node, emit
 * texts, icons, buttons and switches, then close every group and node they opened. The three
 * untyped fields carry each branch's inputs, such as a message, palette, controller, state holder
 * or callback, and each constructor fixes which slot gets which. Callbacks are cached in the
 * composer's remembered slots and rebuilt only when their keys change. Two vector icons are built
 * lazily and kept in static fields of CoroutineSupport for reuse.
 */
package app.core;

import android.content.Context;
import android.location.Location;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.galsaza.dmr.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so the composer can call an instance with (composer, change flags). One
 * class serves all kinds, so a new screen needs a case in invoke and, if needed, a constructor
 * that fills the slots in the order that case casts them.
 */
public final class ScreenContent4 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 are inline cases and 8 and 9 go to the private
     * render methods. Any other value, including a negative one, falls to the default branch.
     */
    public final int kind;
    /**
     * Branch input whose type depends on kind: a ChatMessage for 0, a ContactItem for 1, a
     * CoroutineScope for 4, a PttController for 6 and 7, or a cancel ValueProvider for 8. Each
     * case casts it, so a wrong type fails with ClassCastException on the first render.
     */
    public final java.lang.Object first;
    /**
     * Second input. In kinds 0, 1, 2 and 6 and in the default branch it is a ColorPalette whose
     * colors tint the text. Other kinds put a state holder, clipboard handle, controller or string
     * here.
     */
    public final java.lang.Object second;
    /**
     * Third input: a string, Location, controller, state holder or callback, depending on kind.
     * Kind 1 accepts null here and then leaves out the distance text; the other kinds cast it
     * without a null check.
     */
    public final java.lang.Object third;

    /**
     * General constructor that stores the three inputs in order along with the caller's kind. The
     * caller must match each slot to what the chosen case casts.
     */
    public ScreenContent4(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Draws the PTT assignment body for kind 8: a title from third, a fixed description, an
     * optional "caught" line naming the string in second, and a full-width cancel button that runs
     * first. Like every branch of invoke it returns Unit.
     */
    private final Object renderPttAssign(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The low two bits of the flags argument describe parameter changes. A value of 2 means
        // nothing changed, and if the composer also reports it may skip, the whole body is skipped
        // with skipToGroupEnd instead of being emitted again.
        if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Measure policy for the outer container. It is applied to the node right after the
            // node opens, together with the current composite key, local map and materialized
            // modifier read next.
            RowPolicy measureRow = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            int currentKey = composerImpl.currentKey;
            LocalMap currentLocalMap = composerImpl.currentLocalMap();
            ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
            ComposeSupport.INSTANCE.getClass();
            NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
            // startNode must come before the node is created or reused. While inserting new parts
            // of the tree, a node is made by the factory; otherwise the node already in the slot
            // is reused and only its properties are updated.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
            RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
            // The key hash setter runs only when inserting or when the remembered key differs from
            // the current one. A reused node with an unchanged key skips that write.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
            }
            RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
            // Each remembered callback sits in its own group with a fixed key, so rememberedValue
            // reads the same slot on every recomposition. Start and end calls must stay balanced,
            // or later slots are misread.
            composerImpl.startGroup(-1047891848);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            // Empty.VALUE marks a slot that was never written. Only then is the callback built and
            // stored, so later passes reuse the same instance and the title modifier stays equal
            // across recompositions.
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsLambda(14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueCallback titleSemantics = (ValueCallback) rememberedValue;
            composerImpl.endGroup(false);
            // The title text is whatever string the constructor put in third. Its modifier wraps
            // the remembered title callback through ClickKt.clickable with the flag false.
            ComposeComponents.text((String) this.third, TypeStyles.title, 0L, ClickKt.clickable(modifierCompanion, false, titleSemantics), 0, null, composer, 48, 52);
            // The description comes from the main_ptt_assign_desc resource and is tinted with the
            // primary color that ThemeKt.palette returns for this composer.
            ComposeComponents.text(TextResources.textResource(modifierCompanion, 10, composer, R.string.main_ptt_assign_desc, composer), TypeStyles.body, ThemeKt.palette(composer).primary, null, 0, null, composer, 48, 56);
            composerImpl.startGroup(-1047877839);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SemanticsLambda(15);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueCallback boxSemantics = (ValueCallback) rememberedValue2;
            composerImpl.endGroup(false);
            // Unlike the title, this box modifier passes true as the clickable flag and uses its
            // own remembered callback from the second group.
            ModifierChain boxModifier = ClickKt.clickable(modifierCompanion, true, boxSemantics);
            BoxPolicy boxMeasurePolicy = BoxMeasureKt.boxMeasurePolicy(TracerCore.topStart, false);
            int currentKey2 = composerImpl.currentKey;
            LocalMap currentLocalMap2 = composerImpl.currentLocalMap();
            ModifierChain materialize2 = Materializer.materialize(composer, boxModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeOps.set(boxMeasurePolicy, composer, ComposeNodeSetters.setPolicy);
            RuntimeOps.set(currentLocalMap2, composer, ComposeNodeSetters.setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey2)) {
                ComposeHelpers.insertIfNeeded(currentKey2, composerImpl, currentKey2, nodeSetter);
            }
            RuntimeOps.set(materialize2, composer, ComposeNodeSetters.setModifier);
            composerImpl.startGroup(353401535);
            // The caught line is drawn only when second is non-null. The group opened just above
            // is closed on both paths, so the slot layout is the same whether or not the line
            // appears.
            String str = (String) this.second;
            if (str != null) {
                RowPolicy measureRow2 = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
                int currentKey3 = composerImpl.currentKey;
                LocalMap currentLocalMap3 = composerImpl.currentLocalMap();
                ModifierChain materialize3 = Materializer.materialize(composer, modifierCompanion);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow2, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap3, composer, ComposeNodeSetters.setLocalMap);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey3)) {
                    ComposeHelpers.insertIfNeeded(currentKey3, composerImpl, currentKey3, nodeSetter);
                }
                RuntimeOps.set(materialize3, composer, ComposeNodeSetters.setModifier);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 12));
                // Formats main_ptt_caught with the string from second as its single argument and
                // draws it in caption style with the palette's secondary color.
                ComposeComponents.text(ResourceStrings.formatResource(R.string.main_ptt_caught, new Object[]{str}, composer), TypeStyles.caption, ThemeKt.palette(composer).secondary, null, 0, null, composer, 48, 56);
                composerImpl.endGroup(true);
            }
            // Closes in reverse order of opening: first the group around the optional line, then
            // the box node. Only after that is the cancel button added to the outer container.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            // The cancel button runs the ValueProvider held in first when pressed. Its label comes
            // from main_cancel and its modifier spans the full width.
            String cancelText = TextResources.textResource(modifierCompanion, 16, composer, R.string.main_cancel, composer);
            ModifierChain cancelModifier = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
            ComposeComponents.button(cancelText, (ValueProvider) this.first, cancelModifier, false, composer, 384, 8);
            // Closes the outer container node opened at the start of the method; without it the
            // composer's node stack would stay one level too deep.
            composerImpl.endGroup(true);
        } else {
            ((UiComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the server picker for kind 9: a title, then one row per entry of
     * ServerScreensKt.brandmeisterMasters with an icon, the entry's label and its host and port.
     * Tapping a row runs a ServerFieldCallback built from that entry and the three ValueSetter
     * inputs in first, second and third.
     */
    private final Object renderBmMasters(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Same skip rule as the other branches: flags of 2 plus a skipping composer jump to the
        // group end without emitting rows.
        if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            RowPolicy measureRow = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            int currentKey = composerImpl.currentKey;
            LocalMap currentLocalMap = composerImpl.currentLocalMap();
            ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
            ComposeSupport.INSTANCE.getClass();
            NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
            RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
            }
            RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
            // The title comes from srv_field_bm_master and gets a SemanticsAction callback that is
            // created once per slot and then reused.
            String stringResource = ResourceStrings.stringResource(composer, R.string.srv_field_bm_master);
            TextStyleSpec textStyle = TypeStyles.title;
            composerImpl.startGroup(70017289);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsAction(7);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueCallback valueCallback = (ValueCallback) rememberedValue;
            composerImpl.endGroup(false);
            ComposeComponents.text(stringResource, textStyle, 0L, ClickKt.clickable(modifierCompanion, false, valueCallback), 0, null, composer, 48, 52);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 12));
            composerImpl.startGroup(70021070);
            // Iterates the shared list in order. Each pass opens and closes the same groups and
            // nodes, so every row composes identically, and an empty list leaves only the title
            // and spacer.
            for (MasterEntry masterEntry : (List<MasterEntry>) ServerScreensKt.brandmeisterMasters) {
                ModifierChain padding = ModifierBuilders.padding(androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F), PaddingBuilder.all(10));
                composerImpl.startGroup(-1146267006);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // The per-row interaction holder is taken from the slot when present, so it
                // survives recompositions of that row.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = org.bouncycastle.pqc.crypto.lms.a.w(composerImpl);
                }
                InteractionHolder interactionHolder = (InteractionHolder) rememberedValue2;
                PressIndication rememberKey = TextResources.rememberKey(0, -1146264356, composerImpl, false);
                // changed(masterEntry) rebuilds the row callback when the entry at this position
                // differs from the last pass, so a reordered list doesn't run a callback captured
                // for another entry.
                boolean changed = composerImpl.changed(masterEntry);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed || rememberedValue3 == empty) {
                    ValueSetter third = (ValueSetter) this.third;
                    ValueSetter first = (ValueSetter) this.first;
                    ValueSetter second = (ValueSetter) this.second;
                    // The callback gets the entry plus all three setters; the trailing 2 selects
                    // its behaviour inside ServerFieldCallback. The new value is stored in the
                    // slot before the row uses it.
                    composerImpl.updateRememberedValue(rememberedValue3 = new ServerFieldCallback(masterEntry, first, second, third, 2));
                }
                ValueProvider valueProvider = (ValueProvider) rememberedValue3;
                composerImpl.endGroup(false);
                ModifierChain h = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.a.d(padding, interactionHolder, false, null, rememberKey, valueProvider, 12), 0.0F, 12, 1);
                // Each row is a node using the BoxSpecs policy with vertical centering. Its
                // modifier is the padded, clickable chain built above, so the whole row reacts to
                // taps.
                BoxSpec box = BoxSpecs.box(LayoutConstants.defaultBox, TracerCore.verticalCenter, composer, 48);
                int currentKey2 = composerImpl.currentKey;
                LocalMap currentLocalMap2 = composerImpl.currentLocalMap();
                ModifierChain materialize2 = Materializer.materialize(composer, h);
                ComposeSupport.INSTANCE.getClass();
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(box, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap2, composer, ComposeNodeSetters.setLocalMap);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey2)) {
                    ComposeHelpers.insertIfNeeded(currentKey2, composerImpl, currentKey2, nodeSetter);
                }
                RuntimeOps.set(materialize2, composer, ComposeNodeSetters.setModifier);
                // icon is built once and cached
                TimeoutHandler publicIcon = CoroutineSupport.publicIcon;
                if (publicIcon == null) {
                    // Vector named "Filled.Public" on a 24 by 24 viewport, filled with black
                    // through SolidFill. The color actually shown is the one passed to
                    // ComposeComponents.icon below.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Public", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill solidFill = new SolidFill(ColorsHolder.black);
                    IconPathBuilder pathBuilder = new IconPathBuilder(1);
                    pathBuilder.moveTo(12.0F, 2.0F);
                    pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    pathBuilder.reflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F);
                    pathBuilder.reflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F);
                    pathBuilder.arcTo(17.52F, 2.0F, 12.0F, 2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(11.0F, 19.93F);
                    pathBuilder.curveToRelative(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
                    pathBuilder.curveToRelative(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
                    pathBuilder.lineTo(9.0F, 15.0F);
                    pathBuilder.verticalLineTo(1.0F);
                    pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.verticalLineTo(1.93F);
                    pathBuilder.close();
                    pathBuilder.moveTo(17.9F, 17.39F);
                    pathBuilder.curveToRelative(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
                    pathBuilder.horizontalLineTo(-1.0F);
                    pathBuilder.verticalLineTo(-3.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.lineTo(8.0F, 12.0F);
                    pathBuilder.verticalLineTo(-2.0F);
                    pathBuilder.horizontalLineTo(2.0F);
                    pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.lineTo(11.0F, 7.0F);
                    pathBuilder.horizontalLineTo(2.0F);
                    pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.verticalLineTo(-0.41F);
                    pathBuilder.curveToRelative(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
                    pathBuilder.curveToRelative(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidFill);
                    // Storing the built vector in the static field means the path commands run
                    // only on the first row of the first render. Later rows and later calls reuse
                    // the same object.
                    publicIcon = CoroutineSupport.publicIcon = imageVectorBuilder.build();
                }
                // The icon has no content description and is drawn in the palette's secondary
                // color at size 20.
                ComposeComponents.icon(publicIcon, null, ThemeKt.palette(composer).secondary, 20, composer, 3072);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.k(12));
                // The text container takes weight 1, so it fills the width left after the icon and
                // spacer.
                ModifierChain weight = LayoutWeights.weight(1.0F);
                RowPolicy measureRow3 = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
                int currentKey3 = composerImpl.currentKey;
                LocalMap currentLocalMap3 = composerImpl.currentLocalMap();
                ModifierChain materialize3 = Materializer.materialize(composer, weight);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow3, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap3, composer, ComposeNodeSetters.setLocalMap);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey3)) {
                    ComposeHelpers.insertIfNeeded(currentKey3, composerImpl, currentKey3, nodeSetter);
                }
                RuntimeOps.set(materialize3, composer, ComposeNodeSetters.setModifier);
                // The first line is the entry's localized label, read from its labelRes resource
                // in body style.
                ComposeComponents.text(ResourceStrings.stringResource(composer, masterEntry.labelRes), TypeStyles.body, 0L, null, 0, null, composer, 48, 60);
                // The second line joins host and port with a colon; for example, port 62031 gives
                // the host followed by ":62031". It is drawn in label style with the primary
                // color.
                ComposeComponents.text(masterEntry.host + ":" + masterEntry.port, TypeStyles.label, ThemeKt.palette(composer).primary, null, 1, null, composer, 24624, 40);
                // Closes the text container and then the row node, in that order, before the next
                // entry starts.
                composerImpl.endGroup(true);
                composerImpl.endGroup(true);
            }
            // Closes the group that wraps the whole loop, then the outer container.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            ((UiComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point the composer calls with the composer and an Integer change flag. It dispatches
     * on kind and always returns Unit. Each inline case repeats the skip check before emitting
     * anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        EmptyMarker empty = Empty.VALUE;
        Object first = this.first;
        Object second = this.second;
        // Cases 0 to 7 are written inline, 8 and 9 delegate to private methods, and the default
        // case handles every other kind.
        switch (this.kind) {
            // Kind 0 draws one chat message. first is a ChatMessage, second the ColorPalette, and
            // third a string used by the header's remembered callback.
            case 0: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                RowPolicy measureRow = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
                ChatMessage messageItem = (ChatMessage) first;
                boolean z = messageItem.outgoing;
                // Outgoing messages show an arrow and the recipient; incoming ones show only the
                // sender. For example, an outgoing message to X gives "→ X".
                String concat = z ? "→ " + messageItem.to : messageItem.from;
                composerImpl.startGroup(-1200691911);
                // The delivered suffix is joined with " · " and is added only for outgoing,
                // delivered messages. Otherwise it is empty, so an undelivered outgoing message
                // shows just the arrow and recipient.
                String concat2 = (z && messageItem.delivered) ? ComposeHelpers.concat(" · ", ResourceStrings.stringResource(composer, R.string.aprs_delivered)) : "";
                composerImpl.endGroup(false);
                String stringBuilder = concat + concat2;
                TextStyleSpec textStyle = TypeStyles.label;
                ColorPalette palette = (ColorPalette) second;
                // Outgoing headers use the secondary color and incoming ones the primary color,
                // which separates the two directions at a glance.
                long accent = z ? palette.secondary : palette.primary;
                composerImpl.startGroup(-1200683350);
                String str = (String) third;
                // Keying on the string in third rebuilds the header callback whenever that string
                // changes; otherwise the stored TextCallback is reused.
                boolean changed = composerImpl.changed(str);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new TextCallback(str, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueCallback valueCallback = (ValueCallback) rememberedValue;
                composerImpl.endGroup(false);
                ComposeComponents.text(stringBuilder, textStyle, accent, ClickKt.clickable(modifierCompanion, false, valueCallback), 0, null, composer, 48, 48);
                TextStyleSpec textStyle2 = TypeStyles.body;
                // The body shows the message text in body style with the default color and no
                // modifier.
                ComposeComponents.text(messageItem.text, textStyle2, 0L, null, 0, null, composer, 48, 60);
                composerImpl.endGroup(true);
                return unit;
            }
            // Kind 1 draws one contact row. first is a ContactItem, second the ColorPalette, and
            // third the current Location or null.
            case 1: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                RowPolicy measureRow = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
                // An inner box node holds the name and, when known, the distance, centered
                // vertically.
                BoxSpec box = BoxSpecs.box(LayoutConstants.defaultBox, TracerCore.verticalCenter, composer, 48);
                int currentKey2 = composerImpl.currentKey;
                LocalMap currentLocalMap2 = composerImpl.currentLocalMap();
                ModifierChain materialize2 = Materializer.materialize(composer, modifierCompanion);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(box, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap2, composer, ComposeNodeSetters.setLocalMap);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey2)) {
                    ComposeHelpers.insertIfNeeded(currentKey2, composerImpl, currentKey2, nodeSetter);
                }
                RuntimeOps.set(materialize2, composer, ComposeNodeSetters.setModifier);
                ContactItem contactItem = (ContactItem) first;
                // Weight 1 lets the name take whatever width the distance text leaves.
                ComposeComponents.text(contactItem.name, TypeStyles.caption, 0L, LayoutWeights.weight(1.0F), 0, null, composer, 48, 52);
                // This group encloses the optional distance branch, so the slot layout stays
                // stable whether or not a location is present.
                composerImpl.startGroup(1662924907);
                ColorPalette palette = (ColorPalette) second;
                Location location = (Location) third;
                // When no location is known, the distance text and its callback are skipped
                // entirely and the row shows only the name.
                if (location != null) {
                    Object[] formatArgs = new Object[1];
                    Object[] pluralArgs = new Object[1];
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    double targetLatitude = contactItem.latitude;
                    // The latitude and longitude differences are converted to radians before the
                    // half-angle sines are taken. The cosines of both latitudes are multiplied
                    // into cosProduct.
                    double deltaLatitude = Math.toRadians(targetLatitude - latitude);
                    double deltaLongitude = Math.toRadians(contactItem.longitude - longitude);
                    double two = 2;
                    double sinLatitude = Math.sin(deltaLatitude / two);
                    double cosLatitude = Math.cos(Math.toRadians(latitude));
                    double cosProduct = Math.cos(Math.toRadians(targetLatitude)) * cosLatitude;
                    double sinLongitude = Math.sin(deltaLongitude / two);
                    // haversine distance in kilometres
                    int distanceKm = (int) (Math.asin(Math.sqrt(sinLongitude * sinLongitude * cosProduct + sinLatitude * sinLatitude)) * (two * 6371.0));
                    // The int cast truncates toward zero. Two points one degree of latitude apart
                    // with equal longitude give a half-angle sine of about 0.0087265 and an asin
                    // of about 0.0087266; times 12742 that is about 111.19, so 111. Identical
                    // points give 0.
                    pluralArgs[0] = distanceKm;
                    // Two strings come from the same count: a plural resource used by the
                    // remembered callback, and a formatted aprs_km text that is drawn.
                    String pluralResource = ResourceStrings.pluralResource(R.plurals.a11y_more_km, distanceKm, pluralArgs, composer);
                    formatArgs[0] = distanceKm;
                    String kmText = ResourceStrings.formatResource(R.string.aprs_km, formatArgs, composer);
                    TextStyleSpec textStyle = TypeStyles.label;
                    long primary = palette.primary;
                    composerImpl.startGroup(971301910);
                    // The callback is rebuilt when the plural text changes, which happens whenever
                    // the truncated kilometre count changes.
                    boolean changed = composerImpl.changed(pluralResource);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new FormatCallback(pluralResource, 2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ValueCallback valueCallback = (ValueCallback) rememberedValue;
                    composerImpl.endGroup(false);
                    ComposeComponents.text(kmText, textStyle, primary, ClickKt.clickable(modifierCompanion, false, valueCallback), 0, null, composer, 48, 48);
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(true);
                // Age in whole minutes, truncated; for example, 150000 ms ago gives 2. A timestamp
                // later than the device clock gives zero or a negative count.
                int minutesAgo = (int) ((System.currentTimeMillis() - contactItem.timestamp) / 60000);
                String speedText = null;
                char symbol = contactItem.symbol;
                String commentText = contactItem.comment;
                // For the '_' symbol the comment is replaced by a temperature or dropped. For any
                // other symbol it is used as is.
                if (symbol == '_') {
                    Checks.checkNotNullParameter(commentText, "comment");
                    // Matches a lower-case t followed by an optional minus and two or three
                    // digits. Only the first match counts.
                    Pattern compile = Pattern.compile("t(-?\\d{2,3})");
                    Checks.checkNotNullExpressionValue(compile, "compile(...)");
                    Matcher matcher = compile.matcher(commentText);
                    Checks.checkNotNullExpressionValue(matcher, "matcher(...)");
                    MatchResult findFirst = RegexSupport.findFirst(matcher, 0, commentText);
                    if (findFirst != null) {
                        String group = (String) findFirst.getGroupValues().get(1);
                        if (group != null) {
                            Integer parseIntOrNull = StringOps.parseIntOrNull(group);
                            // Applies the Fahrenheit-to-Celsius formula and truncates toward zero.
                            // "t072" gives (72 - 32) * 5 / 9 = 22.2, shown as "22 °C"; "t031"
                            // gives -0.56, shown as "0 °C". With no match the comment becomes
                            // null.
                            commentText = parseIntOrNull != null ? ((int) ((parseIntOrNull.intValue() - 32) * 5.0 / 9)) + " °C" : null;
                        } else {
                            commentText = null;
                        }
                    } else {
                        commentText = null;
                    }
                }
                // A null or blank comment is left out of the spoken summary.
                String nonBlankComment = commentText != null && !StringUtil.isBlank(commentText) ? commentText : null;
                Number speed = contactItem.speed;
                Number positiveSpeed;
                // Only positive speeds count. A null, zero or negative speed leaves the speed part
                // out of both texts.
                if (speed != null && speed.intValue() > 0) {
                    positiveSpeed = speed;
                } else {
                    positiveSpeed = null;
                }
                // This group wraps the plural lookup, so the slot layout is the same whether or
                // not a speed is present.
                composerImpl.startGroup(-446313642);
                String pluralResource2;
                if (positiveSpeed == null) {
                    pluralResource2 = null;
                } else {
                    Object[] speedArgs = new Object[1];
                    int speedValue = positiveSpeed.intValue();
                    speedArgs[0] = speedValue;
                    pluralResource2 = ResourceStrings.pluralResource(R.plurals.a11y_more_speed, speedValue, speedArgs, composer);
                }
                composerImpl.endGroup(false);
                // The summary for the callback joins the comment, the speed plural and the
                // minutes-ago plural with ", ".
                String joinToString = CollectionOps.joinToString(ByteUtil.asList(new String[]{nonBlankComment, pluralResource2, ResourceStrings.pluralResource(R.plurals.a11y_more_ago_min, minutesAgo, new Object[]{minutesAgo}, composer)}), ", ", null, null, null, 62);
                // The same blank rule is applied again for the visible line, reusing commentText.
                if (commentText == null || StringUtil.isBlank(commentText)) {
                    commentText = null;
                }
                // The visible speed is the value followed by " km/h", again only for positive
                // speeds.
                if (speed != null) {
                    if (speed.intValue() <= 0) {
                        speed = null;
                    }
                    if (speed != null) {
                        speedText = speed.intValue() + " km/h";
                    }
                }
                // The visible line joins the comment, the speed text and the formatted
                // aprs_ago_min text with " · "; for example, a positive speed of 12 adds "12 km/h"
                // between them.
                String joinToString2 = CollectionOps.joinToString(ByteUtil.asList(new String[]{commentText, speedText, ResourceStrings.formatResource(R.string.aprs_ago_min, new Object[]{minutesAgo}, composer)}), " · ", null, null, null, 62);
                TextStyleSpec textStyle2 = TypeStyles.label;
                long primary2 = palette.primary;
                composerImpl.startGroup(-446299082);
                // Keyed on the summary string, so the callback changes whenever any part of that
                // summary changes.
                boolean changed2 = composerImpl.changed(joinToString);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new FormatCallback(joinToString, 3);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ValueCallback valueCallback2 = (ValueCallback) rememberedValue2;
                composerImpl.endGroup(false);
                // The visible line uses label style and the primary color, and its modifier
                // carries the summary callback.
                ComposeComponents.text(joinToString2, textStyle2, primary2, ClickKt.clickable(modifierCompanion, false, valueCallback2), 2, null, composer, 24624, 32);
                composerImpl.endGroup(true);
                return unit;
            }
            // Kind 2 draws a lock notice. first is the action for the open switch row, second the
            // ColorPalette, and third the PttController that the off button uses.
            case 2: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                StrategyConstant strategyConstant = LayoutConstants.defaultBox;
                // Unlike the other containers, this policy gets a DpHolder of 10 instead of the
                // default arrangement and passes 6 as its flags.
                RowPolicy measureRow = RowMeasures.rowMeasure(new DpHolder(10), TracerCore.horizontalStart, composer, 6);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
                String stringResource = ResourceStrings.stringResource(composer, R.string.hs_lock_title);
                TextStyleSpec textStyle = TypeStyles.title;
                composerImpl.startGroup(-1760865081);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    // A LazyHolder is created once for the title modifier's callback and then
                    // reused.
                    rememberedValue = new LazyHolder(26);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueCallback valueCallback = (ValueCallback) rememberedValue;
                composerImpl.endGroup(false);
                ComposeComponents.text(stringResource, textStyle, 0L, ClickKt.clickable(modifierCompanion, false, valueCallback), 0, null, composer, 48, 52);
                ComposeComponents.text(ResourceStrings.stringResource(composer, R.string.hs_lock_text), TypeStyles.body, ((ColorPalette) second).primary, null, 0, null, composer, 48, 56);
                String openText = TextResources.textResource(modifierCompanion, 4, composer, R.string.hs_open, composer);
                ModifierChain openModifier = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
                // The open switch row spans the full width and runs the ValueProvider from first.
                ComposeComponents.switchRow(openText, (ValueProvider) first, openModifier, false, 0L, composer, 384, 24);
                String stringResource2 = ResourceStrings.stringResource(composer, R.string.hs_off);
                ModifierChain offModifier = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
                composerImpl.startGroup(-1760852491);
                PttController pttController = (PttController) third;
                boolean changedInstance = composerImpl.changedInstance(pttController);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue2 == empty) {
                    // Rebuilt only when the controller instance changes. The trailing 7 selects
                    // what CallbackDispatcher does with the controller.
                    rememberedValue2 = new CallbackDispatcher(pttController, 7);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ValueProvider valueProvider = (ValueProvider) rememberedValue2;
                composerImpl.endGroup(false);
                ComposeComponents.button(stringResource2, valueProvider, offModifier, false, composer, 384, 8);
                composerImpl.endGroup(true);
                return unit;
            }
            // Kind 3 draws three settings items without a container node of its own: expert mode,
            // about and support. first is the about action, second the state whose Boolean picks
            // the expert subtitle, and third the state the expert callback uses.
            case 3: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                TimeoutHandler expertIcon = SettingsIcons.expertIcon();
                String stringResource = ResourceStrings.stringResource(composer, R.string.set_expert);
                // The subtitle reads the Boolean from second on every pass, so it switches between
                // more_expert and more_simple as that state changes.
                String stringResource2 = ResourceStrings.stringResource(composer, ((Boolean) ((ValueSetter) second).getValue()).booleanValue() ? R.string.more_expert : R.string.more_simple);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                composerImpl.startGroup(-776937018);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    // Built with no keys, so the callback made on the first pass keeps the state
                    // from third for as long as the slot lives.
                    rememberedValue = new StateCallback((ValueSetter) third, 10);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueProvider valueProvider = (ValueProvider) rememberedValue;
                composerImpl.endGroup(false);
                PhoneFormatter.settingsItem(expertIcon, stringResource, stringResource2, valueProvider, composerImpl, 3072);
                // The about item's subtitle is a fixed literal rather than a resource, and its
                // action is the ValueProvider in first.
                PhoneFormatter.settingsItem(AboutIcons.infoIcon(), ResourceStrings.stringResource(composerImpl, R.string.more_about), "2.2.6 · Device ID", (ValueProvider) first, composerImpl, 0);
                // The Context is read from a composition local and used only by the support item's
                // callback.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                // icon is built once and cached
                TimeoutHandler favoriteIcon = CoroutineSupport.favoriteIcon;
                // Uses the same lazy static caching as the public icon: the "Filled.Favorite"
                // vector is built once and shared by all instances.
                if (favoriteIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill solidFill = new SolidFill(ColorsHolder.black);
                    IconPathBuilder pathBuilder = new IconPathBuilder(1);
                    pathBuilder.moveTo(12.0F, 21.35F);
                    pathBuilder.lineToRelative(-1.45F, -1.32F);
                    pathBuilder.curveTo(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                    pathBuilder.curveTo(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                    pathBuilder.curveToRelative(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                    pathBuilder.curveTo(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                    pathBuilder.curveTo(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                    pathBuilder.curveToRelative(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                    pathBuilder.lineTo(12.0F, 21.35F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidFill);
                    favoriteIcon = imageVectorBuilder.build();
                    CoroutineSupport.favoriteIcon = favoriteIcon;
                }
                String stringResource3 = ResourceStrings.stringResource(composerImpl, R.string.support_title);
                String stringResource4 = ResourceStrings.stringResource(composerImpl, R.string.support_sub);
                composerImpl.startGroup(-776921893);
                // The non-short-circuit | makes both change checks run on every pass. The share
                // callback is rebuilt when the context instance changes.
                boolean changedKey = composerImpl.changed(ContextKeys.INSTANCE) | composerImpl.changedInstance(context);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedKey || rememberedValue2 == empty) {
                    rememberedValue2 = new ShareCallback(context, 2);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ValueProvider valueProvider2 = (ValueProvider) rememberedValue2;
                composerImpl.endGroup(false);
                PhoneFormatter.settingsItem(favoriteIcon, stringResource3, stringResource4, valueProvider2, composerImpl, 0);
                return unit;
            }
            // Kind 4 draws two checkable items inside a full-size box. first is a CoroutineScope,
            // second a PttController, and third a Boolean state holder.
            case 4: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierChain fillMaxSize = ModifierBuilders.fillMaxSize();
                BoxSpec box = BoxSpecs.box(LayoutConstants.defaultBox, TracerCore.verticalTop, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composer, fillMaxSize);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(box, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
                String stringResource = ResourceStrings.stringResource(composer, R.string.more_hold);
                ComposerState composerState = (ValueSetter) third;
                // The first item is checked when the state is true; reading the state here ties
                // this scope to its changes.
                boolean booleanValue = ((Boolean) composerState.getValue()).booleanValue();
                composerImpl.startGroup(-1725747547);
                CoroutineScope appScope = (CoroutineScope) first;
                boolean changedInstance = composerImpl.changedInstance(appScope);
                PttController pttController = (PttController) second;
                // Each callback is keyed on both the scope and the controller instance, so a new
                // scope or controller replaces it. The trailing 5 and 6 choose different actions
                // in ToggleCallback.
                boolean changedInstance2 = changedInstance | composerImpl.changedInstance(pttController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changedInstance2 || rememberedValue == empty) {
                    rememberedValue = new ToggleCallback(appScope, pttController, 5);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueProvider valueProvider = (ValueProvider) rememberedValue;
                composerImpl.endGroup(false);
                ComposeComponents.checkableItem(stringResource, booleanValue, valueProvider, false, null, 0.0F, null, null, composer, 0, 248);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.k(8));
                String stringResource2 = ResourceStrings.stringResource(composer, R.string.more_toggle);
                // The second item is checked when the state is false, so exactly one of the two
                // shows as checked for any value.
                boolean booleanValue2 = !((Boolean) composerState.getValue()).booleanValue();
                composerImpl.startGroup(-1725741626);
                boolean changedInstance3 = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(pttController);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedInstance3 || rememberedValue2 == empty) {
                    rememberedValue2 = new ToggleCallback(appScope, pttController, 6);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ValueProvider valueProvider2 = (ValueProvider) rememberedValue2;
                composerImpl.endGroup(false);
                ComposeComponents.checkableItem(stringResource2, booleanValue2, valueProvider2, false, null, 0.0F, null, null, composer, 0, 248);
                composerImpl.endGroup(true);
                return unit;
            }
            // Kind 5 is the root content: a full-size box holding a themed scaffold and, while the
            // overlay state is true, an overlay. first and second are string states for the
            // scaffold; third is the PttController for its content.
            case 5: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                composerImpl.startGroup(306067880);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    // The overlay state starts as the inverse of Flags.enabled when first created,
                    // so it is visible if the flag is off. Later changes to the flag don't reset
                    // it.
                    rememberedValue = RuntimeOps.mutableState(!Flags.enabled, StrategyConstant.equalityPolicy);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueSetter overlayVisible = (ValueSetter) rememberedValue;
                composerImpl.endGroup(false);
                FillElement fillElement = androidx.compose.foundation.layout.c.c;
                BoxPolicy boxMeasurePolicy = BoxMeasureKt.boxMeasurePolicy(TracerCore.topStart, false);
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composerImpl, fillElement);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(boxMeasurePolicy, composerImpl, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composerImpl, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composerImpl, ComposeNodeSetters.setModifier);
                boolean enabled = Flags.enabled;
                Boolean value = (Boolean) overlayVisible.getValue();
                value.booleanValue();
                // Copies the overlay state into Flags.stateHolder on every pass, so code reading
                // that holder sees the current value after each recomposition.
                Flags.stateHolder.setValue(value);
                // Title and subtitle are read from the two states here, so this scope recomposes
                // when either changes. The content lambda is wrapped with a fixed key and gets the
                // controller.
                ThemeKt.themedScaffold((String) ((ValueSetter) first).getValue(), (String) ((ValueSetter) second).getValue(), CoroutineSupport.composableLambda(588647095, new ComposeContentLambda((PttController) third, 0), composerImpl), composerImpl, 384);
                composerImpl.startGroup(-1287641446);
                // The overlay is shown only while the state is true. Its callback holds the same
                // state object and is created once.
                if ((Boolean) overlayVisible.getValue()) {
                    composerImpl.startGroup(-1287639989);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateCallback(overlayVisible, 15);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    ValueProvider valueProvider = (ValueProvider) rememberedValue2;
                    composerImpl.endGroup(false);
                    ReasonPainter.show(valueProvider, composerImpl, 6);
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(true);
                return unit;
            }
            // Kind 6 draws a trial-unavailable notice. first is the PttController, second the
            // ColorPalette and third the message text, matching the kind 6 constructor.
            case 6: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                RowPolicy measureRow = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
                String stringResource = ResourceStrings.stringResource(composer, R.string.trial_unavailable_title);
                TextStyleSpec textStyle = TypeStyles.title;
                composerImpl.startGroup(710329757);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new SemanticsLambda(7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueCallback valueCallback = (ValueCallback) rememberedValue;
                composerImpl.endGroup(false);
                ComposeComponents.text(stringResource, textStyle, 0L, ClickKt.clickable(modifierCompanion, false, valueCallback), 0, null, composer, 48, 52);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 8));
                TextStyleSpec textStyle2 = TypeStyles.body;
                long primary = ((ColorPalette) second).primary;
                // The message is the string supplied by the caller, drawn in body style with the
                // primary color.
                ComposeComponents.text((String) third, textStyle2, primary, null, 0, null, composer, 48, 56);
                String okText = TextResources.textResource(modifierCompanion, 16, composer, R.string.trial_unavailable_ok, composer);
                ModifierChain okModifier = androidx.compose.foundation.layout.c.b(modifierCompanion, 1.0F);
                composerImpl.startGroup(710340820);
                PttController pttController = (PttController) first;
                boolean changedInstance = composerImpl.changedInstance(pttController);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue2 == empty) {
                    // The OK row's action is built from the controller and rebuilt only when a
                    // different controller instance arrives.
                    rememberedValue2 = new CallbackDispatcher(pttController, 12);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ValueProvider valueProvider = (ValueProvider) rememberedValue2;
                composerImpl.endGroup(false);
                ComposeComponents.switchRow(okText, valueProvider, okModifier, false, 0L, composer, 384, 24);
                composerImpl.endGroup(true);
                return unit;
            }
            // Kind 7 shows the client ID with a copy button. first is the PttController, second a
            // ClipboardHandle, and third a state holder passed to the copy callback.
            case 7: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                RowPolicy measureRow = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
                String stringResource = ResourceStrings.stringResource(composer, R.string.main_device_id);
                TextStyleSpec textStyle = TypeStyles.headline;
                composerImpl.startGroup(1055571605);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new SemanticsLambda(10);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueCallback valueCallback = (ValueCallback) rememberedValue;
                composerImpl.endGroup(false);
                ComposeComponents.text(stringResource, textStyle, 0L, ClickKt.clickable(modifierCompanion, false, valueCallback), 0, null, composer, 48, 52);
                // The "copied" text is resolved before the inner box because the copy callback
                // needs it both as a key and as an argument.
                String textResource = TextResources.textResource(modifierCompanion, 8, composer, R.string.main_copied, composer);
                BoxSpec box = BoxSpecs.box(LayoutConstants.defaultBox, TracerCore.verticalCenter, composer, 48);
                int currentKey2 = composerImpl.currentKey;
                LocalMap currentLocalMap2 = composerImpl.currentLocalMap();
                ModifierChain materialize2 = Materializer.materialize(composer, modifierCompanion);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(box, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap2, composer, ComposeNodeSetters.setLocalMap);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey2)) {
                    ComposeHelpers.insertIfNeeded(currentKey2, composerImpl, currentKey2, nodeSetter);
                }
                RuntimeOps.set(materialize2, composer, ComposeNodeSetters.setModifier);
                PttController pttController = (PttController) first;
                TextStyleSpec textStyle2 = TypeStyles.caption;
                ModifierChain weight = LayoutWeights.weight(1.0F);
                // Shows the controller's clientId in the weighted slot, so the copy button sits at
                // the end of the box.
                ComposeComponents.text(pttController.clientId, textStyle2, 0L, weight, 0, null, composer, 48, 52);
                String stringResource2 = ResourceStrings.stringResource(composer, R.string.main_copy);
                composerImpl.startGroup(1963947451);
                ClipboardHandle clipboard = (ClipboardHandle) second;
                // Keyed on the clipboard, the controller and the message, so changing any of them
                // rebuilds the copy callback.
                boolean changed = composerImpl.changedInstance(clipboard) | composerImpl.changedInstance(pttController) | composerImpl.changed(textResource);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new CopyCallback(clipboard, pttController, textResource, (ValueSetter) third, 1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ValueProvider valueProvider = (ValueProvider) rememberedValue2;
                composerImpl.endGroup(false);
                ComposeComponents.button(stringResource2, valueProvider, null, false, composer, 0, 12);
                composerImpl.endGroup(true);
                // Closes the inner box and then the outer container, in the reverse of their
                // opening order.
                composerImpl.endGroup(true);
                return unit;
            }
            // Kinds 8 and 9 delegate to the private methods, which run their own skip check.
            case 8:
                return renderPttAssign(obj, obj2);
            case 9:
                return renderBmMasters(obj, obj2);
            // The default branch draws an SMS locked notice. first is a ValueSetter, second the
            // ColorPalette, and third the buy action.
            default: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    UiComposerImpl skipping = (UiComposerImpl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                RowPolicy measureRow = RowMeasures.rowMeasure(LayoutConstants.defaultArrangement, TracerCore.horizontalStart, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int currentKey = composerImpl.currentKey;
                LocalMap currentLocalMap = composerImpl.currentLocalMap();
                ModifierChain materialize = Materializer.materialize(composer, modifierCompanion);
                ComposeSupport.INSTANCE.getClass();
                NodeConstructor nodeConstructor = ComposeNodeSetters.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(measureRow, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap, composer, ComposeNodeSetters.setLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey)) {
                    ComposeHelpers.insertIfNeeded(currentKey, composerImpl, currentKey, nodeSetter);
                }
                RuntimeOps.set(materialize, composer, ComposeNodeSetters.setModifier);
                ComposeComponents.text(ResourceStrings.stringResource(composer, R.string.sms_locked_title), TypeStyles.title, 0L, null, 0, null, composer, 48, 60);
                // One spacing value of 10 serves both the body's text resource call and the
                // DpHolder of the button box.
                float spacing = 10;
                ComposeComponents.text(TextResources.textResource(modifierCompanion, spacing, composer, R.string.sms_locked_body, composer), TypeStyles.body, ((ColorPalette) second).primary, null, 0, null, composer, 48, 56);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 16));
                // A box with a DpHolder of 10 holds the two buttons, each with weight 1, so they
                // split the width evenly.
                BoxSpec box = BoxSpecs.box(new DpHolder(spacing), TracerCore.verticalTop, composer, 6);
                int currentKey2 = composerImpl.currentKey;
                LocalMap currentLocalMap2 = composerImpl.currentLocalMap();
                ModifierChain materialize2 = Materializer.materialize(composer, modifierCompanion);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                RuntimeOps.set(box, composer, ComposeNodeSetters.setPolicy);
                RuntimeOps.set(currentLocalMap2, composer, ComposeNodeSetters.setLocalMap);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), currentKey2)) {
                    ComposeHelpers.insertIfNeeded(currentKey2, composerImpl, currentKey2, nodeSetter);
                }
                RuntimeOps.set(materialize2, composer, ComposeNodeSetters.setModifier);
                String stringResource = ResourceStrings.stringResource(composer, R.string.sms_beta_ok);
                ModifierChain weight = LayoutWeights.weight(1.0F);
                composerImpl.startGroup(846241893);
                ValueSetter valueSetter = (ValueSetter) first;
                boolean changed = composerImpl.changed(valueSetter);
                Object rememberedValue = composerImpl.rememberedValue();
                // The OK callback depends only on the setter in first and is rebuilt when that
                // setter changes.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new OkCallback(valueSetter, 12);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ValueProvider valueProvider = (ValueProvider) rememberedValue;
                composerImpl.endGroup(false);
                ComposeComponents.button(stringResource, valueProvider, weight, false, composer, 0, 8);
                String stringResource2 = ResourceStrings.stringResource(composer, R.string.sms_locked_buy);
                ModifierChain weight2 = LayoutWeights.weight(1.0F);
                composerImpl.startGroup(846246414);
                boolean changed2 = composerImpl.changed(valueSetter);
                ValueProvider buyAction = (ValueProvider) third;
                boolean changed3 = changed2 | composerImpl.changed(buyAction);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue2 == empty) {
                    // The buy callback takes both the buy action and the setter, and is rebuilt if
                    // either changes.
                    rememberedValue2 = new BuyCallback(buyAction, valueSetter, 0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ValueProvider valueProvider2 = (ValueProvider) rememberedValue2;
                composerImpl.endGroup(false);
                ComposeComponents.switchRow(stringResource2, valueProvider2, weight2, false, 0L, composer, 0, 24);
                composerImpl.endGroup(true);
                composerImpl.endGroup(true);
                return unit;
            }
        }
    }

    /**
     * Kind 8 constructor. The title string goes to third, the cancel action to first and the
     * optional caught string to second, matching the casts in renderPttAssign.
     */
    public ScreenContent4(java.lang.String str, ValueProvider valueProvider, java.lang.String str2) {
        this.kind = 8;
        this.third = str;
        this.first = valueProvider;
        this.second = str2;
    }

    /**
     * Kind 6 constructor. The message text goes to third, the palette to second and the controller
     * to first, matching case 6 in invoke.
     */
    public ScreenContent4(java.lang.String str, ColorPalette colorPalette, PttController pttController) {
        this.kind = 6;
        this.third = str;
        this.second = colorPalette;
        this.first = pttController;
    }

    /**
     * Constructor for kinds whose second input is a ColorPalette. It takes the kind from the
     * caller and stores obj in first and obj2 in third.
     */
    public ScreenContent4(ColorPalette colorPalette, java.lang.Object obj, java.lang.Object obj2, int i) {
        this.kind = i;
        this.second = colorPalette;
        this.first = obj;
        this.third = obj2;
    }
}
