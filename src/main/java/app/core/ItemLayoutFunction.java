/*
 * Holds the arguments of one labeledSlider call and, when invoked with a Composer, repeats that
 * call with the stored values; the second argument is ignored and Unit is returned.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLayoutFunction implements Function2 {
   public final float left;
   public final float top;
   public final float size;
   public final ValueCallback shape;
   public final String text;
   public final int $changed;

   public ItemLayoutFunction(float left, float top, float size, ValueCallback shape, String text, int changed) {
      this.left = left;
      this.top = top;
      this.size = size;
      this.shape = shape;
      this.text = text;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object v, Object bits) {
      Composer composer = (Composer)v;
      // Bit 1 is set in the stored flags before they go through updateChangedFlags, so a stored 4
      // is passed as 5.
      int changedFlags = FlowUtils.updateChangedFlags(this.$changed | 1);
      ValueCallback shape = this.shape;
      String text = this.text;
      SettingSliders.labeledSlider(this.left, this.top, this.size, shape, text, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
