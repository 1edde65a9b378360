/*
 * Implements a two-argument Kotlin suspend lambda that returns the logical OR of two Boolean
 * values without ever suspending. invoke unboxes both arguments, stores them in a new instance
 * bound to the given continuation, and runs invokeSuspend at once, which reads the two fields back
 * and combines them.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.core.qe0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
public final class BooleanOrContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public boolean left;
   public boolean right;

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      boolean leftValue = ((Boolean)first).booleanValue();
      boolean rightValue = ((Boolean)second).booleanValue();
      // Each call gets its own instance, so the two captured fields never leak between calls; the
      // arity of 3 matches Function3.
      BooleanOrContinuation lambda = new BooleanOrContinuation(3, (Continuation)continuation);
      lambda.left = leftValue;
      lambda.right = rightValue;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      qe0.Y(result);
      boolean leftValue = this.left;
      boolean rightValue = this.right;
      return leftValue || rightValue;
   }

   public BooleanOrContinuation(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
