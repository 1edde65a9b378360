/*
 * Edits DataStore preferences so that the stored timestamp is at least minTime. create makes a
 * copy that holds the preferences to edit; invoke runs its body directly and always returns Unit.
 * invokeSuspend reads the key, treats a missing value as 0, and writes minTime only when the
 * stored value is smaller.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.qe0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class MinimumTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * MutablePreferences being edited; create sets it before invokeSuspend reads it.
    */
   public Object state;
   public final long minTime;

   public MinimumTimeUpdater(long minTime, Continuation continuation) {
      super(2, continuation);
      this.minTime = minTime;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MinimumTimeUpdater updater = new MinimumTimeUpdater(this.minTime, continuation);
      updater.state = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      MinimumTimeUpdater updater = (MinimumTimeUpdater)this.create((MutablePreferences)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so its result can be discarded and Unit returned.
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      qe0.Y(result);
      MutablePreferences preferences = (MutablePreferences)this.state;
      Preferences.Key key = PreferenceKeys.timestamp;
      Long stored = (Long)preferences.get(key);
      long current;
      // Examples: stored 100 with minTime 150 writes 150; stored 200 stays 200; a missing key with
      // minTime 0 writes nothing.
      if (stored != null) {
         current = stored.longValue();
      } else {
         current = 0L;
      }

      // only ever raises the stored value
      if (current < this.minTime) {
         preferences.set(key, this.minTime);
      }

      return Unit.INSTANCE;
   }
}
