/*
 * A layout modifier that lets its child be wider than the incoming constraints. measure compares
 * the child's maximum intrinsic width with the incoming maximum width, and if it does not fit, it
 * measures the child with an unbounded maximum width. Placement is handed to a PlacementBlock that
 * receives the scope, this modifier, the measured child and the clamped width. equals, hashCode
 * and toString all work on the same four fields: scroller position, cursor offset, transformed
 * text and layout result provider.
 */
package app.core;

public final class HorizontalScrollModifier implements MeasuringModifier {
   public final ScrollerPosition scrollerPosition;
   public final int cursorOffset;
   public final TransformedText transformedText;
   public final ValueProvider textLayoutResultProvider;

   public HorizontalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, ValueProvider textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final MeasureSource measure(MeasureScope $this$measure, MeasurableNode measurable, long constraints) {
      // Intrinsic width is queried at the incoming maximum height. Because the test is a strict <,
      // content exactly as wide as the bounds also takes the unbounded branch.
      boolean fitsWidth = measurable.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints)) < ConstraintsUtils.maxWidth(constraints);

      // Content wider than the bounds is measured with unbounded width
      long childConstraints;
      if (!fitsWidth) {
         childConstraints = ConstraintsUtils.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
      } else {
         childConstraints = constraints;
      }

      MeasuredItem measured = measurable.measure(childConstraints);
      // The reported width never exceeds the incoming maximum even after unbounded measuring. For
      // example, a child 900 px wide with a maximum of 600 gives a layout width of 600, while the
      // measured child keeps its 900.
      int width = Math.min(measured.width, ConstraintsUtils.maxWidth(constraints));
      int height = measured.height;
      PlacementBlock placement = new PlacementBlock($this$measure, this, measured, width, 1);
      return $this$measure.layout(width, height, AlignmentLines.EMPTY, placement);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalScrollModifier)) {
         return false;
      } else {
         HorizontalScrollModifier that = (HorizontalScrollModifier)other;
         if (!Intrinsics.areEqual(this.scrollerPosition, that.scrollerPosition)) {
            return false;
         } else if (this.cursorOffset != that.cursorOffset) {
            return false;
         } else if (!Intrinsics.areEqual(this.transformedText, that.transformedText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the scroller position, cursor offset, transformed text and provider hashes with
      // factor-31 steps. These are the same fields that equals compares.
      return this.textLayoutResultProvider.hashCode() + (this.transformedText.hashCode() + HashUtils.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HorizontalScrollLayoutModifier(scrollerPosition=");
      builder.append(this.scrollerPosition);
      builder.append(", cursorOffset=");
      builder.append(this.cursorOffset);
      builder.append(", transformedText=");
      builder.append(this.transformedText);
      builder.append(", textLayoutResultProvider=");
      builder.append(this.textLayoutResultProvider);
      builder.append(")");
      return builder.toString();
   }
}
