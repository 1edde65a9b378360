/*
 * Value wrapper around a MultiMapStorage whose equality, hash and string form all delegate to the
 * wrapped map. Two holders are equal exactly when Intrinsics.areEqual holds for their maps.
 */
package app.core;

public final class MultiMapHolder {
   public final MultiMapStorage map;

   public MultiMapHolder(MultiMapStorage map) {
      this.map = map;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof MultiMapHolder) {
         MultiMapStorage own = this.map;
         MultiMapStorage others = ((MultiMapHolder) other).map;
         equal = Intrinsics.areEqual(own, others);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return "MutableScatterMultiMap(map=" + this.map + ')';
   }
}
