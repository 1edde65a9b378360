package app.core;

/**
 * Predicate coroutine: it yields true once the emitted service state is ShutDown.
 */
public final class ShutdownStateCheck extends SuspendBlock implements PairFunction {
   public Object value;

   public ShutdownStateCheck(int arity, SuspendContinuation completion) {
      super(arity, completion);
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation completion) {
      ShutdownStateCheck check = new ShutdownStateCheck(2, completion);
      check.value = value;
      return check;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      return ((ShutdownStateCheck)this.create((ServiceState)state, (SuspendContinuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      ResultSupport.throwOnFailure(result);
      // Compared by identity, so only the ShutDown constant itself matches.
      return (ServiceState)this.value == ServiceState.ShutDown;
   }
}
