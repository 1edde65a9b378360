/*
 * Immutable axis-aligned rectangle given by four float edges, with value equality. Each geometry
 * method returns a new instance rather than changing this one. getCenter and translateOffset
 * exchange points as two floats packed into one long, through PackedFloats and LongWrapper.
 */
package app.core;

import app.core.PackedFloats;

public final class Rect2 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);

   public Rect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final long getCenter() {
      // The centre is half the width and height added to left and top. For example, left 10, right
      // 30, top 0 and bottom 4 give the point (20, 2).
      return PackedFloats.pack(this.getWidth() / (float)2 + this.left, this.getHeight() / (float)2 + this.top);
   }

   public final float getHeight() {
      return this.bottom - this.top;
   }

   public final float getWidth() {
      return this.right - this.left;
   }

   /**
    * The result comes out inverted when the rectangles are apart, with right below left or bottom
    * above top. isEmpty reports such a result as empty.
    */
   public final Rect2 intersect(Rect2 other) {
      return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
   }

   public final boolean isEmpty() {
      // Rectangles with zero width or zero height count as empty, and so do inverted ones.
      return this.left >= this.right || this.top >= this.bottom;
   }

   public final boolean overlaps(Rect2 other) {
      // The comparisons are strict, so rectangles that only share an edge, such as a right of 10
      // against a left of 10, do not overlap.
      return !(this.right <= other.left) && !(other.right <= this.left) && !(this.bottom <= other.top) && !(other.bottom <= this.top);
   }

   /**
    * Adds dx to both horizontal edges and dy to both vertical edges, so width and height stay the
    * same.
    */
   public final Rect2 translate(float dx, float dy) {
      return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   public final Rect2 translateOffset(long offset) {
      return new Rect2(this.left + LongWrapper.getX(offset), this.top + LongWrapper.getY(offset), this.right + LongWrapper.getX(offset), this.bottom + LongWrapper.getY(offset));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Rect.fromLTRB(");
      builder.append(KeyUtils.formatDecimal(this.left));
      builder.append(", ");
      builder.append(KeyUtils.formatDecimal(this.top));
      builder.append(", ");
      builder.append(KeyUtils.formatDecimal(this.right));
      builder.append(", ");
      builder.append(KeyUtils.formatDecimal(this.bottom));
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int hash = Float.hashCode(this.left) * 31;
      hash = FloatUtils.mixHash(this.top, hash, 31);
      hash = FloatUtils.mixHash(this.right, hash, 31);
      return Float.hashCode(this.bottom) + hash;
   }

   @Override
   public boolean equals(Object o) {
      boolean result = true;
      if (this == o) {
         return true;
      } else {
         Rect2 other;
         if (o instanceof Rect2) {
            other = (Rect2)o;
         } else {
            other = null;
         }

         if (other == null) {
            return false;
         } else if (Float.compare(this.left, other.left) != 0) {
            return false;
         } else if (Float.compare(this.top, other.top) != 0) {
            return false;
         } else if (Float.compare(this.right, other.right) != 0) {
            return false;
         } else if (Float.compare(this.bottom, other.bottom) != 0) {
            result = false;
         }

         return result;
      }
   }
}
