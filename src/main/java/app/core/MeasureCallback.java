/*
 * Receives a measured TextLayout, packs its width and height into a PackedOffset, and stores both
 * the layout and the size in a shared MeasureHolder. kind 0 fills the primary slots and any other
 * kind fills the secondary ones. A null layout records a 0×0 size along with the null layout.
 */
package app.core;

import kotlin.Unit;
public final class MeasureCallback extends LambdaBase implements ValueCallback {
   public final int kind;
   public final MeasureHolder holder;
   public final MeasureOwner owner;

   public MeasureCallback(MeasureHolder holder, MeasureOwner owner, int kind) {
      super(1);
      this.kind = kind;
      this.holder = holder;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      TextLayout placeable = (TextLayout)o;
      int width;
      int height;
      if (placeable != null) {
         this.owner.getClass();
         width = placeable.getMeasuredWidth();
         height = placeable.getMeasuredHeight();
      } else {
         width = 0;
         height = 0;
      }

      PackedOffset size = new PackedOffset(PackedOffset.pack(width, height));

      MeasureHolder target = this.holder;
      switch(this.kind) {
      case 0:
         target.primarySize = size;
         target.primaryPlaceable = placeable;
         break;
      default:
         target.secondarySize = size;
         target.secondaryPlaceable = placeable;
      }

      return Unit.INSTANCE;
   }
}
