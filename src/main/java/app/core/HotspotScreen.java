/*
 * Renders a hotspot settings form from a shared config state, a server-list state and a lock
 * state. The form has a server picker, frequency and colour-code fields, a power toggle and
 * slider, a USB/Bluetooth link choice and an autostart toggle. The class is a two-argument
 * composable function whose behaviour is fixed by variant: variant 1 draws a settings card and
 * hands it a new variant-0 instance carrying the same fields, and variant 0 emits the form itself.
 * Each input keeps its own text or slider state, remembered across recompositions and rebuilt from
 * the stored config when the matching config value changes. Edits go through remembered handler
 * objects that capture the lock, config state, coroutine scope and pttController, and each handler
 * is rebuilt only when one of its captured inputs changes.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.HotspotConfig;
import ru.galsaza.dmr.data.Server;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function2;

/**
 * Both constructors take the same seven values, with the first two in a different order. Which
 * constructor is called is the only thing that sets variant, so moving a call to the other
 * constructor changes which branch of invoke runs.
 */
public final class HotspotScreen implements Function2 {
    /**
     * 0 selects the form body and any other value selects the card wrapper in the default branch.
     * It is final and set only by the constructors.
     */
    public final int variant;
    public final ColorPalette colorPalette;
    public final Server currentServer;
    /**
     * Read as a boolean. True adds the locked hint and disables the slider, and every edit handler
     * also receives this state.
     */
    public final ValueSetter lockedState;
    public final CoroutineScope scope;
    public final PttController pttController;
    /**
     * Holds a HotspotConfig. The form reads freqHz, colorCode, powerPct, btEnabled, btAddress and
     * autoStart from it afresh on each composition, always by casting getValue().
     */
    public final ValueSetter configState;
    /**
     * Holds a List of Server, turned into picker options on every composition.
     */
    public final ValueSetter serversListState;

