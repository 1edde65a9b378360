/*
 * Sets a fixed boolean preference inside a preferences edit block. The invoke method builds a
 * fresh lambda bound to the MutablePreferences receiver and runs its body at once. The body writes
 * true under PreferenceKeys.FLAG_KEY and returns Unit without ever suspending.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class FlagSetterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The MutablePreferences instance that invokeSuspend writes to. It is set only by create.
    */
   public Object receiver;

   public FlagSetterSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      // Each call yields a new instance, so a receiver stored for one edit never leaks into
      // another.
      FlagSetterSuspend lambda = new FlagSetterSuspend(2, completion);
      lambda.receiver = receiver;
      return lambda;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      FlagSetterSuspend lambda = (FlagSetterSuspend) this.create((MutablePreferences) settings, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body is run directly with Unit instead of through the continuation machinery. This
      // works because it contains no suspension point.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here before any preference is touched.
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences) this.receiver;
      Boolean enabled = Boolean.TRUE;
      // The value is always true. Repeated runs leave the preference unchanged.
      preferences.set(PreferenceKeys.FLAG_KEY, enabled);
      return Unit.INSTANCE;
   }
}
