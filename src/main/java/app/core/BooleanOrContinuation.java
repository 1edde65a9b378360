package app.core;

import app.core.Cl0;
import app.core.Mr0;
import app.core.qe0;
import app.core.wo;
import app.core.xp;

/**
 * Suspend lambda that ORs two booleans. Each invoke builds a new instance holding both values, so
 * calls never share left or right.
 */
public final class BooleanOrContinuation extends Cl0 implements Function3Suspend {
   public boolean left;
   public boolean right;

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      boolean leftValue = ((Boolean)first).booleanValue();
      boolean rightValue = ((Boolean)second).booleanValue();
      BooleanOrContinuation lambda = new BooleanOrContinuation(3, (wo)continuation);
      lambda.left = leftValue;
      lambda.right = rightValue;
      return lambda.invokeSuspend(Mr0.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      xp suspended = xp.COROUTINE_SUSPENDED;
      qe0.Y(result);
      boolean leftValue = this.left;
      boolean rightValue = this.right;
      return leftValue || rightValue;
   }

   public BooleanOrContinuation(int arity, wo continuation) {
      super(arity, continuation);
   }
}
