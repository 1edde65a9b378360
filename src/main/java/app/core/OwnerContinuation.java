/*
 * Continuation state for OwnerState.awaitState that holds saved locals and the label across
 * suspension. On resumption it stores the result, sets the label's sign bit and re-enters
 * awaitState with this continuation.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public OwnerKey state;
   public Object result;
   public int label;
   public final OwnerState outer;
   public OwnerState owner;
   public OwnerState current;

   public OwnerContinuation(OwnerState outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object outcome = OwnerState.awaitState(this.outer, null, this);
      // A result that is not the suspension marker is boxed by ResultBox before it is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
   }
}
