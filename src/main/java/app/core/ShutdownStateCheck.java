/*
 * Coroutine lambda that tests one ServiceState value and returns true only when it is
 * ServiceState.ShutDown. create copies the value into a fresh instance. invoke runs the body at
 * once, so the result comes back directly without suspending.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ShutdownStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;

   public ShutdownStateCheck(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ShutdownStateCheck check = new ShutdownStateCheck(2, completion);
      check.value = value;
      return check;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      return ((ShutdownStateCheck)this.create((ServiceState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultSupport.throwOnFailure(result);
      return (ServiceState)this.value == ServiceState.ShutDown;
   }
}
