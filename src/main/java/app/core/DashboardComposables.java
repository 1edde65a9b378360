/*
 * Builds two composables for a push-to-talk dashboard on the Compose runtime. The first is a
 * rounded PTT button that shows a transmit timer or "PTT" with an optional state hint. The second
 * is a canvas whose draw block is built from a progress value, an active flag and three colors.
 * Both fold the caller's change bits into a dirty mask and skip their body when every argument is
 * unchanged and the composer allows it; otherwise they rebuild only the remembered objects whose
 * inputs changed. Each ends by storing an update object that holds its arguments, so the runtime
 * can re-run that function alone. Group start and end calls must stay paired and in the same
 * order, or the composer's stored slots stop lining up between recompositions.
 */
package app.core;

import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Arrays;

import ru.galsaza.dmr.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and no state of its own.
 */
public abstract class DashboardComposables {

    /**
     * Renders a box holding a row of text. Its color follows transmitting first, then online. The
     * size picks the font size and whether the hint line appears. Press and release reach the
     * callbacks through a pointer-input handler.
     */
    public static final void PttButton(boolean transmitting, boolean online, Function0 onPress, Function0 onRelease, int size, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(960200859);
        // Per-parameter change bits, as tracked by the composer
        int $dirty;
        // Each parameter owns a three-bit slot. When the caller's bits leave a slot empty, the
        // composer is asked and the slot gets its higher value for changed or its lower value for
        // unchanged; transmitting, for example, gets 32 or 16.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(true) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(transmitting) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(online) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onPress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onRelease) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changed(size) ? 131072 : 65536;
        }
        // The mask keeps the low bit of slot zero and the unchanged bit of each later slot. The
        // result equals 74898 only when slot zero reads 2 and the five other slots read 16, 128,
        // 1024, 8192 and 65536, all unchanged. Only then, and only if the composer is skipping, is
        // the body skipped.
        if ((0x12493 & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ColorPalette p = PaletteProvider.current($composer);
            View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.f);
            $composer.startReplaceableGroup(1602557428);
            // The composer returns its stored value, or the empty marker on first composition.
            // Only in that case is a state holding 0 created and stored, so the same state
            // survives every recomposition.
            Object now = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (now == empty) {
                now = ComposeRuntime.mutableStateOf(0, EqualityPolicies.structural);
                $composer.updateRememberedValue(now);
            }
            MutableValue now2 = (MutableValue) now;
            $composer.endReplaceableGroup(false);
            Boolean transmittingKey = transmitting;
            // The effect object is rebuilt when the transmitting slot reads 32 (changed) or on
            // first composition. launchedEffect is keyed on transmitting too, so each toggle
            // restarts the effect with the current flag and the shared elapsed state.
            $composer.startReplaceableGroup(1602559219);
            int transmittingBits = $dirty & 0x70;
            int transmittingChanged = transmittingBits == 32 ? 1 : 0;
            Object effectValue = $composer.rememberedValue();
            if (transmittingChanged != 0 || effectValue == empty) {
                effectValue = new PttTimerEffect(transmitting, now2);
                $composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            $composer.endReplaceableGroup(false);
            Effects.launchedEffect(transmittingKey, $composer, effect);
            // Transmitting while offline still gives the transmit container. Only offline and idle
            // gives offlineContainer with offlineContent text; every other case draws onContainer
            // text.
            long bg = transmitting ? p.transmitContainer : online ? p.readyContainer : p.offlineContainer;
            long fg = !online && !transmitting ? p.offlineContent : p.onContainer;
            RoundedShape shape = RoundedShapes.rounded(24);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.a.a(ClipModifiers.clip(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.b(companion,
                    1.0F), size), shape), bg, RectangleShapes.rectangle);
            $composer.startReplaceableGroup(1602573198);
            Object drawValue = $composer.rememberedValue();
            if (drawValue == empty) {
                // Created once with no keys, so this draw block never changes with the arguments.
                drawValue = new ComposableLambdas(16);
                $composer.updateRememberedValue(drawValue);
            }
            Function1 drawBlock = (Function1) drawValue;
            $composer.endReplaceableGroup(false);
            Modifier clippedModifier = androidx.compose.ui.draw.a.a(modifier, drawBlock);
            String pttLabel = StringResolver.stringResource($composer, R.string.a11y_ptt);
            String pttState = StringResolver.stringResource($composer, R.string.a11y_ptt_tx_state);
            $composer.startReplaceableGroup(1602582233);
            String pttDisabled;
            // The offline hint exists only when offline and stays null when online. The null is
            // passed into the semantics object and compared for change like the other strings.
            if (!online) {
                pttDisabled = StringResolver.stringResource($composer, R.string.dash_ptt_offline);
            } else {
                pttDisabled = null;
            }
            $composer.endReplaceableGroup(false);
            String pttAction = StringResolver.stringResource($composer, transmitting ? R.string.a11y_ptt_stop : R.string.a11y_ptt_start);
            $composer.startReplaceableGroup(1602589263);
            // The semantics block is rebuilt when transmitting, slot zero, online, the View,
            // either callback, or any resolved string changed. Strings are compared by value, so
            // new text alone forces a rebuild. Otherwise the stored block is reused.
            boolean labelsChanged = transmittingBits == 32 | $composer.changed(pttLabel) | $composer.changed(pttState) | $composer.changed(pttDisabled) | ($dirty & 0xe) == 4;
            int onlineBits = $dirty & 0x380;
            boolean semanticsChanged = labelsChanged | onlineBits == 256 | $composer.changed(pttAction) | $composer.changedInstance(view);
            int onReleaseBits = $dirty & 0xe000;
            int onPressBits = $dirty & 0x1c00;
            boolean changedInstance = semanticsChanged | onReleaseBits == 16384 | onPressBits == 2048;
            Object semanticsValue = $composer.rememberedValue();
            ValueState elapsed;
            if (!changedInstance && semanticsValue != empty) {
                elapsed = now2;
            } else {
                elapsed = now2;
                PttSemantics semantics;
                semantics = new PttSemantics(pttLabel, transmitting, pttState, pttDisabled, online, pttAction, view, onRelease, onPress);
                $composer.updateRememberedValue(semantics);
                semanticsValue = semantics;
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            $composer.endReplaceableGroup(false);
            Modifier semanticsModifier = SemanticsModifiers.semantics(companion, semanticsBlock);
            // This group wraps the semantics merge and the pointer-input setup. It is closed only
            // after the pointer modifier is built.
            $composer.startReplaceableGroup(1602603929);
            Modifier combinedModifier = clippedModifier.then(semanticsModifier);
            Boolean onlineKey = online;
            $composer.startReplaceableGroup(1602605551);
            boolean onlineChanged = onlineBits == 256;
            // The press handler is rebuilt when the View, online, onPress or onRelease changed,
            // while pointerInput itself is keyed on online.
            boolean pointerChanged = $composer.changedInstance(view) | onlineChanged | onPressBits == 2048 | onReleaseBits == 16384;
            Object it = $composer.rememberedValue();
            if (pointerChanged || it == empty) {
                PttPressHandler handler = new PttPressHandler(online, view, onPress, onRelease, null);
                $composer.updateRememberedValue(handler);
                it = handler;
            }
            Function2 handleGestureUpdate = (Function2) it;
            $composer.endReplaceableGroup(false);
            Modifier finalModifier = PointerModifiers.pointerInput(combinedModifier, onlineKey, handleGestureUpdate);
            $composer.endReplaceableGroup(false);
            // With elapsed at 125 the text reads 125/60 = 2 and 125%60 = 5, giving "02:05". At
            // 6000 or more the minutes run past two digits, for example "100:00".
            $composer.startReplaceableGroup(1602620592);
            // Elapsed transmit time as mm:ss while transmitting
            String timerText = transmitting
                    ? String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) elapsed.getValue()).intValue() / 60),
                    Integer.valueOf(((Number) elapsed.getValue()).intValue() % 60)}, 2)) : "PTT";
            $composer.endReplaceableGroup(false);
            int groupKey;
            int stateRes;
            // Transmitting is checked before online, so a transmitting button shows the release
            // hint even when offline. Each branch uses its own group key together with its string
            // resource.
            if (transmitting) {
                groupKey = 1602626623;
                stateRes = R.string.dash_ptt_release;
            } else if (!online) {
                groupKey = 1602628671;
                stateRes = R.string.dash_ptt_offline;
            } else {
                groupKey = 1602630620;
                stateRes = R.string.dash_ptt_hold;
            }
            String stateLabel = StringGroups.groupedStringResource($composer, groupKey, stateRes, $composer, false);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalScope();
            Modifier materialized = ComposedModifiers.materialize($composer, finalModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // The box node is created on insertion and reused otherwise. Its measure policy,
            // composition locals, key hash and modifier are then set in that order; the key hash
            // is written only when the node is new or the stored hash differs.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeRuntime.set(boxPolicy, $composer, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            ComposeRuntime.set(localMap, $composer, setCompositionLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), keyHash)) {
                NodeUpdates.updateKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeRuntime.set(materialized, $composer, setModifier);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // The row node is built with the same constructor and setters as the box; its children
            // are the timer text and the optional hint.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, verticalAlignment, $composer, 48);
            int rowKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalScope();
            Modifier rowModifier = ComposedModifiers.materialize($composer, companion);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set(rowPolicy, $composer, setMeasurePolicy);
            ComposeRuntime.set(rowLocalMap, $composer, setCompositionLocals);
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), rowKeyHash)) {
                NodeUpdates.updateKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.set(rowModifier, $composer, setModifier);
            // The font size switches at 70. A size of 70 or more gives 24 sp with the hint; 64 to
            // 69 gives 20 sp with the hint; below 64 gives 20 sp text alone.
            Texts.text(timerText, TextStyleOps.copy(TextStyles.headline, 0L, size < 70 ? TextUnits.sp(20) : TextUnits.sp(24), TextUnits.pack(4294967296L, (float) 1.5), 0, 0L, null, null,
                    16777085), fg, null, 0, null, $composer, 0, 56);
            $composer.startReplaceableGroup(-42919362);
            if (stateLabel != null && size >= 64) {
                Texts.text(stateLabel, TextStyles.label, ColorOps.withAlpha(fg, 0.85F), null, 0, null, $composer, 48, 56);
            }
            $composer.endReplaceableGroup(false);
            // The two closing calls with true end the row node and then the box node, the reverse
            // of the order they were opened.
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        }
        // A null scope means nothing can trigger recomposition here. Otherwise the stored update
        // object re-invokes PttButton with these same arguments and the caller's original change
        // bits, not the dirty mask.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PttButtonUpdate(transmitting, online, onPress, onRelease, size, changed);
        }
    }

    /**
     * Draws a canvas sized from height, using a draw block built from progress, active and the
     * three colors.
     */
    public static final void PttProgressRing(float progress, boolean active, long fillColor, long trackColor, long glowColor, float height, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1344197364);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(progress) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(fillColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changed(trackColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changed(glowColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changed(height) ? 131072 : 65536;
        }
        // Same skip test as the button: 74898 means slot zero reads 2 and every parameter slot
        // recorded unchanged.
        if ((0x12493 & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 1.0F), height);
            $composer.startReplaceableGroup(-597544426);
            // Height is left out of the keys because it only feeds the modifier. A change in
            // progress, active, trackColor, fillColor or glowColor (slot values 4, 32, 2048, 256,
            // 16384) rebuilds the draw block.
            int keysChanged = (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0xe000) != 16384 ? 0 : 1);
            Object drawValue = $composer.rememberedValue();
            if (keysChanged != 0 || drawValue == ComposerCompanion.empty) {
                drawValue = new PttProgressDraw(progress, active, trackColor, fillColor, glowColor);
                $composer.updateRememberedValue(drawValue);
            }
            Function1 onDraw = (Function1) drawValue;
            $composer.endReplaceableGroup(false);
            Canvases.canvas(modifier, onDraw, $composer, 0);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // As with the button, the update object replays this call with the original arguments and
        // change bits.
        if (endRestartGroup != null) {
            endRestartGroup.block = new PttProgressRingUpdate(progress, active, fillColor, trackColor, glowColor, height, changed);
        }
    }
}
