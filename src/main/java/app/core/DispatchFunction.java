/*
 * Rebuilds a deferred call: invoked with a Composer and an Integer, it picks one of four rendering
 * functions by kind and passes it the stored target plus a change mask from
 * FlowUtils.updateChangedFlags. The invocation's Integer value itself is never used.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
   public final int kind;
   public final Object target;
   public final int flags;

   /**
    * Parameter order (target, flags, kind) differs from field order.
    */
   public DispatchFunction(Object target, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      // Casts fail with ClassCastException unless p1 is a Composer and p2 an Integer.
      Composer target = (Composer) p1;
      Integer flags = (Integer) p2;
      switch(kind) {
         case 0: {
            // Only dereferences the Integer, so a null p2 throws NullPointerException.
            flags.intValue();
            // Bit 0 is always set first; for example, flags 4 becomes 5.
            int changed = FlowUtils.updateChangedFlags(this.flags | 1);
            ComposeComponents.labelText((String) this.target, target, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            flags.getClass();
            int changed = FlowUtils.updateChangedFlags(this.flags | 1);
            ComposeComponents.appLogo((Modifier) this.target, target, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            flags.getClass();
            int changed = FlowUtils.updateChangedFlags(this.flags | 1);
            // The Composer is passed on cast to ComposerHandle.
            RadioUtils.CounterEffect((Layout) this.target, (ComposerHandle) target, changed);
            return Unit.INSTANCE;
         }
         // Every other kind, including negative values, takes this branch.
         default: {
            flags.intValue();
            int changed = FlowUtils.updateChangedFlags(this.flags | 1);
            ReasonPainter.show((ValueProvider) this.target, target, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
