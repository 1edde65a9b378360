/*
 * Coroutine body that creates or releases the PttController's PendingAction. When enabled and not
 * recording, it creates one only if none exists; otherwise it releases any existing action and
 * clears the field. Its work finishes in one step without suspending.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VocoderToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public Object value;
   public final PttController owner;

   public VocoderToggleJob(PttController owner, Continuation completion, boolean enabled) {
      super(2, completion);
      this.enabled = enabled;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each created instance copies owner and enabled, and keeps the argument, a CoroutineScope,
      // in value.
      VocoderToggleJob job = new VocoderToggleJob(owner, completion, enabled);
      job.value = value;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VocoderToggleJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultSupport.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)value;
      if (enabled && !owner.recording) {
         if (owner.pendingAction == null) {
            PttController controller = owner;

            Object created;
            // A constructor failure is wrapped as a Result failure instead of propagating, so the
            // field becomes null and the job still completes; a later run with enabled true tries
            // again.
            try {
               created = new PendingAction(controller.app, controller);
            } catch (Throwable e) {
               created = ResultSupport.failureOf(e);
            }

            controller.pendingAction = (PendingAction) (!(created instanceof Failure) ? created : null);
         }
      } else {
         // Reached when disabled or while recording: release is called before the field is
         // cleared, and nothing happens when no action exists.
         PendingAction action = owner.pendingAction;
         if (action != null) {
            action.release();
         }

         owner.pendingAction = null;
      }

      return Unit.INSTANCE;
   }
}
