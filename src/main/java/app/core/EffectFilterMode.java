/*
 * Singleton change operation whose collect step takes the Function0 stored at argument slot 0 and
 * appends it to the tracker's side-effect list. describeType names slot 0 "effect" and defers
 * every other index to the superclass.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class EffectFilterMode extends ChangeOperation {
   public static final EffectFilterMode INSTANCE = new EffectFilterMode(0, 1, 1);

   public EffectFilterMode(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void collect(OperationArgs args, ValueHolder holder, SlotTableWriter writer, EffectTracker tracker) {
      // A value other than a Function0 at slot 0 fails this cast with ClassCastException.
      Function0 effect = (Function0)args.getObject(0);
      ((ArrayList)tracker.sideEffects).add(effect);
   }

   @Override
   public final String describeType(int index) {
      String name;
      if (Effects.isSame(index, 0)) {
         name = "effect";
      } else {
         name = super.describeType(index);
      }

      return name;
   }
}
