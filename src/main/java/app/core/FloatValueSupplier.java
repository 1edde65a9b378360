/*
 * Reads one end of the owner's slider range as a Float on demand. A kind of 0 gives the start and
 * any other kind gives the end. Each call reads the current value rather than a cached one.
 */
package app.core;

public final class FloatValueSupplier extends LambdaBase implements ValueProvider {
   public final int kind;
   public final SliderHost owner;

   public FloatValueSupplier(SliderHost owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Float.valueOf((float) this.owner.sliderState.start.get());
         default:
            return Float.valueOf((float) this.owner.sliderState.end.get());
      }
   }
}
