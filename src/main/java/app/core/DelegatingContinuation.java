/*
 * Resumes a suspended collect call on PreferenceFlowMapper. It stores the resumed result, flags
 * the label and calls collect again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreferenceFlowMapper owner;

   public DelegatingContinuation(PreferenceFlowMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as the one being resumed. The collect state machine
      // then reuses it instead of wrapping a new continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
