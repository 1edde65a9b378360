package app.core;

public abstract class PackedFloats {
   public static final int ZERO = 0;
   /**
    * Both halves NaN marks an unset pair; NaN never equals itself, so compare the packed long.
    */
   public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

   // Packs the first value into the high 32 bits and the second into the low 32 bits
   public static final long pack(float first, float second) {
      // Masking stops sign extension; pack(1f, 0f) gives 0x3F800000_00000000.
      return ((long) Float.floatToRawIntBits(first) & 4294967295L) << 32 | (long) Float.floatToRawIntBits(second) & 4294967295L;
   }
}
