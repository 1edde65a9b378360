/*
 * Suspend lambda that stores its captured string in MutablePreferences under
 * PreferenceKeys.settingValueKey. create copies the lambda with the preferences as receiver, and
 * invoke runs that copy at once.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SettingWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final String value;

   public SettingWriter(String value, Continuation completion) {
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SettingWriter writer = new SettingWriter(this.value, completion);
      writer.result = value;
      return writer;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The body never suspends, so invokeSuspend has finished before invoke returns Unit and
      // discards its result.
      SettingWriter writer = (SettingWriter) create((MutablePreferences) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before the preference is touched.
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences) this.result;
      preferences.set(PreferenceKeys.settingValueKey, this.value);
      return Unit.INSTANCE;
   }
}
