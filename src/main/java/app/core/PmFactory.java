/*
 * Factory with value semantics that creates a new PmAnimation from its two sizes and its style on
 * each call, ignoring the context.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PmFactory implements ItemFactory {
   public final int sizeA;
   public final int sizeB;
   public final Style style;

   public PmFactory(int sizeA, int sizeB, Style style) {
      this.sizeA = sizeA;
      this.sizeB = sizeB;
      this.style = style;
   }

   @Override
   public final AnimationScope create(PmContext ctx) {
      return new PmAnimation(this.sizeA, this.sizeB, this.style);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof PmFactory)) {
         return false;
      } else {
         PmFactory factory = (PmFactory)other;
         return factory.sizeA == this.sizeA && factory.sizeB == this.sizeB && Intrinsics.areEqual(factory.style, this.style);
      }
   }

   @Override
   public final int hashCode() {
      // Equality and hashing use the same three fields, so equal factories hash alike; sizeA 2,
      // sizeB 3 and a style hash of 5 give (2*31+5)*31+3 = 2080.
      return (this.sizeA * 31 + this.style.hashCode()) * 31 + this.sizeB;
   }
}
