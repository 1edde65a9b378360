/*
 * Emits the push-to-talk settings screen as a Compose body, run as a two-argument function of the
 * composer and its change mask. invoke lays out, top to bottom: the PTT and voice bindings, four
 * extra key rows, an accessibility-gated background section, vibration and wake toggles, two
 * option grids, an optional volume-key toggle, and a howToTarget button on non-phone devices.
 * Settings come from the ValueSetter fields read during each pass. Changes leave through callback
 * objects built from controller and callbacks. Callback objects are cached in the composer's slot
 * table inside keyed replaceable groups.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import ru.galsaza.dmr.R;
import ru.galsaza.dmr.service.PttAccessibilityService;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PttSettingsContent implements Function2 {
   public final ColorPalette colors;
   /**
    * Handed with callbacks to every key-assignment row, toggle callback and option grid below.
    */
   public final CoroutineScope controller;
   public final PttController callbacks;
   /**
    * Each ValueSetter is read with getValue during invoke. Key fields are read as Number, toggles
    * as Boolean and deviceType as String.
    */
   public final ValueSetter pttBound;
   public final ValueSetter voiceBound;
   public final ValueSetter nextKey;
   public final ValueSetter prevKey;
   public final ValueSetter scanKey;
   public final ValueSetter targetKey;
   public final ValueSetter backgroundEnabled;
   public final ValueSetter backgroundHandler;
   public final ValueSetter vibroEnabled;
   public final ValueSetter wakeOnPtt;
   public final ValueSetter wakeOnRx;
   public final ValueSetter volumeKeyMode;
   public final ValueSetter volumeKeyHandler;
   public final ValueSetter volumePttEnabled;
   public final ValueSetter volumeKeyEnabled;
   public final ValueSetter deviceType;
   public final ValueSetter howToTarget;

   public PttSettingsContent(ColorPalette colors, CoroutineScope controller, PttController callbacks, ValueSetter pttBound, ValueSetter voiceBound, ValueSetter nextKey, ValueSetter prevKey, ValueSetter scanKey, ValueSetter targetKey, ValueSetter backgroundEnabled, ValueSetter backgroundHandler, ValueSetter vibroEnabled, ValueSetter wakeOnPtt, ValueSetter wakeOnRx, ValueSetter volumeKeyMode, ValueSetter volumeKeyHandler, ValueSetter volumePttEnabled, ValueSetter volumeKeyEnabled, ValueSetter deviceType, ValueSetter howToTarget) {
      this.colors = colors;
      this.controller = controller;
      this.callbacks = callbacks;
      this.pttBound = pttBound;
      this.voiceBound = voiceBound;
      this.nextKey = nextKey;
      this.prevKey = prevKey;
      this.scanKey = scanKey;
      this.targetKey = targetKey;
      this.backgroundEnabled = backgroundEnabled;
      this.backgroundHandler = backgroundHandler;
      this.vibroEnabled = vibroEnabled;
      this.wakeOnPtt = wakeOnPtt;
      this.wakeOnRx = wakeOnRx;
      this.volumeKeyMode = volumeKeyMode;
      this.volumeKeyHandler = volumeKeyHandler;
      this.volumePttEnabled = volumePttEnabled;
      this.volumeKeyEnabled = volumeKeyEnabled;
      this.deviceType = deviceType;
      this.howToTarget = howToTarget;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = ((Number)changedArg).intValue() & 3;
      Unit unit = Unit.INSTANCE;
      // Skip recomposition when nothing has changed
      if (changed == 2) {
         UiComposerImpl impl = (UiComposerImpl)composer;
         // With no changes, skipping still needs the composer's consent; otherwise the whole body
         // is emitted again.
         if (impl.getSkipping()) {
            impl.skipToGroupEnd();
            return unit;
         }
      }

      String bindDesc = ResourceStrings.stringResource(composer, R.string.more_ptt_bind_desc);
      TextAppearance body = TextStyles.BODY;
      ColorPalette colors = this.colors;
      ComposeComponents.text(bindDesc, body, colors.textColor, null, 0, null, composer, 48, 56);
      BaseModifier modifier = BaseModifier.INSTANCE;
      float smallGap = 10;
      Spacers.space(composer, androidx.compose.foundation.layout.c.d(modifier, smallGap));
      ValueSetter pttBound;
      // callbacks and controller are assigned inside the two calls below, and every later section
      // reuses these locals.
      PttController callbacks;
      // labeledContent pairs a label lambda and a content lambda, each wrapped by composableLambda
      // under a fixed key. Here SettingsPanelContent labels pttBound and PttBindSection gets
      // callbacks plus the same pttBound state.
      PhoneFormatter.labeledContent(CoroutineSupport.composableLambda(256568032, new SettingsPanelContent(colors, pttBound = this.pttBound, 0), composer), CoroutineSupport.composableLambda(-744487839, new PttBindSection(callbacks = this.callbacks, 1, pttBound), composer), composer, 54);
      float mediumGap = 14;
      Spacers.space(composer, androidx.compose.foundation.layout.c.d(modifier, mediumGap));
      ValueSetter voiceBound;
      CoroutineScope controller;
      // The voice row is where controller gets assigned. The key loop, toggles and grids below all
      // read this local.
      PhoneFormatter.labeledContent(CoroutineSupport.composableLambda(559727639, new SettingsPanelContent(colors, voiceBound = this.voiceBound, 1), composer), CoroutineSupport.composableLambda(617709912, new ScreenContent4(controller = this.controller, callbacks, voiceBound, 4), composer), composer, 54);
      float largeGap = 18;
      String otherKeysTitle = LabelComponents.label(modifier, largeGap, composer, R.string.more_keys_other, composer);
      TextAppearance title = TextStyles.TITLE;
      UiComposerImpl impl = (UiComposerImpl)composer;
      // On this group's first run, rememberedValue returns EmptySlots.EMPTY, so the object is
      // built once and stored. Later passes read it back from the same slot. Slots are positional
      // within a group, so the order of rememberedValue and changed calls must not change.
      impl.startReplaceableGroup(-776681249);
      Object otherKeysRemembered = impl.rememberedValue();
      EmptySlotMarker empty = EmptySlots.EMPTY;
      if (otherKeysRemembered == empty) {
         otherKeysRemembered = new ConstantCallback(23);
         impl.updateRememberedValue(otherKeysRemembered);
      }

      ValueCallback otherKeysSemantics = (ValueCallback)otherKeysRemembered;
      impl.endReplaceableGroup(false);
      ComposeComponents.text(otherKeysTitle, title, 0L, Clickables.clickable(modifier, false, otherKeysSemantics), 0, null, composer, 48, 52);
      ComposeComponents.text(ResourceStrings.stringResource(composer, R.string.more_keys_other_desc), body, colors.textColor, null, 0, null, composer, 48, 56);
      impl.startReplaceableGroup(-776666189);
      // The four entries are rebuilt on every pass from the current nextKey, prevKey, scanKey and
      // targetKey values. The loop runs inside its own replaceable group.
      for (KeyEntry entry : (List<KeyEntry>)ListUtils.listOf(new KeyEntry[]{new KeyEntry("next", R.string.more_key_next, ((Number)this.nextKey.getValue()).intValue()), new KeyEntry("prev", R.string.more_key_prev, ((Number)this.prevKey.getValue()).intValue()), new KeyEntry("scan", R.string.more_key_scan, ((Number)this.scanKey.getValue()).intValue()), new KeyEntry("target", R.string.more_key_target, ((Number)this.targetKey.getValue()).intValue())})) {
         String name = (String)entry.name;
         int labelRes = ((Number)entry.labelRes).intValue();
         int keyCode = ((Number)entry.keyCode).intValue();
         Spacers.space(composer, androidx.compose.foundation.layout.c.d(modifier, smallGap));
         // Each row's content gets the entry name together with controller and callbacks. Label
         // and content keep the same composableLambda keys on every iteration.
         PhoneFormatter.labeledContent(CoroutineSupport.composableLambda(-608334051, new KeyLabelContent(labelRes, keyCode, colors), composer), CoroutineSupport.composableLambda(1068689276, new KeyAssignContent(labelRes, keyCode, controller, callbacks, name), composer), composer, 54);
      }

      impl.endReplaceableGroup(false);
      Spacers.space(composer, androidx.compose.foundation.layout.c.d(modifier, largeGap));
      // The Android Context is taken from the composition local, so the accessibility check and
      // effect use the hosting context.
      Context context = (Context)impl.consume(AndroidCompositionLocals_androidKt.b);
      impl.startReplaceableGroup(-776603696);
      Object accessibilityRemembered = impl.rememberedValue();
      if (accessibilityRemembered == empty) {
         PttAccessibilityService.Companion.getClass();
         // The initial accessibility flag is computed only while the slot is empty, on first
         // composition. This method only reads the state afterwards; it is also handed to
         // AccessibilityEffect.
         accessibilityRemembered = SnapshotStates.mutableStateOf(PttAccessibilityService.isEnabled(context), StrategyConstant.tagNine);
         impl.updateRememberedValue(accessibilityRemembered);
      }

      ValueSetter accessibilityEnabled = (ValueSetter)accessibilityRemembered;
      impl.endReplaceableGroup(false);
      impl.startReplaceableGroup(-776599439);
      // changed(context) runs before rememberedValue, so the effect object is rebuilt, around the
      // same state object, whenever a different Context arrives.
      boolean contextChanged = impl.changed(context);
      Object effectRemembered = impl.rememberedValue();
      if (contextChanged || effectRemembered == empty) {
         effectRemembered = new AccessibilityEffect(context, accessibilityEnabled, null);
         impl.updateRememberedValue(effectRemembered);
      }

      Function2 accessibilityEffect = (Function2)effectRemembered;
      impl.endReplaceableGroup(false);
      EffectUtils.rememberEffectThree(unit, composer, accessibilityEffect);
      String bgTitle = ResourceStrings.stringResource(composer, R.string.more_bg_title);
      TextAppearance sectionTitle = TextStyles.TITLE;
      impl.startReplaceableGroup(-776591553);
      Object bgTitleRemembered = impl.rememberedValue();
      if (bgTitleRemembered == empty) {
         bgTitleRemembered = new ConstantCallback(24);
         impl.updateRememberedValue(bgTitleRemembered);
      }

      ValueCallback bgTitleSemantics = (ValueCallback)bgTitleRemembered;
      impl.endReplaceableGroup(false);
      UiModifier bgTitleModifier = Clickables.clickable(modifier, false, bgTitleSemantics);
      ValueSetter accessibilityState = accessibilityEnabled;
      ComposeComponents.text(bgTitle, sectionTitle, 0L, bgTitleModifier, 0, null, composer, 48, 52);
      boolean accessibilityOn = (Boolean)accessibilityState.getValue();
      ValueSetter backgroundState = this.backgroundEnabled;
      // Shows the on text only when both the accessibility state and backgroundEnabled are true.
      // For example, accessibility true with background false gives more_bg_off in textColor;
      // accentColor appears only when both are true.
      String bgStatus = ResourceStrings.stringResource(composer, accessibilityOn && ((Boolean)backgroundState.getValue()).booleanValue() ? R.string.more_bg_on : R.string.more_bg_off);
      TextAppearance bodyStyle = TextStyles.BODY;
      ComposeComponents.text(bgStatus, bodyStyle, ((Boolean)accessibilityState.getValue()).booleanValue() && ((Boolean)backgroundState.getValue()).booleanValue() ? colors.accentColor : colors.textColor, null, 0, null, composer, 48, 56);
      // The two branches use groups with different keys, so switching between the open button and
      // the toggle row never reuses the other branch's slots.
      if (!(Boolean)accessibilityState.getValue()) {
         impl.startReplaceableGroup(1695723679);
         String openLabel = LabelComponents.label(modifier, 8, composer, R.string.more_bg_open, composer);
         UiModifier openModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
         impl.startReplaceableGroup(-776577947);
         Object openRemembered = impl.rememberedValue();
         if (openRemembered == empty) {
            // Remembered without a changed() check, so the ActionHandler made on first composition
            // is reused on every later pass.
            openRemembered = new ActionHandler(this.backgroundHandler, 13);
            impl.updateRememberedValue(openRemembered);
         }

         ValueProvider onOpen = (ValueProvider)openRemembered;
         impl.endReplaceableGroup(false);
         ComposeComponents.button(openLabel, onOpen, openModifier, false, composer, 432, 8);
         impl.endReplaceableGroup(false);
      } else {
         impl.startReplaceableGroup(1695937951);
         String keysLabel = LabelComponents.label(modifier, 8, composer, R.string.more_bg_keys, composer);
         String keysDesc = ResourceStrings.stringResource(composer, R.string.more_bg_keys_desc);
         boolean keysEnabled = (Boolean)backgroundState.getValue();
         impl.startReplaceableGroup(-776571096);
         // The non-short-circuit | makes both changed() calls run every time. Each call uses a
         // slot, so skipping the second would misalign later slots. The ToggleCallback is rebuilt
         // when controller or callbacks changes.
         boolean keysChanged = impl.changed(controller) | impl.changed(callbacks);
         Object keysRemembered = impl.rememberedValue();
         if (keysChanged || keysRemembered == empty) {
            keysRemembered = new ToggleCallback(controller, callbacks, 8);
            impl.updateRememberedValue(keysRemembered);
         }

         ValueCallback onKeysToggle = (ValueCallback)keysRemembered;
         impl.endReplaceableGroup(false);
         PhoneFormatter.toggleRow(keysLabel, keysDesc, keysEnabled, onKeysToggle, composer, 0);
         impl.endReplaceableGroup(false);
      }

      String vibroLabel = LabelComponents.label(modifier, mediumGap, composer, R.string.more_ptt_vibro, composer);
      String vibroDesc = ResourceStrings.stringResource(composer, R.string.more_ptt_vibro_desc);
      boolean vibroOn = (Boolean)this.vibroEnabled.getValue();
      impl.startReplaceableGroup(-776563446);
      // Same keyed pattern as the background toggle. The vibro, wake and RX-wake rows differ only
      // in label, state field and the number passed to ToggleCallback.
      boolean vibroChanged = impl.changed(controller) | impl.changed(callbacks);
      Object vibroRemembered = impl.rememberedValue();
      if (vibroChanged || vibroRemembered == empty) {
         vibroRemembered = new ToggleCallback(controller, callbacks, 9);
         impl.updateRememberedValue(vibroRemembered);
      }

      ValueCallback onVibroToggle = (ValueCallback)vibroRemembered;
      impl.endReplaceableGroup(false);
      PhoneFormatter.toggleRow(vibroLabel, vibroDesc, vibroOn, onVibroToggle, composer, 0);
      String wakeLabel = LabelComponents.label(modifier, mediumGap, composer, R.string.more_ptt_wake, composer);
      String wakeDesc = ResourceStrings.stringResource(composer, R.string.more_ptt_wake_desc);
      boolean wakeOn = (Boolean)this.wakeOnPtt.getValue();
      impl.startReplaceableGroup(-776556407);
      boolean wakeChanged = impl.changed(controller) | impl.changed(callbacks);
      Object wakeRemembered = impl.rememberedValue();
      if (wakeChanged || wakeRemembered == empty) {
         wakeRemembered = new ToggleCallback(controller, callbacks, 10);
         impl.updateRememberedValue(wakeRemembered);
      }

      ValueCallback onWakeToggle = (ValueCallback)wakeRemembered;
      impl.endReplaceableGroup(false);
      PhoneFormatter.toggleRow(wakeLabel, wakeDesc, wakeOn, onWakeToggle, composer, 0);
      String rxWakeLabel = LabelComponents.label(modifier, mediumGap, composer, R.string.more_rx_wake, composer);
      String rxWakeDesc = ResourceStrings.stringResource(composer, R.string.more_rx_wake_desc);
      boolean rxWakeOn = (Boolean)this.wakeOnRx.getValue();
      impl.startReplaceableGroup(-776549496);
      boolean rxWakeChanged = impl.changed(controller) | impl.changed(callbacks);
      Object rxWakeRemembered = impl.rememberedValue();
      if (rxWakeChanged || rxWakeRemembered == empty) {
         rxWakeRemembered = new ToggleCallback(controller, callbacks, 11);
         impl.updateRememberedValue(rxWakeRemembered);
      }

      ValueCallback onRxWakeToggle = (ValueCallback)rxWakeRemembered;
      impl.endReplaceableGroup(false);
      PhoneFormatter.toggleRow(rxWakeLabel, rxWakeDesc, rxWakeOn, onRxWakeToggle, composer, 0);
      String totTitle = LabelComponents.label(modifier, largeGap, composer, R.string.more_tot, composer);
      impl.startReplaceableGroup(-776540129);
      Object totRemembered = impl.rememberedValue();
      if (totRemembered == empty) {
         totRemembered = new ConstantCallback(25);
         impl.updateRememberedValue(totRemembered);
      }

      ValueCallback totSemantics = (ValueCallback)totRemembered;
      impl.endReplaceableGroup(false);
      ComposeComponents.text(totTitle, sectionTitle, 0L, Clickables.clickable(modifier, false, totSemantics), 0, null, composer, 48, 52);
      ComposeComponents.text(ResourceStrings.stringResource(composer, R.string.more_tot_desc), bodyStyle, colors.textColor, null, 0, null, composer, 48, 56);
      float tinyGap = 6;
      Spacers.space(composer, androidx.compose.foundation.layout.c.d(modifier, tinyGap));
      UiModifier totGridModifier = Layouts.fillWidth();
      StrategyConstant defaultStrategy = StrategyDefaults.DEFAULT;
      float gridSpacing = 8;
      // ChannelSection gets 4, callbacks, controller and the volumeKeyMode state. The reply grid
      // below differs only in its number, 5, and the volumeKeyHandler state.
      GridLayouts.gridLayout(totGridModifier, new DpValue(gridSpacing), new DpValue(gridSpacing), 0, 0, null, CoroutineSupport.composableLambda(729383157, new ChannelSection(4, callbacks, controller, this.volumeKeyMode), composer), composer, 1573302, 56);
      String replyTitle = LabelComponents.label(modifier, mediumGap, composer, R.string.more_reply, composer);
      impl.startReplaceableGroup(-776507841);
      Object replyRemembered = impl.rememberedValue();
      if (replyRemembered == empty) {
         replyRemembered = new ConstantCallback(26);
         impl.updateRememberedValue(replyRemembered);
      }

      ValueCallback replySemantics = (ValueCallback)replyRemembered;
      impl.endReplaceableGroup(false);
      ComposeComponents.text(replyTitle, sectionTitle, 0L, Clickables.clickable(modifier, false, replySemantics), 0, null, composer, 48, 52);
      ComposeComponents.text(ResourceStrings.stringResource(composer, R.string.more_reply_desc), bodyStyle, colors.textColor, null, 0, null, composer, 48, 56);
      Spacers.space(composer, androidx.compose.foundation.layout.c.d(modifier, tinyGap));
      GridLayouts.gridLayout(Layouts.fillWidth(), new DpValue(gridSpacing), new DpValue(gridSpacing), 0, 0, null, CoroutineSupport.composableLambda(-331470612, new ChannelSection(5, callbacks, controller, this.volumeKeyHandler), composer), composer, 1573302, 56);
      // This group opens before the condition and closes after it, so it stays balanced whether or
      // not the volume row is emitted.
      impl.startReplaceableGroup(-776482766);
      boolean volumePtt = (Boolean)this.volumePttEnabled.getValue();
      ValueSetter volumeKeyState = this.volumeKeyEnabled;
      // The row appears when either volumePttEnabled or volumeKeyEnabled is true, but the switch
      // shows volumeKeyEnabled only. With volumePtt true and volumeKey false, the row appears with
      // its switch off.
      if (volumePtt || (Boolean)volumeKeyState.getValue()) {
         String volumeLabel = LabelComponents.label(modifier, mediumGap, composer, R.string.more_volume_ptt, composer);
         String volumeDesc = ResourceStrings.stringResource(composer, R.string.more_volume_ptt_desc);
         boolean volumeKeyOn = (Boolean)volumeKeyState.getValue();
         impl.startReplaceableGroup(-776476369);
         boolean volumeChanged = impl.changed(controller) | impl.changed(callbacks);
         Object volumeRemembered = impl.rememberedValue();
         if (volumeChanged || volumeRemembered == empty) {
            volumeRemembered = new ToggleCallback(controller, callbacks, 7);
            impl.updateRememberedValue(volumeRemembered);
         }

         ValueCallback onVolumeToggle = (ValueCallback)volumeRemembered;
         impl.endReplaceableGroup(false);
         PhoneFormatter.toggleRow(volumeLabel, volumeDesc, volumeKeyOn, onVolumeToggle, composer, 0);
         String pocketHint = ResourceStrings.stringResource(composer, R.string.more_pocket_hint);
         UiModifier hintModifier = androidx.compose.foundation.layout.b.j(modifier, 0.0F, gridSpacing, 0.0F, 0.0F, 13);
         ComposeComponents.text(pocketHint, bodyStyle, colors.textColor, hintModifier, 0, null, composer, 3120, 48);
      }

      impl.endReplaceableGroup(false);
      // Any deviceType other than the exact string phone shows the howToTarget button.
      if (!Checks.areEqual((String)this.deviceType.getValue(), "phone")) {
         String howLabel = LabelComponents.label(modifier, mediumGap, composer, R.string.more_ptt_how, composer);
         UiModifier howModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
         impl.startReplaceableGroup(-776462076);
         Object howRemembered = impl.rememberedValue();
         if (howRemembered == empty) {
            // Like the background button, this ActionHandler is made once and not rebuilt on later
            // passes.
            howRemembered = new ActionHandler(this.howToTarget, 12);
            impl.updateRememberedValue(howRemembered);
         }

         ValueProvider onHow = (ValueProvider)howRemembered;
         impl.endReplaceableGroup(false);
         ComposeComponents.button(howLabel, onHow, howModifier, false, composer, 432, 8);
      }

      return unit;
   }
}
