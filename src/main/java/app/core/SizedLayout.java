/*
 * TextLayout subclass that sets its measured size once, in the constructor, by packing width and
 * height with KeyUtils.packSize. It stores the variant number, but all three switch branches pack
 * the size the same way.
 */
package app.core;

public final class SizedLayout extends TextLayout {
   /**
    * Variant number given to the constructor; placeAt reads it back.
    */
   public final int variant;

   public SizedLayout(int width, int height, int variant) {
      super();
      this.variant = variant;
      switch(variant) {
      case 1:
         this.setMeasuredSize(KeyUtils.packSize(width, height));
         return;
      case 2:
         this.setMeasuredSize(KeyUtils.packSize(width, height));
         return;
      default:
         this.setMeasuredSize(KeyUtils.packSize(width, height));
      }
   }

   private final void clipBounds(long position, float zIndex, ValueCallback layerBlock) {
   }

   private final void clipHorizontal(long position, float zIndex, ValueCallback layerBlock) {
   }

   private final void clipVertical(long position, float zIndex, ValueCallback layerBlock) {
   }

   @Override
   public final void placeAt(long position, float zIndex, ValueCallback layerBlock) {
      int variant = this.variant;
   }
}
