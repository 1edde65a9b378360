/*
 * Immutable path segment of six float offsets, registered with PathSegment through the arguments
 * 2, true and false, with equals, hashCode and toString based on its values.
 */
package app.core;

public final class RelativeCurve extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public final float dx3;
   public final float dy3;

   public RelativeCurve(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      super(2, true, false);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RelativeCurve)) {
         return false;
      }
      RelativeCurve curve = (RelativeCurve)other;
      // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
      // keeps equals consistent with Float.hashCode.
      if (Float.compare(this.dx1, curve.dx1) != 0) {
         return false;
      }
      if (Float.compare(this.dy1, curve.dy1) != 0) {
         return false;
      }
      if (Float.compare(this.dx2, curve.dx2) != 0) {
         return false;
      }
      if (Float.compare(this.dy2, curve.dy2) != 0) {
         return false;
      }
      if (Float.compare(this.dx3, curve.dx3) != 0) {
         return false;
      }
      return Float.compare(this.dy3, curve.dy3) == 0;
   }

   @Override
   public final int hashCode() {
      // The six fields are combined in declaration order, starting from dx1's hash times 31, and
      // dy3's hash is added last with no further multiply.
      int hash = Float.hashCode(this.dx1) * 31;
      int hash1 = HashUtils.mix(this.dy1, hash, 31);
      int hash2 = HashUtils.mix(this.dx2, hash1, 31);
      int hash3 = HashUtils.mix(this.dy2, hash2, 31);
      int hash4 = HashUtils.mix(this.dx3, hash3, 31);
      return Float.hashCode(this.dy3) + hash4;
   }

   @Override
   public final String toString() {
      // Builds text of the form RelativeCurveTo(dx1=1.0, dy1=0.5, ...), labeling each field in
      // declaration order; the last field and the closing character go to the final call along
      // with the builder.
      StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=");
      builder.append(this.dx1);
      builder.append(", dy1=");
      builder.append(this.dy1);
      builder.append(", dx2=");
      builder.append(this.dx2);
      builder.append(", dy2=");
      builder.append(this.dy2);
      builder.append(", dx3=");
      builder.append(this.dx3);
      builder.append(", dy3=");
      return org.bouncycastle.pqc.crypto.lms.a.k(builder, this.dy3, ')');
   }
}
