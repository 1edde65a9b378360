/*
 * Adapts a two-argument measure function to MeasurePolicy. Before each measure, it copies the
 * scope's layout direction, density and font scale into the node's shared ScopeState. It then
 * calls the function and wraps the result in a MeasureWrapper, together with the node and a pass
 * counter that was reset just before the call.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class MeasurePolicyWrapper extends MeasurePolicy {
   public final NodeState node;
   public final Function2 measure;

   public MeasurePolicyWrapper(NodeState node, Function2 measure, String name) {
      super(name);
      this.node = node;
      this.measure = measure;
   }

   @Override
   public final MeasureSource measure(MeasureScope scope, List constraintsList, long constraints) {
      NodeState node = this.node;
      LayoutDirection layoutDirection = scope.getLayoutDirection();
      ScopeState state = node.scope;
      state.layoutDirection = layoutDirection;
      state.density = scope.getDensity();
      state.fontScale = scope.getFontScale();
      Function2 measure = this.measure;
      // Lookahead passes, and nodes whose source has no fallback, measure with the scope state as
      // receiver, count in passes and pass 1 as the final argument. Otherwise the node's target is
      // the receiver, lookaheadPasses is counted and the final argument is 0. The counter is read
      // after invoke returns, so increments made while measuring are captured.
      if (scope.isLookingAhead()) {
         node.passes = 0;
         MeasureSource result = (MeasureSource) measure.invoke(state, new ConstraintValue(constraints));
         return new MeasureWrapper(
            result,
            node,
            node.passes,
            result,
            1
         );
      } else if (node.source.fallback == null) {
         node.passes = 0;
         MeasureSource result = (MeasureSource) measure.invoke(state, new ConstraintValue(constraints));
         return new MeasureWrapper(
            result,
            node,
            node.passes,
            result,
            1
         );
      } else {
         node.lookaheadPasses = 0;
         MeasureSource result = (MeasureSource) measure.invoke(node.target, new ConstraintValue(constraints));
         return new MeasureWrapper(
            result,
            node,
            node.lookaheadPasses,
            result,
            0
         );
      }
   }
}
