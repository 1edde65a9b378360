/*
 * Continuation that carries a ContextStorage fetch across a suspension: its fields hold the
 * context, the storage, the last result and the resume state, and owner is the storage the fetch
 * runs against.
 */
package app.core;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendWork extends ContinuationImpl {
   public Context context;
   public ContextStorage storage;
   public Object pendingResult;
   public int resumeState;
   public final ContextStorage owner;

   public ContextSuspendWork(ContextStorage owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingResult = result;
      // Sets the sign bit and keeps the lower bits, then re-enters fetch with a null context; a
      // suspension marker is returned as it is, and any other result is boxed.
      this.resumeState |= Integer.MIN_VALUE;
      Object outcome = ContextStorage.fetch(this.owner, (Context)null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
   }
}
