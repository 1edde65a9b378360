package app.core;

import app.core.Cl0;
import app.core.Mr0;
import app.core.lE;
import app.core.qe0;
import app.core.wo;
import app.core.xp;

/**
 * Preferences edit that keeps the stored timestamp at or above minTime. A missing value counts as
 * 0. With minTime 150, an absent entry or 100 becomes 150, while 200 stays.
 */
public final class MinimumTimeUpdater extends Cl0 implements lE {
   public Object state;
   public final long minTime;

   public MinimumTimeUpdater(long minTime, wo continuation) {
      super(2, continuation);
      this.minTime = minTime;
   }

   @Override
   public final wo create(Object value, wo continuation) {
      MinimumTimeUpdater updater = new MinimumTimeUpdater(this.minTime, continuation);
      updater.state = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A new instance per call keeps each preferences object out of shared state.
      MinimumTimeUpdater updater = (MinimumTimeUpdater)this.create((FlowScope2)value, (wo)continuation);
      Mr0 unit = Mr0.a;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      xp suspended = xp.COROUTINE_SUSPENDED;
      qe0.Y(result);
      FlowScope2 preferences = (FlowScope2)this.state;
      PreferencesKey primary = PreferenceKeys.primary;
      PreferencesKey key = PreferenceKeys.timestamp;
      Long stored = (Long)preferences.get(key);
      long current;
      if (stored != null) {
         current = stored.longValue();
      } else {
         current = 0L;
      }

      // only ever raises the stored value
      if (current < this.minTime) {
         preferences.set(key, this.minTime);
      }

      return Mr0.a;
   }
}
