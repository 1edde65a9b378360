/*
 * Immutable two-coordinate offset stored as one long holding the bit patterns of two floats.
 * Equality and hashing use that long directly, and toString unpacks and formats both floats as
 * "(x, y)", or prints a fixed label for the reserved unspecified value.
 */
package app.core;

public final class DpOffset {
   public final long packedValue;

   public DpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Comparison is on raw bits, so 0.0 and -0.0 coordinates count as different offsets.
      if (other instanceof DpOffset && this.packedValue == ((DpOffset)other).packedValue) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packed = this.packedValue;
      // The upper 32 bits carry x's float bits and the lower 32 carry y's.
      int xBits = (int)(packed >> 32);
      int yBits = (int)(packed & 4294967295L);
      String text;
      // This packed value marks an unspecified offset
      if (packed != 9205357640488583168L) {
         StringBuilder builder = new StringBuilder();
         builder.append('(');
         builder.append(DimensionFormat.format(Float.intBitsToFloat(xBits)));
         builder.append(", ");
         builder.append(DimensionFormat.format(Float.intBitsToFloat(yBits)));
         builder.append(')');
         text = builder.toString();
      } else {
         text = "DpOffset.Unspecified";
      }

      return text;
   }
}
