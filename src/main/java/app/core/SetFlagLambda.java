/*
 * Suspend lambda used as a preferences edit block. Given MutablePreferences, it sets
 * PreferenceKeys.FLAG_KEY to true and completes without suspending.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SetFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    /**
     * The arity is passed through to SuspendLambda; create always passes 2, for receiver plus
     * continuation.
     */
    public SetFlagLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlagLambda obj4 = new SetFlagLambda(2, continuation);
        obj4.receiver = obj;
        return obj4;
    }

    @Override
    public final Object invoke(Object settingsStore, Object obj2) {
        // Runs the body right away with Unit as the resume value. The body never suspends, so Unit
        // is returned.
        SetFlagLambda lambda = (SetFlagLambda) create((MutablePreferences) settingsStore, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the preferences are touched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PreferenceKeys.FLAG_KEY, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