    /**
     * Called by the card wrapper to build the form body, so it fixes variant at 0.
     */
    public HotspotScreen(ColorPalette colorPalette, Server currentServer, ValueSetter lockedState, CoroutineScope scope, PttController pttController, ValueSetter configState, ValueSetter serversListState) {
        this.variant = 0;
        this.colorPalette = colorPalette;
        this.currentServer = currentServer;
        this.lockedState = lockedState;
        this.scope = scope;
        this.pttController = pttController;
        this.configState = configState;
        this.serversListState = serversListState;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // When the low two bits equal 2 and the composer reports it may skip, everything
                // emitted last time is kept and nothing below runs.
                if ((((Number) obj).intValue() & 3) == 2) {
                    ComposerImpl composer2Impl = (ComposerImpl) composer2;
                    if (composer2Impl.isSkipping()) {
                        composer2Impl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                // UI: Основной столбец с отступом 10dp между элементами

                SharedSpec startArrangement = Arrangements.start;
                // The same spacing is used by the main column, the fields row and both field
                // columns, so changing it respaces all four; only the link row uses its own value
                // of 8.
                float itemSpacing = 10;
                SpacedBy columnSpacing = new SpacedBy(itemSpacing);
                // Plain base modifier, reused for every node and semantics modifier that needs no
                // weight or size.
                EmptyModifier bgModifier = EmptyModifier.INSTANCE;
                HorizontalAlign columnAlignment = Alignments.columnContent;
                ColumnPolicy columnLayoutFn = ColumnLayouts.policy(columnSpacing, columnAlignment, composer2, 6);
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                int compositeKeyHash = composerImpl.compositeKeyHash;
                LocalMap localMap = composerImpl.currentLocals();
                UiModifier modifiers = ModifierMaterializer.materialize(composerImpl, bgModifier);
                UiNodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                // Every layout node here follows the same steps. It starts a reusable node,
                // creates it on first insertion or reuses the existing one, then pushes the layout
                // policy, the current locals, the key hash and the materialised modifier. The node
                // stays open until a matching endGroup(true); for this main column, that is the
                // last call before returning.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeOps.set(columnLayoutFn, composerImpl, NodeSetters.setPolicy);
                ComposeOps.set(localMap, composerImpl, NodeSetters.setLocals);
                NodeSetter setCompositeKeyHash = NodeSetters.setKeyHash;
                // The key hash is written only on insertion or when the remembered value differs
                // from it, so an unchanged node is not rewritten.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                    KeyHashes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeOps.set(modifiers, composerImpl, NodeSetters.setModifier);

                // Блокировка настроек

                composerImpl.startGroup(1396113039);
                ValueSetter lockedState = this.lockedState;
                boolean isLocked = (boolean) lockedState.getValue();
                ColorPalette colorPalette = this.colorPalette;
                if (isLocked) {
                    ComposeComponents.hintText(UiStrings.string(composerImpl, R.string.hs_settings_locked), TextStyles.small, colorPalette.secondary, null, 0, null, composerImpl, 48, 56);
                }
                composerImpl.endGroup(false);

                // Сервер

                ComposeComponents.sectionTitle(UiStrings.string(composerImpl, R.string.hs_server), composerImpl, 0);
                // Each Server becomes an OptionItem of id and name. The list is rebuilt on every
                // composition, so the picker always reflects the current list state.
                Iterable iterable = (Iterable) (List) this.serversListState.getValue();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Server server : (Iterable<Server>) iterable) {
                    arrayList.add(new OptionItem(server.serverId, server.serverName));
                }
                Server currentServer = this.currentServer;
                // With no current server, the picker is given a null selection id.
                String serverId = currentServer != null ? currentServer.serverId : null;
                composerImpl.startGroup(1396121014);
                // The change flags are combined with the non-short-circuit |, so each changed or
                // changedInstance check runs even after an earlier one has reported a change.
                boolean changedLocked = composerImpl.changed(lockedState);
                CoroutineScope islandScope = this.scope;
                boolean changedScope = changedLocked | composerImpl.changedInstance(islandScope);
                PttController pttController = this.pttController;
                boolean changedPtt = changedScope | composerImpl.changedInstance(pttController);
                ValueSetter configState = this.configState;
                boolean changedConfig = changedPtt | composerImpl.changed(configState);
                Object serversListener = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // The handler is built on first composition, when the EMPTY marker is remembered,
                // or after any captured input changes. Otherwise the same instance is handed to
                // the picker on each recomposition.
                if (changedConfig || serversListener == empty) {
                    serversListener = new ServerPickAction(lockedState, configState, islandScope, pttController);
                    composerImpl.updateRememberedValue(serversListener);
                }
                ValueCallback serversListenerFn = (ValueCallback) serversListener;
                composerImpl.endGroup(false);
                CallLogUtil.picker(arrayList, serverId, serversListenerFn, composerImpl, 0);

                // Частота

                int freqHz = ((HotspotConfig) configState.getValue()).freqHz;
                composerImpl.startGroup(1396127455);
                boolean changedFreq = composerImpl.changedInt(freqHz);
                Object freqState = composerImpl.rememberedValue();
                SharedSpec structural = SharedSpec.structural;
                // The text state is rebuilt only when the stored frequency changes to a value the
                // text does not read as, and not once the user typed it (only this field writes the
                // frequency, so the store's changes are then its echoes), so the typing survives.
                if (changedFreq && freqState instanceof ValueSetter
                        && (ConfigFieldAction.typed((String) ((ValueSetter) freqState).getValue())
                        || Integer.valueOf(freqHz).equals(ConfigFieldAction.hz((String) ((ValueSetter) freqState).getValue())))) {
                    changedFreq = false;
                }
                // Also runs on first composition, when nothing is remembered yet.
                if (changedFreq || freqState == empty) {
                    Locale locale = Locale.US;
                    // Hz are divided by 1E06 and printed with four decimals, so 433012500 becomes
                    // "433.0125". The fixed US locale keeps a dot as the separator whatever the
                    // device locale is.
                    freqState = ComposeOps.mutableState(String.format(locale, "%.4f", Arrays.copyOf(new Object[]{((HotspotConfig) configState.getValue()).freqHz / 1E06}, 1)), structural);
                    composerImpl.updateRememberedValue(freqState);
                }
                ValueSetter freqInputState = (ValueSetter) freqState;
                composerImpl.endGroup(false);

                // Цветовой код

                int colorCode = ((HotspotConfig) configState.getValue()).colorCode;
                composerImpl.startGroup(1396134920);
                boolean changedCc = composerImpl.changedInt(colorCode);
                Object ccState = composerImpl.rememberedValue();
                // Unlike the frequency text, the colour-code text is replaced whenever the stored
                // colorCode changes, with no check against what is currently typed.
                if (changedCc || ccState == empty) {
                    ccState = ComposeOps.mutableState(String.valueOf(((HotspotConfig) configState.getValue()).colorCode), structural);
                    composerImpl.updateRememberedValue(ccState);
                }
                ValueSetter ccInputState = (ValueSetter) ccState;
                composerImpl.endGroup(false);

                // Валидация цветового кода

                boolean isCcInvalid = true;
                // Validation reads the typed text, not the stored value. Text that does not parse,
                // including empty text, counts as invalid, as do numbers outside 0..15. For
                // example, "16" and "-1" show the range error while "7" does not.
                Number validCcValue = TextParsing.toIntOrNull((String) ccInputState.getValue());
                if (validCcValue != null) {
                    int v = validCcValue.intValue();
                    // XOR with true negates the range test.
                    isCcInvalid = (v >= 0 && v < 16) ^ true;
                }

                // Строка с полями частоты и цветового кода

                SharedSpec rowStartArrangement = Arrangements.start;
                // This row holds both field columns. The frequency column is given weight 1, so it
                // takes the width the colour-code column leaves.
                RowPolicy fieldsRowLayoutFn = RowLayouts.policy(new SpacedBy(itemSpacing), Alignments.fieldsRow, composerImpl, 54);
                int fieldsRowCompositeKeyHash = composerImpl.compositeKeyHash;
                LocalMap fieldsRowLocalMap = composerImpl.currentLocals();
                UiModifier fieldsRowModifiers = ModifierMaterializer.materialize(composerImpl, bgModifier);
                UiNodeFactory.COMPANION.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeOps.set(fieldsRowLayoutFn, composerImpl, NodeSetters.setPolicy);
                ComposeOps.set(fieldsRowLocalMap, composerImpl, NodeSetters.setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), fieldsRowCompositeKeyHash)) {
                    KeyHashes.apply(fieldsRowCompositeKeyHash, composerImpl, fieldsRowCompositeKeyHash, setCompositeKeyHash);
                }
                ComposeOps.set(fieldsRowModifiers, composerImpl, NodeSetters.setModifier);

