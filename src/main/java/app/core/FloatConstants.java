package app.core;

/**
 * Holds a float constant built from raw bits.
 */
public abstract class FloatConstants {
   public static final float HALF;

   static {
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(-1.0F);
      // These bits are the IEEE 754 pattern for 0.5f.
      HALF = Float.intBitsToFloat(1056964608);
   }
}
