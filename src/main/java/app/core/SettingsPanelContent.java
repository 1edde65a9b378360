/*
 * Draws three settings panels as Compose columns, chosen by kind. Kind 0 shows the push-to-talk
 * button label and either the assigned key code or a not-assigned text. Kind 1 shows the headset
 * button type with a hold or toggle description. Any other kind draws a dialog body: a title, five
 * bulleted lines and a full-width button whose click handler wraps pttKeyState. Each variant opens
 * a column node, sets its policy, locals, key and modifier in order, emits its children and closes
 * the node.
 */
package app.core;

import java.util.List;

import ru.galsaza.dmr.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelContent implements Function2 {
   /**
    * Picks the panel. The kind also decides how pttKeyState is read: as an Integer for 0, a
    * Boolean for 1, and only passed to the click lambda otherwise.
    */
   public final int kind;
   public final ColorPalette settings;
   public final ValueSetter pttKeyState;

   public SettingsPanelContent(ColorPalette settings, ValueSetter pttKeyState, int kind) {
      this.kind = kind;
      this.settings = settings;
      this.pttKeyState = pttKeyState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            Composer2 skipped;
            // Skips only when the low two bits of changed equal 2 and the composer is skipping.
            // For example, changed = 6 gives 2 and may skip, while 7 gives 3 and recomposes.
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipped = (Composer2) composer).getSkipping()) {
               skipped.skipToGroupEnd();
            } else {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               // The column stacks its children from the top and aligns them to the start edge.
               ColumnMeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
               Composer2 impl = (Composer2) composer;
               int keyHash = impl.compositeKeyHash;
               CompositionContext locals = impl.currentCompositionLocalScope();
               Modifier materialized = Delay.materialize(composer, modifier);
               ComposeCompanion.INSTANCE.getClass();
               NodeFactory factory = ComposeUpdaters.constructor;
               impl.startNode();
               // A new node is created only on first insertion. Later compositions reuse the
               // existing node.
               if (impl.inserting) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               // The measure policy, the composition locals and then the modifier are applied to
               // the node, with the key update in between.
               NodeUpdater.set(column, composer, ComposeUpdaters.setMeasurePolicy);
               NodeUpdater.set(locals, composer, ComposeUpdaters.setDensity);
               CompositeKeySetter setKey = ComposeUpdaters.setCompositeKey;
               // The composite key is written on insertion or when the stored value differs from
               // the current key hash, so unchanged keys cost no update.
               if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                  ComposeUpdate.updateIfNeeded(keyHash, impl, keyHash, setKey);
               }

               NodeUpdater.set(materialized, composer, ComposeUpdaters.setModifier);
               ComposeComponents.text(StringResources.string(composer, R.string.more_ptt_button), TextStyles.labelStyle, 0L, null, 0, null, composer, 48, 60);
               ValueState keyState = this.pttKeyState;
               String description;
               // Zero stands for no key assigned. Each branch opens its own group key, so
               // switching between them is tracked as a different group.
               if (((Number) keyState.getValue()).intValue() != 0) {
                  impl.startReplaceableGroup(-1725791290);
                  // The key code is formatted into the text. For example, a state of 79 is passed
                  // as the single format argument.
                  description = StringResources.format(R.string.more_ptt_assigned, new Object[]{((Number) keyState.getValue()).intValue()}, composer);
               } else {
                  impl.startReplaceableGroup(-1725789378);
                  description = StringResources.string(composer, R.string.more_ptt_not_assigned);
               }

               // Closes whichever branch group was opened above. The call after the second text
               // pairs with startNode and closes the column.
               impl.endReplaceableGroup(false);
               // The description uses the palette's content colour, while the label above keeps
               // the default colour value 0.
               ComposeComponents.text(description, TextStyles.bodyStyle, this.settings.contentColor, null, 0, null, composer, 48, 56);
               impl.endReplaceableGroup(true);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            Composer2 skipped;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipped = (Composer2) composer).getSkipping()) {
               skipped.skipToGroupEnd();
            } else {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               ColumnMeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
               Composer2 impl = (Composer2) composer;
               int keyHash = impl.compositeKeyHash;
               CompositionContext locals = impl.currentCompositionLocalScope();
               Modifier materialized = Delay.materialize(composer, modifier);
               ComposeCompanion.INSTANCE.getClass();
               NodeFactory factory = ComposeUpdaters.constructor;
               impl.startNode();
               if (impl.inserting) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               NodeUpdater.set(column, composer, ComposeUpdaters.setMeasurePolicy);
               NodeUpdater.set(locals, composer, ComposeUpdaters.setDensity);
               CompositeKeySetter setKey = ComposeUpdaters.setCompositeKey;
               if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                  ComposeUpdate.updateIfNeeded(keyHash, impl, keyHash, setKey);
               }

               NodeUpdater.set(materialized, composer, ComposeUpdaters.setModifier);
               ComposeComponents.text(StringResources.string(composer, R.string.more_headset_button_type), TextStyles.labelStyle, 0L, null, 0, null, composer, 48, 60);
               // True selects the hold description and false selects the toggle description, so
               // the state must hold a Boolean in this variant.
               ComposeComponents.text(StringResources.string(composer,
                     ((Boolean) this.pttKeyState.getValue()).booleanValue() ? R.string.more_hold_desc
                     : R.string.more_toggle_desc), TextStyles.bodyStyle, this.settings.contentColor, null, 0, null, composer, 48, 56);
               impl.endReplaceableGroup(true);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            Composer2 skipped;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipped = (Composer2) composer).getSkipping()) {
               skipped.skipToGroupEnd();
            } else {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               ColumnMeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
               Composer2 impl = (Composer2) composer;
               int keyHash = impl.compositeKeyHash;
               CompositionContext locals = impl.currentCompositionLocalScope();
               Modifier materialized = Delay.materialize(composer, modifier);
               ComposeCompanion.INSTANCE.getClass();
               NodeFactory factory = ComposeUpdaters.constructor;
               impl.startNode();
               if (impl.inserting) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               NodeUpdater.set(column, composer, ComposeUpdaters.setMeasurePolicy);
               NodeUpdater.set(locals, composer, ComposeUpdaters.setDensity);
               CompositeKeySetter setKey = ComposeUpdaters.setCompositeKey;
               if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                  ComposeUpdate.updateIfNeeded(keyHash, impl, keyHash, setKey);
               }

               NodeUpdater.set(materialized, composer, ComposeUpdaters.setModifier);
               String text = StringResources.string(composer, R.string.more_poc_dialog_title);
               TextStyle titleStyle = TextStyles.titleStyle;
               // The title's semantics lambda has no keys. It is created on the first composition
               // and reused from the slot afterwards.
               impl.startReplaceableGroup(-776145473);
               Object titleSemantics = impl.rememberedValue();
               EmptyValue empty = ComposerConstants.empty;
               if (titleSemantics == empty) {
                  titleSemantics = new LambdaAdapter(27);
                  impl.updateRememberedValue(titleSemantics);
               }

               ValueCallback titleProperties = (ValueCallback) titleSemantics;
               impl.endReplaceableGroup(false);
               ComposeComponents.text(text, titleStyle, 0L, SemanticsModifiers.semantics(modifier, false, titleProperties), 0, null, composer, 48, 52);
               SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 10));
               // One group wraps the whole loop, so the five rows stay under a single group key.
               impl.startReplaceableGroup(-776138336);
               // The list order sets the order in which the five lines are shown.
               for (Number number : (List<Number>) (List) CollectionsKt.listOf(new Integer[]{R.string.more_poc_line1,
                     R.string.more_poc_line2, R.string.more_poc_line3, R.string.more_poc_line4,
                     R.string.more_poc_line5})) {
                  int line = number.intValue();
                  // Each line gets its own row node, built with the same create-or-reuse and
                  // property steps as the outer column.
                  Modifier rowModifier = androidx.compose.foundation.layout.b.j(modifier, 0.0F, 0.0F, 0.0F, 9, 7);
                  RowMeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.start, Alignments.TOP, composer, 0);
                  int rowKeyHash = impl.compositeKeyHash;
                  CompositionContext rowLocals = impl.currentCompositionLocalScope();
                  Modifier rowMaterialized = Delay.materialize(composer, rowModifier);
                  ComposeCompanion.INSTANCE.getClass();
                  NodeFactory rowFactory = ComposeUpdaters.constructor;
                  impl.startNode();
                  if (impl.inserting) {
                     impl.createNode(rowFactory);
                  } else {
                     impl.useNode();
                  }

                  NodeUpdater.set(row, composer, ComposeUpdaters.setMeasurePolicy);
                  NodeUpdater.set(rowLocals, composer, ComposeUpdaters.setDensity);
                  CompositeKeySetter rowSetKey = ComposeUpdaters.setCompositeKey;
                  if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                     ComposeUpdate.updateIfNeeded(rowKeyHash, impl, rowKeyHash, rowSetKey);
                  }

                  NodeUpdater.set(rowMaterialized, composer, ComposeUpdaters.setModifier);
                  TextStyle bulletStyle = TextStyles.labelStyle;
                  ColorPalette palette = this.settings;
                  long accentColor = palette.accentColor;
                  impl.startReplaceableGroup(-1725181870);
                  Object bulletSemantics = impl.rememberedValue();
                  // Remembered once per row position, because the group key is the same on each
                  // pass.
                  if (bulletSemantics == empty) {
                     bulletSemantics = new LambdaAdapter(28);
                     impl.updateRememberedValue(bulletSemantics);
                  }

                  ValueCallback bulletProperties = (ValueCallback) bulletSemantics;
                  impl.endReplaceableGroup(false);
                  // clearAndSetSemantics replaces the bullet's own semantics with the remembered
                  // properties, so the bullet character is not announced as text.
                  ComposeComponents.text("\u2022", bulletStyle, accentColor, SemanticsModifiers.clearAndSetSemantics(modifier, bulletProperties), 0, null, composer, 54, 48);
                  SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c.k(8));
                  // The line text uses the palette's content colour, while the bullet uses its
                  // accent colour.
                  ComposeComponents.text(StringResources.string(composer, line), TextStyles.bodyStyle, palette.contentColor, null, 0, null, composer, 48, 56);
                  // Closes the row node opened by startNode for this line.
                  impl.endReplaceableGroup(true);
               }

               // Closes the group that wraps the loop.
               impl.endReplaceableGroup(false);
               String understood = Translations.translate(modifier, 4, composer, R.string.more_understood, composer);
               Modifier buttonModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
               impl.startReplaceableGroup(-776119707);
               Object remembered = impl.rememberedValue();
               // The click lambda is built only on the first composition. Later recompositions
               // keep the first instance and its captured pttKeyState.
               if (remembered == empty) {
                  remembered = new ValueLambda(this.pttKeyState, 14);
                  impl.updateRememberedValue(remembered);
               }

               ValueProvider onClick = (ValueProvider) remembered;
               impl.endReplaceableGroup(false);
               ComposeComponents.switchRow(understood, onClick, buttonModifier, false, 0L, composer, 432, 24);
               // Closes the outer column node after the button.
               impl.endReplaceableGroup(true);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
