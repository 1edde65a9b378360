/*
 * Writes a captured boolean into a preferences store as a two-argument suspend lambda. create
 * builds a fresh instance that carries the flag and the mutable preferences passed in, and
 * invokeSuspend stores the flag under the enabled-flag key without ever suspending.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class BooleanUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the mutable preferences given to create; invokeSuspend casts it back, so it must be
     * set before the body runs.
     */
    public Object item;
    public final boolean enabled;

    public BooleanUpdateCoroutine(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanUpdateCoroutine c = new BooleanUpdateCoroutine(this.enabled, continuation);
        c.item = obj;
        return c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BooleanUpdateCoroutine c = (BooleanUpdateCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed resume result before any preference is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStore = (MutablePreferences) this.item;
        Boolean value = this.enabled;
        dataStore.set(PreferenceKeys.enabledFlag, value);
        return Unit.INSTANCE;
    }
}