                // Секция частоты

                UiModifier fillWidthWeight1 = Weights.weight(1.0f);
                ColumnPolicy freqColumnLayoutFn = ColumnLayouts.policy(new SpacedBy(itemSpacing), columnAlignment, composerImpl, 6);
                int freqColumnCompositeKeyHash = composerImpl.compositeKeyHash;
                LocalMap freqColumnLocalMap = composerImpl.currentLocals();
                UiModifier freqColumnModifiers = ModifierMaterializer.materialize(composerImpl, fillWidthWeight1);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeOps.set(freqColumnLayoutFn, composerImpl, NodeSetters.setPolicy);
                ComposeOps.set(freqColumnLocalMap, composerImpl, NodeSetters.setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), freqColumnCompositeKeyHash)) {
                    KeyHashes.apply(freqColumnCompositeKeyHash, composerImpl, freqColumnCompositeKeyHash, setCompositeKeyHash);
                }
                ComposeOps.set(freqColumnModifiers, composerImpl, NodeSetters.setModifier);

                // Поле ввода частоты

                ComposeComponents.sectionTitle(UiStrings.string(composerImpl, R.string.hs_freq), composerImpl, 0);
                String freqDisplayValue = (String) freqInputState.getValue();
                composerImpl.startGroup(-82033429);
                // Besides the lock, scope, controller and config, this handler is keyed on the
                // text state itself. A rebuilt text state therefore also yields a new handler
                // bound to it.
                boolean changedFreqCtx = composerImpl.changed(lockedState) | composerImpl.changed(freqInputState) |
                        composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) | composerImpl.changed(configState);
                Object freqInputHandler = composerImpl.rememberedValue();
                if (changedFreqCtx || freqInputHandler == empty) {
                    // ConfigFieldAction also serves the colour-code field and the Bluetooth
                    // picker, each with a different trailing argument: 2 here, 3 for the colour
                    // code and 1 for the picker.
                    freqInputHandler = new ConfigFieldAction(lockedState, freqInputState, configState, islandScope, pttController, 2);
                    composerImpl.updateRememberedValue(freqInputHandler);
                }
                ValueCallback freqInputHandlerFn = (ValueCallback) freqInputHandler;
                composerImpl.endGroup(false);

                String finalFreqDisplay = freqDisplayValue;
                // The field shows the local text state rather than freqHz, so the displayed text
                // can differ from the stored frequency.
                ComposeComponents.textField(finalFreqDisplay, freqInputHandlerFn, null, null,
                        new KeyboardSpec(0, 9, 123), false, false,
                        UiStrings.string(composerImpl, R.string.hs_freq), null, composerImpl, 24576, 364);
                // Closes the frequency column node.
                composerImpl.endGroup(true);

                // Поле ввода цветового кода

                UiModifier ccFieldModifier = androidx.compose.foundation.layout.c.k(110);
                ColumnPolicy ccColumnLayoutFn = ColumnLayouts.policy(new SpacedBy(itemSpacing), columnAlignment, composerImpl, 6);
                int ccColumnCompositeKeyHash = composerImpl.compositeKeyHash;
                LocalMap ccColumnLocalMap = composerImpl.currentLocals();
                UiModifier ccColumnModifiers = ModifierMaterializer.materialize(composerImpl, ccFieldModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeOps.set(ccColumnLayoutFn, composerImpl, NodeSetters.setPolicy);
                ComposeOps.set(ccColumnLocalMap, composerImpl, NodeSetters.setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), ccColumnCompositeKeyHash)) {
                    KeyHashes.apply(ccColumnCompositeKeyHash, composerImpl, ccColumnCompositeKeyHash, setCompositeKeyHash);
                }
                ComposeOps.set(ccColumnModifiers, composerImpl, NodeSetters.setModifier);

                ComposeComponents.sectionTitle(UiStrings.string(composerImpl, R.string.hs_cc), composerImpl, 0);
                String ccDisplayValue = (String) ccInputState.getValue();
                composerImpl.startGroup(-82006274);
                boolean changedCcCtx = composerImpl.changed(lockedState) | composerImpl.changed(ccInputState) |
                        composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) | composerImpl.changed(configState);
                Object ccInputHandler = composerImpl.rememberedValue();
                if (changedCcCtx || ccInputHandler == empty) {
                    // Same construction as the frequency handler, but bound to the colour-code
                    // text state.
                    ccInputHandler = new ConfigFieldAction(lockedState, ccInputState, configState, islandScope, pttController, 3);
                    composerImpl.updateRememberedValue(ccInputHandler);
                }
                ValueCallback ccInputHandlerFn = (ValueCallback) ccInputHandler;
                composerImpl.endGroup(false);

                String finalCcDisplay = ccDisplayValue;
                ComposeComponents.textField(finalCcDisplay, ccInputHandlerFn, null, null,
                        new KeyboardSpec(0, 3, 123), false, false,
                        UiStrings.string(composerImpl, R.string.hs_cc), null, composerImpl, 24576, 364);
                // Closes the colour-code column node; the next call closes the fields row that
                // holds both columns.
                composerImpl.endGroup(true);
                composerImpl.endGroup(true);

                // Подсказка или ошибка по частоте

                Integer freqErrorRes = CallLogUtil.freqErrorRes(((HotspotConfig) configState.getValue()).freqHz);
                String freqErrorText = UiStrings.string(composerImpl, freqErrorRes != null ? freqErrorRes.intValue() : R.string.hs_freq_hint);
                TextStyleSpec errorStyle = TextStyles.small;
                long errorColor = freqErrorRes != null ? colorPalette.error : colorPalette.secondary;

                composerImpl.startGroup(1396202922);
                Object freqHintSemantics = composerImpl.rememberedValue();
                // Semantics callbacks have no inputs, so each is created once and kept for as long
                // as this part of the composition lives.
                if (freqHintSemantics == empty) {
                    freqHintSemantics = new SemanticsAction(27);
                    composerImpl.updateRememberedValue(freqHintSemantics);
                }
                ValueCallback freqHintSemanticsFn = (ValueCallback) freqHintSemantics;
                composerImpl.endGroup(false);

                UiModifier freqHintModifier = SemanticsModifiers.semantics(bgModifier, false, freqHintSemanticsFn);
                ComposeComponents.hintText(freqErrorText, errorStyle, errorColor, freqHintModifier, 0, null, composerImpl, 48, 48);

                // Ошибка диапазона цветового кода

                composerImpl.startGroup(1396204993);
                // The range error appears only while the typed colour code is invalid, and it sits
                // in its own group for the same slot-alignment reason as the locked hint.
                if (isCcInvalid) {
                    String ccRangeText = UiStrings.string(composerImpl, R.string.hs_cc_range);
                    composerImpl.startGroup(1396209642);
                    Object ccRangeSemantics = composerImpl.rememberedValue();
                    if (ccRangeSemantics == empty) {
                        ccRangeSemantics = new SemanticsAction(28);
                        composerImpl.updateRememberedValue(ccRangeSemantics);
                    }
                    ValueCallback ccRangeSemanticsFn = (ValueCallback) ccRangeSemantics;
                    composerImpl.endGroup(false);

                    UiModifier ccRangeModifier = SemanticsModifiers.semantics(bgModifier, false, ccRangeSemanticsFn);
                    ComposeComponents.hintText(ccRangeText, errorStyle, colorPalette.error, ccRangeModifier, 0, null, composerImpl, 48, 48);
                }
                composerImpl.endGroup(false);

                // Мощность

                VerticalAlign verticalAlignment = Alignments.powerRow;
                RowPolicy powerRowLayoutFn = RowLayouts.policy(Arrangements.start, verticalAlignment, composerImpl, 48);
                int powerRowCompositeKeyHash = composerImpl.compositeKeyHash;
                LocalMap powerRowLocalMap = composerImpl.currentLocals();
                UiModifier powerRowModifiers = ModifierMaterializer.materialize(composerImpl, bgModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeOps.set(powerRowLayoutFn, composerImpl, NodeSetters.setPolicy);
                ComposeOps.set(powerRowLocalMap, composerImpl, NodeSetters.setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), powerRowCompositeKeyHash)) {
                    KeyHashes.apply(powerRowCompositeKeyHash, composerImpl, powerRowCompositeKeyHash, setCompositeKeyHash);
                }
                ComposeOps.set(powerRowModifiers, composerImpl, NodeSetters.setModifier);

                // Example: powerPct 40 gives the power title followed by " · 40 %". Zero or a
                // negative value adds nothing.
                String powerLabel = UiStrings.string(composerImpl, R.string.hs_power) +
                        (((HotspotConfig) configState.getValue()).powerPct > 0
                                ? StringJoin.concat(" \u00b7 ", ((HotspotConfig) configState.getValue()).powerPct, " %") : "");
                ComposeComponents.sectionTitle(powerLabel, composerImpl, 0);
                Spacers.spacer(composerImpl, Weights.weight(1.0f));
                String radioLabel = UiStrings.string(composerImpl, R.string.hs_power_radio);
                // The radio option shows as selected exactly when powerPct is 0, the same value
                // that disables the slider.
                boolean isPowerRadio = ((HotspotConfig) configState.getValue()).powerPct == 0;
                composerImpl.startGroup(-6189971);
                boolean changedPowerCtx = composerImpl.changed(lockedState) | composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) | composerImpl.changed(configState);
                Object powerRadioHandler = composerImpl.rememberedValue();
                if (changedPowerCtx || powerRadioHandler == empty) {
                    // ConfigToggleAction is shared with the USB and autostart toggles, with
                    // trailing argument 2 here, 0 for USB and 1 for autostart.
                    powerRadioHandler = new ConfigToggleAction(lockedState, configState, islandScope, pttController, 2);
                    composerImpl.updateRememberedValue(powerRadioHandler);
                }
                ValueProvider powerRadioHandlerFn = (ValueProvider) powerRadioHandler;
                composerImpl.endGroup(false);

                ActionKind toggleControl = ActionKind.TOGGLE;
                ComposeComponents.optionRow(radioLabel, isPowerRadio, powerRadioHandlerFn, false, null, 12, toggleControl, null, composerImpl, 1769472, 152);
                // Closes the power row node.
                composerImpl.endGroup(true);

                // Слайдер мощности

                int powerPct = ((HotspotConfig) configState.getValue()).powerPct;
                composerImpl.startGroup(1396230341);
                boolean changedPct = composerImpl.changedInt(powerPct);
                Object powerSliderState = composerImpl.rememberedValue();
                if (changedPct || powerSliderState == empty) {
                    // With powerPct 0 the slider shows 50 while it is disabled; otherwise it
                    // mirrors the stored percentage. The state is rebuilt whenever powerPct
                    // changes, which replaces any local slider value with the stored one.
                    powerSliderState = ComposeOps.mutableState(((HotspotConfig) configState.getValue()).powerPct == 0 ? 50.0f
                            : (float) ((HotspotConfig) configState.getValue()).powerPct, structural);
                    composerImpl.updateRememberedValue(powerSliderState);
                }
                ValueSetter powerSliderValueState = (ValueSetter) powerSliderState;
                composerImpl.endGroup(false);

                String powerSliderLabel = UiStrings.string(composerImpl, R.string.hs_power);
                composerImpl.startGroup(1396239175);
                boolean changedSliderLabel = composerImpl.changed(powerSliderLabel);
                Object sliderSemantics = composerImpl.rememberedValue();
                if (changedSliderLabel || sliderSemantics == empty) {
                    // Keyed on the label text, so a different resolved string rebuilds the
                    // slider's semantics callback.
                    sliderSemantics = new LabelSemanticsAction(powerSliderLabel, 21);
                    composerImpl.updateRememberedValue(sliderSemantics);
                }
                ValueCallback powerSliderSemanticsFn = (ValueCallback) sliderSemantics;
                composerImpl.endGroup(false);

                UiModifier sliderModifier = SemanticsModifiers.semantics(bgModifier, false, powerSliderSemanticsFn);
                float sliderValue = ((Number) powerSliderValueState.getValue()).floatValue();
                // The range 1..100 leaves out 0, which the config uses to mark the radio option.
                ClosedFloatingPointRange sliderRange = kotlin.ranges.RangesKt.rangeTo(1.0f, 100.0f);
                // Enabled only when unlocked and powerPct is positive. Choosing the radio option
                // therefore also freezes the slider.
                boolean sliderEnabled = !(boolean) lockedState.getValue() && ((HotspotConfig) configState.getValue()).powerPct > 0;

                SliderStyle sliderDefaults = SliderStyle.INSTANCE;
                long tickColor = BaseColors.neutral;
                SliderPalette sliderThemeDefaults = SliderStyle.colors((ColorTheme) composerImpl.consume(ThemeLocals.colorTheme));

                // Цвет 16L означает «не задан», тогда берётся цвет темы
                long primaryColor = colorPalette.primary;
                long thumbColor;
                if (primaryColor != 16L) {
                    thumbColor = primaryColor;
                } else {
                    thumbColor = sliderThemeDefaults.thumb;
                }
                long activeTrackColor = primaryColor == 16L ? sliderThemeDefaults.activeTrack : primaryColor;
                // Ticks take the fixed neutral colour. The primary colour feeds the thumb and
                // active track, and the outline colour feeds the inactive track and every disabled
                // part except ticks. Each falls back to the theme's slider colour when unset.
                long activeTickColor = tickColor != 16L ? tickColor : sliderThemeDefaults.activeTick;
                long inactiveColor = colorPalette.outline;
                long inactiveTrackColor;
                if (inactiveColor != 16L) {
                    inactiveTrackColor = inactiveColor;
                } else {
                    inactiveTrackColor = sliderThemeDefaults.inactiveTrack;
                }
                long inactiveTickColor = tickColor != 16L ? tickColor : sliderThemeDefaults.inactiveTick;
                long disabledThumbColor = inactiveColor != 16L ? inactiveColor : sliderThemeDefaults.disabledThumb;
                long disabledActiveTrackColor = inactiveColor != 16L ? inactiveColor : sliderThemeDefaults.disabledActiveTrack;
                long disabledActiveTickColor = tickColor != 16L ? tickColor : sliderThemeDefaults.disabledActiveTick;
                long disabledInactiveTrackColor = inactiveColor == 16L ? sliderThemeDefaults.disabledInactiveTrack : inactiveColor;
                long disabledInactiveTickColor = tickColor != 16L ? tickColor : sliderThemeDefaults.disabledInactiveTick;

                // Argument order must follow the SliderPalette constructor: thumb, active track
                // and tick, inactive track and tick, then the five disabled colours.
                SliderPalette sliderColors = new SliderPalette(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
                        inactiveTickColor, disabledThumbColor, disabledActiveTrackColor,
                        disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);

                composerImpl.startGroup(1396242010);
                // The move handler captures only the lock and the slider state. The config, scope
                // and controller are given only to the end handler below.
                boolean changedSliderCtx = composerImpl.changed(lockedState) | composerImpl.changed(powerSliderValueState);
                Object sliderChangeHandler = composerImpl.rememberedValue();
                if (changedSliderCtx || sliderChangeHandler == empty) {
                    sliderChangeHandler = new SliderMoveAction(lockedState, powerSliderValueState, 0);
                    composerImpl.updateRememberedValue(sliderChangeHandler);
                }
                ValueCallback sliderChangeFn = (ValueCallback) sliderChangeHandler;
                composerImpl.endGroup(false);

                composerImpl.startGroup(1396244366);
                boolean changedSliderEndCtx = composerImpl.changed(lockedState) | composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) | composerImpl.changed(configState) | composerImpl.changed(powerSliderValueState);
                Object sliderEndHandler = composerImpl.rememberedValue();
                if (changedSliderEndCtx || sliderEndHandler == empty) {
                    // The casts require the lock, config and slider states to be MutableState
                    // instances; any other ValueSetter makes this line throw ClassCastException.
                    sliderEndHandler = new ActionCallback(pttController, (MutableState) lockedState, (MutableState) configState, islandScope, (MutableState) powerSliderValueState);
                    composerImpl.updateRememberedValue(sliderEndHandler);
                }
                ActionCallback sliderEndFn = (ActionCallback) sliderEndHandler;
                composerImpl.endGroup(false);

                SliderWidget.slider(sliderValue, sliderChangeFn, sliderModifier, sliderEnabled,
                        sliderRange, 0, sliderEndFn, sliderColors, null, composerImpl, 0);

                // Секция внешнего устройства связи (USB / Bluetooth)

                ComposeComponents.sectionTitle(UiStrings.string(composerImpl, R.string.hs_link), composerImpl, 0);
                // The Android context comes from composition locals. It is used to load devices
                // and is captured by both Bluetooth handlers.
                Context appContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);

                composerImpl.startGroup(1396269653);
                Object btDevicesState = composerImpl.rememberedValue();
                // The device list is loaded only on first composition; recomposition does not
                // reload it. After that it changes only through the handlers that receive this
                // state.
                if (btDevicesState == empty) {
                    BtDevices.Companion.getClass();
                    btDevicesState = ComposeOps.mutableState(BtDevices.load(appContext), structural);
                    composerImpl.updateRememberedValue(btDevicesState);
                }
                ValueSetter btDevicesValueState = (ValueSetter) btDevicesState;
                composerImpl.endGroup(false);

                ActivityResultContracts.StartActivityForResult btLaunchResultContract = new ActivityResultContracts.StartActivityForResult();
                composerImpl.startGroup(1396278565);
                boolean changedBtCtx = composerImpl.changedInstance(appContext);
                Object btLaunchHandler = composerImpl.rememberedValue();
                if (changedBtCtx || btLaunchHandler == empty) {
                    // Rebuilt when the context instance changes; it is also given the device-list
                    // state.
                    btLaunchHandler = new BtResultAction(appContext, btDevicesValueState);
                    composerImpl.updateRememberedValue(btLaunchHandler);
                }
                ValueCallback btLaunchFn = (ValueCallback) btLaunchHandler;
                composerImpl.endGroup(false);

                // The launcher is passed to the Bluetooth toggle handler, and nowhere else in this
                // form.
                ActivityResultLauncher btRefreshLauncher = ActivityResults.rememberLauncher(btLaunchResultContract, btLaunchFn, composerImpl, 0);

                RowPolicy btRowLayoutFn = RowLayouts.policy(new SpacedBy(8), Alignments.linkRow, composerImpl, 6);
                int btRowCompositeKeyHash = composerImpl.compositeKeyHash;
                LocalMap btRowLocalMap = composerImpl.currentLocals();
                UiModifier btRowModifiers = ModifierMaterializer.materialize(composerImpl, bgModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeOps.set(btRowLayoutFn, composerImpl, NodeSetters.setPolicy);
                ComposeOps.set(btRowLocalMap, composerImpl, NodeSetters.setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), btRowCompositeKeyHash)) {
                    KeyHashes.apply(btRowCompositeKeyHash, composerImpl, btRowCompositeKeyHash, setCompositeKeyHash);
                }
                ComposeOps.set(btRowModifiers, composerImpl, NodeSetters.setModifier);

                // USB shows as on exactly when btEnabled is false, so the two link options always
                // display as mutually exclusive.
                boolean isUsbEnabled = !((HotspotConfig) configState.getValue()).btEnabled;
                composerImpl.startGroup(-6129492);
                boolean changedUsbCtx = composerImpl.changed(lockedState) | composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) | composerImpl.changed(configState);
                Object usbToggleHandler = composerImpl.rememberedValue();
                if (changedUsbCtx || usbToggleHandler == empty) {
                    usbToggleHandler = new ConfigToggleAction(lockedState, configState, islandScope, pttController, 0);
                    composerImpl.updateRememberedValue(usbToggleHandler);
                }
                ValueProvider usbToggleFn = (ValueProvider) usbToggleHandler;
                composerImpl.endGroup(false);

                // "USB" and "Bluetooth" are literal labels rather than string resources, so they
                // do not follow the app language.
                ComposeComponents.optionRow("USB", isUsbEnabled, usbToggleFn, false, null, 0.0f, null, null, composerImpl, 6, 248);

                boolean isBtEnabled = ((HotspotConfig) configState.getValue()).btEnabled;
                composerImpl.startGroup(-6126165);
                // Also keyed on the launcher and the context, since this handler captures both
                // along with the device-list state.
                boolean changedBtToggleCtx = composerImpl.changed(lockedState) | composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) |
                        composerImpl.changed(configState) | composerImpl.changedInstance(btRefreshLauncher) | composerImpl.changedInstance(appContext);
                Object btToggleHandler = composerImpl.rememberedValue();
                if (changedBtToggleCtx || btToggleHandler == empty) {
                    btToggleHandler = new BtToggleAction(btRefreshLauncher, appContext, lockedState, configState, islandScope, pttController, btDevicesValueState);
                    composerImpl.updateRememberedValue(btToggleHandler);
                }
                ValueProvider btToggleFn = (ValueProvider) btToggleHandler;
                composerImpl.endGroup(false);

                ComposeComponents.optionRow("Bluetooth", isBtEnabled, btToggleFn, false, null, 0.0f, null, null, composerImpl, 6, 248);
                // Closes the link row node.
                composerImpl.endGroup(true);

                // Список Bluetooth-устройств и подсказка

                composerImpl.startGroup(1396302016);
                // The device section appears only while Bluetooth is enabled. The inner groups
                // keep the empty-list and picker branches apart in composition.
                if (((HotspotConfig) configState.getValue()).btEnabled) {
                    // An empty list shows a no-devices hint instead of the picker. The Bluetooth
                    // hint after the branch shows in both cases.
                    if (((List) btDevicesValueState.getValue()).isEmpty()) {
                        composerImpl.startGroup(1396303485);
                        ComposeComponents.hintText(UiStrings.string(composerImpl, R.string.hs_bt_none), errorStyle, colorPalette.secondary, null, 0, null, composerImpl, 48, 56);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1396307429);
                        List btDeviceList = (List) btDevicesValueState.getValue();
                        String selectedBtAddress = ((HotspotConfig) configState.getValue()).btAddress;
                        // A blank or whitespace-only address becomes null, so the picker is given
                        // no selection.
                        if (StringUtil.isBlank(selectedBtAddress)) {
                            selectedBtAddress = null;
                        }
                        composerImpl.startGroup(1396308979);
                        boolean changedBtListCtx = composerImpl.changed(lockedState) | composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) | composerImpl.changed(configState);
                        Object btSelectHandler = composerImpl.rememberedValue();
                        if (changedBtListCtx || btSelectHandler == empty) {
                            // The argument order differs from the text fields: the config state
                            // comes second and the device-list state third.
                            btSelectHandler = new ConfigFieldAction(lockedState, configState, btDevicesValueState, islandScope, pttController, 1);
                            composerImpl.updateRememberedValue(btSelectHandler);
                        }
                        ValueCallback btSelectFn = (ValueCallback) btSelectHandler;
                        composerImpl.endGroup(false);

                        CallLogUtil.picker(btDeviceList, selectedBtAddress, btSelectFn, composerImpl, 0);
                        composerImpl.endGroup(false);
                    }
                    ComposeComponents.hintText(UiStrings.string(composerImpl, R.string.hs_bt_hint), errorStyle, colorPalette.secondary, null, 0, null, composerImpl, 48, 56);
                }
                composerImpl.endGroup(false);

                // Автозапуск

                String autoStartLabel = UiStrings.string(composerImpl, R.string.hs_autostart);
                boolean autoStartEnabled = ((HotspotConfig) configState.getValue()).autoStart;
                composerImpl.startGroup(1396322077);
                boolean changedAutoStartCtx = composerImpl.changed(lockedState) | composerImpl.changedInstance(islandScope) | composerImpl.changedInstance(pttController) | composerImpl.changed(configState);
                Object autoStartHandler = composerImpl.rememberedValue();
                if (changedAutoStartCtx || autoStartHandler == empty) {
                    autoStartHandler = new ConfigToggleAction(lockedState, configState, islandScope, pttController, 1);
                    composerImpl.updateRememberedValue(autoStartHandler);
                }
                ValueProvider autoStartToggleFn = (ValueProvider) autoStartHandler;
                composerImpl.endGroup(false);

                // Autostart uses the same toggle control kind as the power option, unlike the two
                // link rows, which pass none.
                ComposeComponents.optionRow(autoStartLabel, autoStartEnabled, autoStartToggleFn, false, null, 0.0f, toggleControl, null, composerImpl, 1572864, 184);

                // Closes the main column node opened at the top. Every node started above must be
                // closed, innermost first, before returning.
                composerImpl.endGroup(true);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer3 = (Composer) composer;
                // The same skip rule as the form branch applies to the card wrapper.
                if ((3 & ((Number) obj).intValue()) == 2) {
                    ComposerImpl composer2Impl2 = (ComposerImpl) composer3;
                    if (composer2Impl2.isSkipping()) {
                        composer2Impl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ValueSetter lockedState2 = this.lockedState;
                boolean isLocked2 = (boolean) lockedState2.getValue();
                PttController pttController2 = this.pttController;
                ColorPalette colorPalette2 = this.colorPalette;
                ValueSetter serversListState = this.serversListState;
                // The card gets the lock flag and the form as a composable lambda with a fixed
                // key. The inner HotspotScreen uses the first constructor, so that lambda runs the
                // form branch.
                ComposeComponents.settingsCard(isLocked2, SerializationUtils.composableLambda(163588980, new HotspotScreen(colorPalette2, this.currentServer, lockedState2, this.scope, pttController2, this.configState, serversListState), composer3), composer3, 48);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the card wrapper, variant 1. Its form body is created later through the other
     * constructor.
     */
    public HotspotScreen(ValueSetter lockedState, ColorPalette colorPalette, Server currentServer, CoroutineScope scope, PttController pttController, ValueSetter configState, ValueSetter serversListState) {
        this.variant = 1;
        this.lockedState = lockedState;
        this.colorPalette = colorPalette;
        this.currentServer = currentServer;
        this.scope = scope;
        this.pttController = pttController;
        this.configState = configState;
        this.serversListState = serversListState;
    }
}
