/*
 * Byte buffer whose capacity grows on demand, while count tracks how many bytes are in use.
 */
package app.core;

import java.util.Arrays;

final public class GrowableByteArray extends ArrayBuilder {
   public byte[] buffer;
   public int count;

   @Override
   public final Object toByteArray() {
      byte[] dest = Arrays.copyOf(this.buffer, this.count);
      Intrinsics.checkNotNullExpressionValue(dest, "copyOf(...)");
      return dest;
   }

   /**
    * Doubles the capacity, or jumps straight to minCapacity when doubling is not enough. Example:
    * length 8 with minCapacity 10 becomes 16, and with minCapacity 20 becomes 20.
    */
   @Override
   public final void ensureCapacity(int minCapacity) {
      if (this.buffer.length < minCapacity) {
         int newSize = this.buffer.length * 2;
         if (minCapacity >= newSize) {
            newSize = minCapacity;
         }
         byte[] dest = Arrays.copyOf(this.buffer, newSize);
         Intrinsics.checkNotNullExpressionValue(dest, "copyOf(...)");
         this.buffer = dest;
      }
   }

   @Override
   public final int size() {
      return this.count;
   }
}
