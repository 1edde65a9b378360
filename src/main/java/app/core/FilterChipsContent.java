/*
 * Draws the chip rows inside a FlowRow and turns chip clicks into updates of one shared selection
 * state. The kind value chooses the chip set. Kind 0 gives distance chips of 30, 100 and 300 km,
 * tied to an integer state. Any other kind gives four journal filter chips keyed "all", "in",
 * "out" and "server", tied to a string state. Each chip's click handler is remembered by the
 * composer, so it is rebuilt only when its inputs change.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import ru.galsaza.dmr.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class FilterChipsContent implements Function3 {
   /**
    * Selects the chip set: 0 for distance chips, any other value for journal filters.
    */
   public final int kind;
   /**
    * Holds the current selection: an Integer for kind 0 and a String for the other kinds.
    */
   public final ValueSetter selectedState;

   public FilterChipsContent(ValueSetter selectedState, int kind) {
      this.kind = kind;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            FlowRowScope scope = (FlowRowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            Composer2 skipped;
            // Skips only when the 0x10 bit of changed is set and the 0x01 bit is clear, and the
            // composer is skipping. For example, changed = 0x12 gives 0x10 and may skip, while
            // 0x11 gives 0x11 and always recomposes.
            if ((changed & 0x11) == 16 && (skipped = (Composer2) composer).getSkipping()) {
               skipped.skipToGroupEnd();
            } else {
               // Each distance builds one chip labelled with its km value through a format string.
               Iterator iterator = ((Iterable) CollectionsKt.listOf(new Integer[]{30, 100, 300})).iterator();
               while (iterator.hasNext()) {
                  Object[] formatArgs = new Object[1];
                  int km = ((Number) iterator.next()).intValue();
                  formatArgs[0] = km;
                  String label = StringResources.format(R.string.aprs_km, formatArgs, composer);
                  ValueSetter state = this.selectedState;
                  // A chip shows as selected only when the stored integer equals this chip's
                  // distance. For example, a state of 100 selects the middle chip.
                  boolean selected = ((Number) state.getValue()).intValue() == km;
                  Composer2 impl = (Composer2) composer;
                  // The group key is fixed, so each loop pass opens and closes the same group
                  // around its remembered click lambda.
                  impl.startReplaceableGroup(2124965848);
                  boolean kmChanged = impl.changedInt(km);
                  Object remembered = impl.rememberedValue();
                  // The lambda is rebuilt when the km value changes or when nothing is stored in
                  // the slot yet.
                  if (kmChanged || remembered == ComposerConstants.empty) {
                     remembered = new SelectLambda(km, state, 1);
                     impl.updateRememberedValue(remembered);
                  }

                  ValueProvider onClick = (ValueProvider) remembered;
                  impl.endReplaceableGroup(false);
                  // The final string is a plural accessibility text for the same km value, so
                  // screen readers get a grammatically counted distance.
                  ComposeComponents.checkableItem(label, selected, onClick, false, null, 0.0F, null,
                        StringResources.plural(R.plurals.a11y_more_km, km, new Object[]{km}, impl), impl, 0, 120);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            FlowRowScope scope = (FlowRowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
            Composer2 skipped;
            if ((changed & 0x11) == 16 && (skipped = (Composer2) composer).getSkipping()) {
               skipped.skipToGroupEnd();
            } else {
               // Each pair couples a filter key with its label resource, and the list order sets
               // the chip order.
               Pair[] filters = new Pair[4];
               Integer allLabel = R.string.jrn_f_all;
               filters[0] = new Pair("all", allLabel);
               Integer inLabel = R.string.jrn_f_in;
               filters[1] = new Pair("in", inLabel);
               Integer outLabel = R.string.jrn_f_out;
               filters[2] = new Pair("out", outLabel);
               Integer serverLabel = R.string.jrn_f_server;
               filters[3] = new Pair("server", serverLabel);
               for (Pair filter : (List<Pair>) CollectionsKt.listOf(filters)) {
                  String key = (String) filter.getFirst();
                  String label = StringResources.string(composer, ((Number) filter.getSecond()).intValue());
                  ValueState state = this.selectedState;
                  // Selected when the stored string equals the key. A state of "in" selects only
                  // the second chip.
                  boolean selected = Intrinsics.areEqual((String) state.getValue(), key);
                  Composer2 impl = (Composer2) composer;
                  impl.startReplaceableGroup(-339510310);
                  // The bitwise OR evaluates both changed calls every time. That keeps the
                  // composer's reads the same on every composition, and the lambda is rebuilt if
                  // either the state or the key changed.
                  boolean inputsChanged = impl.changed(state) | impl.changed(key);
                  Object remembered = impl.rememberedValue();
                  if (inputsChanged || remembered == ComposerConstants.empty) {
                     // The remembered lambda captures the key and the state, so clicking writes
                     // this chip's key into the shared selection.
                     remembered = new FilterSelectLambda(1, key, state, false);
                     impl.updateRememberedValue(remembered);
                  }

                  ValueProvider onClick = (ValueProvider) remembered;
                  impl.endReplaceableGroup(false);
                  ComposeComponents.checkableItem(label, selected, onClick, false, null, 10, null, null, impl, 196608, 216);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
