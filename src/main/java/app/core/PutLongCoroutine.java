/*
 * A suspend lambda for a preferences edit. It stores value under PreferenceKeys.INITIAL_LONG_KEY
 * only when that key has no value yet, so an existing value is kept. create makes a new instance
 * bound to the MutablePreferences receiver, and invoke builds one and runs its body directly. The
 * body has no suspension point, so the edit is complete when invoke returns Unit.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class PutLongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final long value;

    public PutLongCoroutine(long j, Continuation continuation) {
        super(2, continuation);
        this.value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutLongCoroutine putLongCoroutine = new PutLongCoroutine(this.value, continuation);
        putLongCoroutine.receiver = obj;
        return putLongCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PutLongCoroutine putLongCoroutine = (PutLongCoroutine) create(
                (MutablePreferences) obj,
                (Continuation) obj2
        );
        Unit unit = Unit.INSTANCE;
        // The return value is ignored because the body cannot suspend.
        putLongCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MutablePreferences flowScope2 = (MutablePreferences) this.receiver;
        Preferences.Key key2 = PreferenceKeys.INITIAL_LONG_KEY;
        // Stored only when no value exists yet
        if (flowScope2.get(key2) == null) {
            flowScope2.set(key2, new Long(this.value));
        }
        return Unit.INSTANCE;
    }
}
