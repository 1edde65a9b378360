/*
 * Resumes FlowHost.collectOwner and wraps a finished outcome in a ResultBox. It records the
 * resumed result, flags the label and re-enters collectOwner with itself.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrapperContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowHost owner;

   public ResultWrapperContinuation(FlowHost owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells collectOwner that this continuation is being resumed, so it reuses it
      // instead of creating another.
      this.label |= Integer.MIN_VALUE;
      Object outcome = FlowHost.collectOwner(this.owner, this);
      // The suspension marker is passed up untouched, so only a completed outcome is boxed.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return ResultBox.box(outcome);
   }
}
