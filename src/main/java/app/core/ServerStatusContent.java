/*
 * Draws the status row of a transmit test as Compose content, reading a TransmitState from uiState
 * and branching on its phase ordinal. It emits an outer row holding a clickable title, a
 * full-width clickable inner row with phase-specific lines, a spacer and a full-width button. In
 * the result phase it rates the measured peak level. When that rating is flagged, it may offer a
 * button that applies a suggested gain computed from the current volume. Callbacks are cached in
 * composer slots and rebuilt only when the values they capture change.
 */
package app.core;

import ru.galsaza.dmr.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;

public final class ServerStatusContent implements Function2 {
    public final ColorPalette colors;
    public final RadioSession settings;
    public final ValueProvider onApply;
    /**
     * The current gain, compared against the suggestion to decide whether the apply button
     * appears.
     */
    public final float volume;
    public final CoroutineScope scope;
    public final PttController viewModel;
    /**
     * Holds the TransmitState read throughout each frame. Passing a different state object also
     * rebuilds the row callback.
     */
    public final MutableState uiState;

    public ServerStatusContent(MutableState mutableState, RadioSession radioSession, ValueProvider valueProvider, ColorPalette colorPalette, float f, CoroutineScope appScope, PttController pttController) {
        this.uiState = mutableState;
        this.settings = radioSession;
        this.onApply = valueProvider;
        this.colors = colorPalette;
        this.volume = f;
        this.scope = appScope;
        this.viewModel = pttController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Masks the low two bits of the change flags. When they equal 2 and the composer is
        // skipping, nothing changed and the whole content is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer2) composer2).isSkipping()) {
            StrategyConstant strategyConstant = Arrangements.DEFAULT;
            // Both rows use an 8 dp gap between children.
            float spacing = 8;
            Dp dp = new Dp(spacing);
            ScreenModifier screenModifier = ModifierCompanion.INSTANCE;
            VerticalAlignment top = TracerCore.TOP;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(dp, top, composer2, 6);
            Composer2 composer22 = (Composer2) composer2;
            int i = composer22.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer22.currentCompositionLocalMap();
            ScreenModifier materialize = ChannelMath.materialize(composer2, screenModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeSetters.constructor;
            // Node setup: a new layout node is created when inserting, otherwise the existing one
            // is reused. Measure policy, composition locals, key hash and modifier are then
            // written in that order.
            composer22.startReusableNode();
            if (composer22.inserting) {
                composer22.createNode(composeNodeFactory);
            } else {
                composer22.useNode();
            }
            ComposableBlock setMeasurePolicy = ComposeSetters.setMeasurePolicy;
            StateFactory.set(rowMeasurePolicy, composer2, setMeasurePolicy);
            ComposableBlock setCompositionLocalMap = ComposeSetters.setCompositionLocalMap;
            StateFactory.set(currentCompositionLocalMap, composer2, setCompositionLocalMap);
            ComposableBlock setter = ComposeSetters.setCompositeKeyHash;
            // The key hash is written only on insert, or when the stored slot differs from the
            // current hash.
            if (composer22.inserting || !Intrinsics.areEqual(composer22.nextSlot(), Integer.valueOf(i))) {
                FloatUtils.updateCompositeKeyHash(i, composer22, i, setter);
            }
            ComposableBlock setModifier = ComposeSetters.setModifier;
            StateFactory.set(materialize, composer2, setModifier);
            String title = StringResources.stringResource(composer2, R.string.sc_title);
            TextStyle titleStyle = Typography.titleStyle;
            composer22.startGroup(-1276686945);
            Object titleSlot = composer22.nextSlot();
            SlotMarker emptySlot = SentinelHolder.INSTANCE;
            // The title callback is created once, while the slot still holds the empty sentinel.
            if (titleSlot == emptySlot) {
                titleSlot = new SemanticsCallback(16);
                composer22.updateSlot(titleSlot);
            }
            ValueCallback titleCallback = (ValueCallback) titleSlot;
            composer22.endGroup(false);
            ComposeComponents.text(title, titleStyle, 0L, ModifierActions.clickable(screenModifier, false, titleCallback), 0, null, composer2, 48, 52);
            ScreenModifier b = androidx.compose.foundation.layout.c.b(screenModifier, 1.0f);
            composer22.startGroup(-1276677511);
            MutableState mutableState = this.uiState;
            boolean changed = composer22.changed(mutableState);
            Object nextSlot = composer22.nextSlot();
            // Rebuilt when uiState is a different object from last time, so the row's click action
            // always refers to the current state.
            if (changed || nextSlot == emptySlot) {
                nextSlot = new UiStateAction(mutableState, 11);
                composer22.updateSlot(nextSlot);
            }
            ValueCallback rowCallback = (ValueCallback) nextSlot;
            composer22.endGroup(false);
            ScreenModifier clickableRow = ModifierActions.clickable(b, true, rowCallback);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(new Dp(spacing), top, composer2, 6);
            int i3 = composer22.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer22.currentCompositionLocalMap();
            ScreenModifier materialize2 = ChannelMath.materialize(composer2, clickableRow);
            composer22.startReusableNode();
            if (composer22.inserting) {
                composer22.createNode(composeNodeFactory);
            } else {
                composer22.useNode();
            }
            StateFactory.set(rowMeasurePolicy2, composer2, setMeasurePolicy);
            StateFactory.set(currentCompositionLocalMap2, composer2, setCompositionLocalMap);
            if (composer22.inserting || !Intrinsics.areEqual(composer22.nextSlot(), Integer.valueOf(i3))) {
                FloatUtils.updateCompositeKeyHash(i3, composer22, i3, setter);
            }
            StateFactory.set(materialize2, composer2, setModifier);
            // Phase ordinals 0 to 5 each get their own group key, so Compose keeps their slot
            // contents apart. Any other ordinal reaches the default branch.
            int ordinal = ((TransmitState) mutableState.getValue()).phase.ordinal();
            RadioSession settings = this.settings;
            ValueProvider onApply = this.onApply;
            ColorPalette colors = this.colors;
            switch (ordinal) {
                case 0:
                    composer22.startGroup(1272407556);
                    ComposeComponents.text(StringResources.stringResource(composer2, R.string.sc_busy), Typography.bodyStyle, colors.textColor, null, 0, null, composer2, 48, 56);
                    composer22.endGroup(false);
                    break;
                // Ordinal 1 shows a networked or local talk message, plus the remaining seconds in
                // the danger color.
                case 1:
                    composer22.startGroup(790056294);
                    ComposeComponents.text(StringResources.stringResource(composer2, ((TransmitState) mutableState.getValue()).networked ? R.string.sc_talk_net : R.string.sc_talk_local), Typography.bodyStyle, 0L, null, 0, null, composer2, 48, 60);
                    ComposeComponents.text(StringResources.formattedStringResource(R.string.sc_left, new Object[]{((TransmitState) mutableState.getValue()).secondsLeft}, composer2), Typography.labelStyle, colors.dangerColor, null, 0, null, composer2, 48, 56);
                    composer22.endGroup(false);
                    break;
                case 2:
                    composer22.startGroup(1272421481);
                    ComposeComponents.text(StringResources.stringResource(composer2, R.string.sc_wait_echo), Typography.bodyStyle, colors.textColor, null, 0, null, composer2, 48, 56);
                    composer22.endGroup(false);
                    break;
                case 3:
                    composer22.startGroup(1272425579);
                    ComposeComponents.text(StringResources.stringResource(composer2, R.string.sc_echo_playing), Typography.bodyStyle, colors.accentColor, null, 0, null, composer2, 48, 56);
                    composer22.endGroup(false);
                    break;
                case 4:
                    composer22.startGroup(1272429863);
                    ComposeComponents.text(StringResources.stringResource(composer2, R.string.sc_playback), Typography.bodyStyle, colors.accentColor, null, 0, null, composer2, 48, 56);
                    composer22.endGroup(false);
                    break;
                // Ordinal 5 turns the peak level into a label and a warning flag. A peak of 0 is
                // silent and flagged. More than 3 speakers or a peak above 9000 is loud and
                // flagged. A peak below 1500 is quiet and flagged. Anything else, such as a peak
                // of 4000 with 2 speakers, is ok and unflagged.
                case 5: {
                    composer22.startGroup(790791800);
                    Pair pair;
                    if (((TransmitState) mutableState.getValue()).peakLevel == 0) {
                        composer22.startGroup(1272436827);
                        String label = StringResources.stringResource(composer2, R.string.sc_silent);
                        Boolean bool = Boolean.TRUE;
                        pair = new Pair(label, bool);
                        composer22.endGroup(false);
                    } else if (((TransmitState) mutableState.getValue()).speakerCount <= 3 && ((TransmitState) mutableState.getValue()).peakLevel <= 9000) {
                        if (((TransmitState) mutableState.getValue()).peakLevel < 1500) {
                            composer22.startGroup(1272443258);
                            String label = StringResources.stringResource(composer2, R.string.sc_quiet);
                            Boolean bool2 = Boolean.TRUE;
                            pair = new Pair(label, bool2);
                            composer22.endGroup(false);
                        } else {
                            composer22.startGroup(1272445752);
                            String label = StringResources.stringResource(composer2, R.string.sc_ok);
                            Boolean bool3 = Boolean.FALSE;
                            pair = new Pair(label, bool3);
                            composer22.endGroup(false);
                        }
                    } else {
                        composer22.startGroup(1272440345);
                        String label = StringResources.stringResource(composer2, R.string.sc_loud);
                        Boolean bool4 = Boolean.TRUE;
                        pair = new Pair(label, bool4);
                        composer22.endGroup(false);
                    }
                    String str = (String) pair.getFirst();
                    boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                    TextStyle textStyle = Typography.overlineStyle;
                    // Flagged ratings are drawn in the danger color; the ok rating uses the accent
                    // color.
                    long j = booleanValue ? colors.dangerColor : colors.accentColor;
                    ComposeComponents.text(str, textStyle, j, null, 0, null, composer2, 48, 56);
                    composer22.startGroup(1272452069);
                    // The echo line appears only for networked sessions. echoOk must be exactly
                    // TRUE for sc_echo_ok, so null and false both give sc_echo_none.
                    if (((TransmitState) mutableState.getValue()).networked) {
                        ComposeComponents.text(StringResources.stringResource(composer2, Intrinsics.areEqual(((TransmitState) mutableState.getValue()).echoOk, Boolean.TRUE) ? R.string.sc_echo_ok : R.string.sc_echo_none), Typography.captionStyle, colors.textColor, null, 0, null, composer2, 48, 56);
                    }
                    composer22.endGroup(false);
                    // A suggestion is offered only for flagged ratings with a positive peak, which
                    // also keeps the silent case from dividing by zero.
                    if (booleanValue && ((TransmitState) mutableState.getValue()).peakLevel > 0) {
                        // Suggested gain: fixed for many speakers, otherwise scaled to the measured peak
                        float f = ((TransmitState) mutableState.getValue()).speakerCount > 3 ? 0.7f : 3000.0f / ((TransmitState) mutableState.getValue()).peakLevel;
                        float f5 = this.volume;
                        // The product is clamped to 0.3..6.0 and rounded to a multiple of 0.05. A
                        // peak of 1000 at volume 1.0 gives 3000/1000 = 3.0, times 20 is 60, so
                        // 3.0. A peak of 200 gives 15.0, clamped to 6.0. Five speakers at volume
                        // 1.0 give 0.7.
                        float roundToInt = MathHelpers.roundToInt(RangesKt.coerceIn(f * f5, 0.3f, 6.0f) * 20) / 20.0f;
                        // The button is hidden when the suggestion is within 0.05 of the current
                        // volume, that is, on the same step. 3.0 against 1.0 differs by 2.0, so
                        // the button shows.
                        if (Math.abs(roundToInt - f5) >= 0.05f) {
                            SpacerHelper.place(composer2, androidx.compose.foundation.layout.c.d(screenModifier, 4));
                            // Shown as a whole percentage, so 3.0 becomes 300.
                            String applyText = StringResources.formattedStringResource(R.string.sc_apply, new Object[]{MathHelpers.roundToInt(100 * roundToInt)}, composer2);
                            ScreenModifier fullWidth = androidx.compose.foundation.layout.c.b(screenModifier, 1.0f);
                            composer22.startGroup(1272478227);
                            CoroutineScope scope = this.scope;
                            boolean changedScope = composer22.changedInstance(scope);
                            PttController viewModel = this.viewModel;
                            // The apply action is rebuilt whenever scope, view model, suggested
                            // gain, settings or onApply changes, so the cached action always
                            // carries the latest values.
                            boolean changedAny = changedScope | composer22.changedInstance(viewModel) | composer22.changedFloat(roundToInt) | composer22.changedInstance(settings) | composer22.changed(onApply);
                            Object applySlot = composer22.nextSlot();
                            if (changedAny || applySlot == emptySlot) {
                                ApplyVolumeAction applyVolumeAction = new ApplyVolumeAction(scope, viewModel, roundToInt, settings, onApply);
                                composer22.updateSlot(applyVolumeAction);
                                applySlot = applyVolumeAction;
                            }
                            ValueProvider applyAction = (ValueProvider) applySlot;
                            composer22.endGroup(false);
                            ComposeComponents.textButton(applyText, applyAction, fullWidth, false, 0L, composer2, 384, 24);
                        }
                    }
                    composer22.endGroup(false);
                    break;
                }
                default:
                    composer22.startGroup(1272408140);
                    composer22.endGroup(false);
                    // An unexpected ordinal closes its empty group and then throws.
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the inner clickable row node before the spacer and button are added to the
            // outer row.
            composer22.endGroup(true);
            SpacerHelper.place(composer2, androidx.compose.foundation.layout.c.d(screenModifier, 4));
            // The button reads dash_done when the phase is DONE and srv_cancel otherwise.
            String buttonText = StringResources.stringResource(composer2, ((TransmitState) mutableState.getValue()).phase == Phase.DONE ? R.string.dash_done : R.string.srv_cancel);
            ScreenModifier b2 = androidx.compose.foundation.layout.c.b(screenModifier, 1.0f);
            composer22.startGroup(-1276584739);
            boolean changed2 = composer22.changedInstance(settings) | composer22.changed(onApply);
            Object nextSlot2 = composer22.nextSlot();
            // Both labels share one TaskRunnable(settings, onApply, 2), rebuilt when settings or
            // onApply changes.
            if (changed2 || nextSlot2 == emptySlot) {
                nextSlot2 = new TaskRunnable(settings, onApply, 2);
                composer22.updateSlot(nextSlot2);
            }
            ValueProvider buttonAction = (ValueProvider) nextSlot2;
            composer22.endGroup(false);
            ComposeComponents.button(buttonText, buttonAction, b2, false, composer2, 384, 8);
            // Closes the outer row node opened at the top.
            composer22.endGroup(true);
        } else {
            ((Composer2) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
