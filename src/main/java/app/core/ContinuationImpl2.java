/*
 * Resumption frame for Processor.process: it records the resumed value, sets the high bit of label
 * to flag a resumed call, and re-enters process with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
   public final Processor owner;
   public Object result;
   public int label;

   public ContinuationImpl2(Processor processor, Continuation uCont) {
      super(uCont);
      owner = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
