/*
 * Resumption frame for FlowUtils.load: it stores the resumed value, sets the high bit of label to
 * mark a resume, and calls load again with this frame and null for the other arguments.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public ScanScope first;
   public ScanSource second;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowUtils.load(null, null, null, null, this);
   }

   public LoadContinuation(Continuation completion) {
      super(completion);
   }
}
