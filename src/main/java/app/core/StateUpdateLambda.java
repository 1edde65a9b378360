/*
 * Preferences edit step that writes the captured enabled flag under PreferenceKeys.enabledKey into
 * the MutablePreferences it receives. create binds a fresh copy to that preferences object, and
 * invoke builds the copy and runs its body at once. The body never suspends, so invoke returns
 * Unit unless the body throws.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object receivedValue;

    public StateUpdateLambda(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.enabled, continuation);
        stateUpdateLambda.receivedValue = obj;
        return stateUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly rather than through a resume, so an exception from it reaches the
        // caller of invoke.
        stateUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any preference is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences flowScope2 = (MutablePreferences) this.receivedValue;
        flowScope2.set(PreferenceKeys.enabledKey, this.enabled);
        return Unit.INSTANCE;
    }
}
