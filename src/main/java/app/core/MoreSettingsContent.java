/*
 * Composable body of a settings panel. It renders receive-volume and mic-gain sliders, a mic test
 * button with a live level meter, toggle rows for RX level, headset audio, boost and talk-around,
 * and a haptics section. Each shown value is read from its ValueSetter on every recomposition.
 * Edits go through SettingChangeCallback instances built from the shared coroutine scope and
 * PttController, each given an index 0 to 6. Callbacks are cached in the composer's remembered
 * slots and rebuilt only when the scope or controller instance changes, so recomposition reuses
 * them instead of allocating new ones.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ru.galsaza.dmr.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MoreSettingsContent implements Function2 {
    /**
     * Mic gain as a float fraction. It is shown as a rounded percent and edited between 0.3 and
     * 6.0.
     */
    public final ValueSetter micGain;
    /**
     * Coroutine scope passed, together with settings, to every setting-change and haptic slider
     * callback.
     */
    public final CoroutineScope modifier;
    public final ValueSetter boostOn;
    public final ValueSetter rxLevelOn;
    public final ValueSetter headsetAudioOn;
    /**
     * Controller shared by the setting callbacks, the mic test callback and the level meter.
     */
    public final PttController settings;
    /**
     * Receive volume as a float fraction, editable from 0.5 to 4.0 and shown multiplied by 100.
     */
    public final ValueSetter rxVolume;
    public final ValueSetter hapticsOn;
    public final ValueSetter talkAroundOn;
    /**
     * Palette whose mutedText colour is used for the haptic help text.
     */
    public final ColorPalette textStyles;
    public final ValueSetter hapticLength;
    /**
     * Integer haptic strength. Values 1 to 3 reveal the length slider; any other value shows the
     * system-haptics description.
     */
    public final ValueSetter hapticStrength;

    /**
     * Arguments map onto fields by position, not by parameter name: storageEditor becomes micGain,
     * notificationHelper becomes rxVolume, creator becomes rxLevelOn, and so on. Callers must
     * therefore pass scope, controller, mic gain, palette, rx volume, rx level, headset, boost,
     * talk-around, haptics on, strength and length, in that order.
     */
    public MoreSettingsContent(CoroutineScope modifier,
                                PttController callback,
                                ValueSetter storageEditor,
                                ColorPalette callStateManager,
                                ValueSetter notificationHelper,
                                ValueSetter creator,
                                ValueSetter keyMatcher,
                                ValueSetter customSetter,
                                ValueSetter avd,
                                ValueSetter map,
                                ValueSetter factory2,
                                ValueSetter aVar) {
        this.modifier = modifier;
        this.settings = callback;
        this.micGain = storageEditor;
        this.textStyles = callStateManager;
        this.rxVolume = notificationHelper;
        this.rxLevelOn = creator;
        this.headsetAudioOn = keyMatcher;
        this.boostOn = customSetter;
        this.talkAroundOn = avd;
        this.hapticsOn = map;
        this.hapticStrength = factory2;
        this.hapticLength = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        UiComposerImpl composerImpl;
        // Under the Compose changed-flag convention, low bits equal to 2 mean no input changed. If
        // the composer is also skipping, the whole group is skipped and none of the state reads
        // below run.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float percent = 100;
            // Fractions are shown as whole percentages. For example, a volume of 1.25 is rounded
            // and shown as 125.
            ComposeComponents.labelText(StringResources.getStringWithArgs(R.string.more_rx_volume,
                    new Object[]{NumberUtils.roundToInt(((Number) this.rxVolume.getValue()).floatValue() * percent)}, composer), composer, 0);
            ModifierBase modifierBase = ModifierBase.INSTANCE;
            float smallGap = 8;
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, smallGap));
            float rxVolumeValue = ((Number) this.rxVolume.getValue()).floatValue();
            composerImpl = (UiComposerImpl) composer;
            // Each start/end group pair with a fixed key gives its remembered slot a stable
            // position. Removing or reordering these pairs would hand cached objects to the wrong
            // callers.
            composerImpl.startReplaceableGroup(-776901528);
            CoroutineScope appScope = this.modifier;
            PttController controller = this.settings;
            // The non-short-circuit | makes sure both changed checks run every time, so the
            // composer records both inputs even when the first already differs.
            boolean rxVolumeChanged = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(controller);
            Object rxVolumeCallback = composerImpl.rememberedValue();
            Object empty = EmptyMarkers.EMPTY;
            // The callback is rebuilt on first composition, when the slot still holds the EMPTY
            // marker, or when the scope or controller instance differs. Otherwise the cached
            // callback is reused.
            if (rxVolumeChanged || rxVolumeCallback == empty) {
                // The trailing index tells SettingChangeCallback which setting it writes. It
                // follows the control each callback is attached to: 0 rx volume, 1 mic gain, 2 rx
                // level, 3 headset, 4 boost, 5 talk-around, 6 haptics.
                rxVolumeCallback = new SettingChangeCallback(appScope, controller, 0);
                composerImpl.updateRememberedValue(rxVolumeCallback);
            }
            ValueCallback onRxVolumeChange = (ValueCallback) rxVolumeCallback;
            composerImpl.endGroup(false);
            // Receive volume is limited to the range 0.5 to 4.0.
            SettingSliders.labeledSlider(rxVolumeValue, 0.5F, 4.0F, onRxVolumeChange,
                    StringResources.getString(composer, R.string.a11y_more_rx_volume), composer, 432);
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, 16));
            ComposeComponents.labelText(StringResources.getStringWithArgs(R.string.more_mic_gain_pct,
                    new Object[]{NumberUtils.roundToInt(((Number) this.micGain.getValue()).floatValue() * percent)}, composer), composer, 0);
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, smallGap));
            float micGainValue = ((Number) this.micGain.getValue()).floatValue();
            composerImpl.startReplaceableGroup(-776889047);
            boolean micGainChanged = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(controller);
            Object micGainCallback = composerImpl.rememberedValue();
            if (micGainChanged || micGainCallback == empty) {
                // Index 1 binds this callback to the mic gain slider.
                micGainCallback = new SettingChangeCallback(appScope, controller, 1);
                composerImpl.updateRememberedValue(micGainCallback);
            }
            ValueCallback onMicGainChange = (ValueCallback) micGainCallback;
            composerImpl.endGroup(false);
            // Mic gain is limited to 0.3 to 6.0, a wider range than receive volume.
            SettingSliders.labeledSlider(micGainValue, 0.3F, 6.0F, onMicGainChange,
                    StringResources.getString(composer, R.string.a11y_mic), composer, 432);
            float sectionGap = 14;
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, sectionGap));
            composerImpl.startReplaceableGroup(-776879820);
            // The test-playing flag starts false. It is remembered without keys, so it survives
            // recomposition for as long as this group stays in the composition.
            Object testPlayingState = composerImpl.rememberedValue();
            if (testPlayingState == empty) {
                testPlayingState = StateFactory.mutableStateOf(Boolean.FALSE, StatePolicies.DEFAULT);
                composerImpl.updateRememberedValue(testPlayingState);
            }
            ValueSetter testPlaying = (ValueSetter) testPlayingState;
            composerImpl.endGroup(false);
            String string = StringResources.getString(composer, R.string.sc_button);
            BuilderBase weight$default = androidx.compose.foundation.layout.c.b(modifierBase, 1.0F);
            composerImpl.startReplaceableGroup(-776875052);
            // Keyed on the controller instance and on the micGain state object, because the test
            // callback captures both of them along with the flag.
            boolean micTestChanged = composerImpl.changedInstance(controller) | composerImpl.changed(this.micGain);
            Object micTestCallback = composerImpl.rememberedValue();
            if (micTestChanged || micTestCallback == empty) {
                micTestCallback = new MicTestCallback(controller, testPlaying, this.micGain, 4);
                composerImpl.updateRememberedValue(micTestCallback);
            }
            ValueProvider onMicTest = (ValueProvider) micTestCallback;
            composerImpl.endGroup(false);
            ComposeComponents.button(string, onMicTest, weight$default, false, composer, 384, 8);
            composerImpl.startReplaceableGroup(-776871365);
            // The meter is drawn only while the test flag is true. Its surrounding group opens
            // whether or not the meter shows, so the slots after it keep the same positions either
            // way.
            if ((Boolean) testPlaying.getValue()) {
                float testGain = ((Number) this.micGain.getValue()).floatValue();
                composerImpl.startReplaceableGroup(-776869753);
                Object stopCallback = composerImpl.rememberedValue();
                if (stopCallback == empty) {
                    // Captures only the remembered flag, which never changes identity, so the
                    // callback is created once and never rebuilt.
                    stopCallback = new ToggleCallback(testPlaying, 11);
                    composerImpl.updateRememberedValue(stopCallback);
                }
                ValueProvider onStop = (ValueProvider) stopCallback;
                composerImpl.endGroup(false);
                // The meter is given the controller and the current gain, and gets the stop
                // callback for the test flag.
                LevelMeters.draw(controller, testGain, onStop, composer, 384);
            }
            composerImpl.endGroup(false);
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, sectionGap));
            String string2 = StringResources.getString(composer, R.string.more_rx_level);
            String str2 = StringResources.getString(composer, R.string.more_rx_level_desc);
            boolean booleanValue = (Boolean) this.rxLevelOn.getValue();
            composerImpl.startReplaceableGroup(-776863667);
            boolean rxLevelChanged = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(controller);
            Object rxLevelCallback = composerImpl.rememberedValue();
            if (rxLevelChanged || rxLevelCallback == empty) {
                // Index 2 binds this callback to the RX level toggle.
                rxLevelCallback = new SettingChangeCallback(appScope, controller, 2);
                composerImpl.updateRememberedValue(rxLevelCallback);
            }
            ValueCallback onRxLevelChange = (ValueCallback) rxLevelCallback;
            composerImpl.endGroup(false);
            PhoneFormatter.toggleRow(string2, str2, booleanValue, onRxLevelChange, composer, 0);
            String headsetTitle = TextHelpers.localizedText(modifierBase, sectionGap, composer, R.string.more_headset_audio, composer);
            String headsetDesc = StringResources.getString(composer, R.string.more_headset_audio_desc);
            boolean headsetValue = (Boolean) this.headsetAudioOn.getValue();
            composerImpl.startReplaceableGroup(-776856050);
            boolean headsetChanged = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(controller);
            Object headsetCallback = composerImpl.rememberedValue();
            if (headsetChanged || headsetCallback == empty) {
                // Index 3 binds this callback to the headset audio toggle.
                headsetCallback = new SettingChangeCallback(appScope, controller, 3);
                composerImpl.updateRememberedValue(headsetCallback);
            }
            ValueCallback onHeadsetChange = (ValueCallback) headsetCallback;
            composerImpl.endGroup(false);
            PhoneFormatter.toggleRow(headsetTitle, headsetDesc, headsetValue, onHeadsetChange, composer, 0);
            String boostTitle = TextHelpers.localizedText(modifierBase, sectionGap, composer, R.string.more_boost, composer);
            String boostDesc = StringResources.getString(composer, R.string.more_boost_desc);
            boolean boostValue = (Boolean) this.boostOn.getValue();
            composerImpl.startReplaceableGroup(-776848914);
            boolean boostChanged = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(controller);
            Object boostCallback = composerImpl.rememberedValue();
            if (boostChanged || boostCallback == empty) {
                // Index 4 binds this callback to the boost toggle.
                boostCallback = new SettingChangeCallback(appScope, controller, 4);
                composerImpl.updateRememberedValue(boostCallback);
            }
            ValueCallback onBoostChange = (ValueCallback) boostCallback;
            composerImpl.endGroup(false);
            PhoneFormatter.toggleRow(boostTitle, boostDesc, boostValue, onBoostChange, composer, 0);
            String talkAroundTitle = TextHelpers.localizedText(modifierBase, sectionGap, composer, R.string.more_ta, composer);
            String talkAroundDesc = StringResources.getString(composer, R.string.more_ta_desc);
            boolean booleanValue2 = (Boolean) this.talkAroundOn.getValue();
            composerImpl.startReplaceableGroup(-776842069);
            boolean talkAroundChanged = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(controller);
            Object talkAroundCallback = composerImpl.rememberedValue();
            if (talkAroundChanged || talkAroundCallback == empty) {
                // Index 5 binds this callback to the talk-around toggle.
                talkAroundCallback = new SettingChangeCallback(appScope, controller, 5);
                composerImpl.updateRememberedValue(talkAroundCallback);
            }
            ValueCallback onTalkAroundChange = (ValueCallback) talkAroundCallback;
            composerImpl.endGroup(false);
            PhoneFormatter.toggleRow(talkAroundTitle, talkAroundDesc, booleanValue2, onTalkAroundChange, composer, 0);
            String stringResource = TextHelpers.localizedText(modifierBase, 18, composer, R.string.more_haptics, composer);
            String hapticsDesc = StringResources.getString(composer, R.string.more_haptics_desc);
            boolean hapticsValue = (Boolean) this.hapticsOn.getValue();
            composerImpl.startReplaceableGroup(-776831573);
            boolean hapticsChanged = composerImpl.changedInstance(appScope) | composerImpl.changedInstance(controller);
            Object hapticsCallback = composerImpl.rememberedValue();
            if (hapticsChanged || hapticsCallback == empty) {
                // Index 6 binds this callback to the haptics toggle.
                hapticsCallback = new SettingChangeCallback(appScope, controller, 6);
                composerImpl.updateRememberedValue(hapticsCallback);
            }
            ValueCallback onHapticsChange = (ValueCallback) hapticsCallback;
            composerImpl.endGroup(false);
            PhoneFormatter.toggleRow(stringResource, hapticsDesc, hapticsValue, onHapticsChange, composer, 0);
            // Reads the haptics state again so the sub-section follows the toggle. With haptics
            // off, nothing below is composed, including the test button.
            if ((Boolean) this.hapticsOn.getValue()) {
                float groupGap = 12;
                ComposeComponents.labelText(TextHelpers.localizedText(modifierBase, groupGap, composer, R.string.more_haptic_strength, composer), composer, 0);
                float labelGap = 6;
                SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, labelGap));
                BuilderBase build = ModifierFactory.companionModifier();
                // The slider content is a keyed composable lambda. HapticSliderContent gets 2 and
                // hapticStrength here, and 3 and hapticLength in the length slider below.
                BuildersKt2.slider(build, new SizeDp(smallGap), new SizeDp(smallGap), 0, 0, null,
                        CoroutineSupport.composableLambda(1383232198, new HapticSliderContent(2, controller, appScope, this.hapticStrength), composer),
                        composer, 1573302, 56);
                int i10 = ((Number) this.hapticStrength.getValue()).intValue();
                ColorPalette palette = this.textStyles;
                // Only strengths 1, 2 and 3 take this branch and show the length slider and the
                // amplitude note. For example, strength 2 lands here, while 0 or 4 show the system
                // description. The two branches use different group keys, so Compose treats them
                // as separate content.
                if (1 <= i10 && i10 < 4) {
                    composerImpl.startReplaceableGroup(1688842826);
                    SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, groupGap));
                    ComposeComponents.labelText(StringResources.getString(composer, R.string.more_haptic_length), composer, 0);
                    SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, labelGap));
                    BuildersKt2.slider(ModifierFactory.companionModifier(), new SizeDp(smallGap), new SizeDp(smallGap), 0, 0, null,
                            CoroutineSupport.composableLambda(-1411450527, new HapticSliderContent(3, controller, appScope, this.hapticLength), composer),
                            composer, 1573302, 56);
                    // The Context comes from the composition local, so the vibrator lookup uses
                    // the hosting context.
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                    composerImpl.startReplaceableGroup(-776782828);
                    // Support is worked out once and remembered without keys. The system service
                    // is queried only when this group is first composed, and later changes are not
                    // picked up.
                    Object amplitudeSupport = composerImpl.rememberedValue();
                    if (amplitudeSupport == empty) {
                        Intrinsics.checkNotNullParameter(context, "ctx");
                        // Amplitude control needs API 26+ and a vibrator that reports support for it
                        int sdk = Build.VERSION.SDK_INT;
                        boolean supported;
                        if (sdk >= 26) {
                            Vibrator vibrator = null;
                            // From API 31 the default vibrator comes from VibratorManager. From 26
                            // to 30 the legacy service is looked up, with an instanceof check so a
                            // missing service gives null.
                            if (sdk >= 31) {
                                VibratorManager systemService = context.getSystemService(VibratorManager.class);
                                if (systemService != null) {
                                    vibrator = systemService.getDefaultVibrator();
                                }
                            } else {
                                Object systemService = context.getSystemService("vibrator");
                                if (systemService instanceof Vibrator) {
                                    vibrator = (Vibrator) systemService;
                                }
                            }
                            // hasAmplitudeControl exists from API 26, which the outer check
                            // guarantees. A null vibrator counts as unsupported.
                            supported = vibrator != null && vibrator.hasAmplitudeControl();
                        } else {
                            supported = false;
                        }
                        amplitudeSupport = supported;
                        composerImpl.updateRememberedValue(amplitudeSupport);
                    }
                    boolean hasAmplitudeControl = (Boolean) amplitudeSupport;
                    composerImpl.endGroup(false);
                    // The note appears only when the device cannot vary vibration amplitude.
                    if (!hasAmplitudeControl) {
                        ComposeComponents.text(TextHelpers.localizedText(modifierBase, labelGap, composer, R.string.more_haptic_no_amp, composer),
                                TextStyleDefaults.body, palette.mutedText, null, 0, null, composer, 48, 56);
                    }
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1689844932);
                    SpacerComposables.spacer(composer, androidx.compose.foundation.layout.c.d(modifierBase, labelGap));
                    ComposeComponents.text(StringResources.getString(composer, R.string.more_haptic_system_desc),
                            TextStyleDefaults.body, palette.mutedText, null, 0, null, composer, 48, 56);
                    composerImpl.endGroup(false);
                }
                String testLabel = TextHelpers.localizedText(modifierBase, 10, composer, R.string.more_haptic_test, composer);
                BuilderBase testWidth = androidx.compose.foundation.layout.c.b(modifierBase, 1.0F);
                composerImpl.startReplaceableGroup(-776757868);
                Object hapticTestCallback = composerImpl.rememberedValue();
                // The haptic test callback has no inputs, so it is created once and kept for as
                // long as the group lives.
                if (hapticTestCallback == empty) {
                    hapticTestCallback = new DefaultValueSupplier(17);
                    composerImpl.updateRememberedValue(hapticTestCallback);
                }
                ValueProvider onHapticTest = (ValueProvider) hapticTestCallback;
                composerImpl.endGroup(false);
                // The button is given a weight of 1 and the test label.
                ComposeComponents.button(testLabel, onHapticTest, testWidth, false, composer, 432, 8);
            }
        }
        return Unit.INSTANCE;
    }
}
