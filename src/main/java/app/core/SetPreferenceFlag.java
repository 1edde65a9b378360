/*
 * invoke copies the captured enabled value into a new instance through create, which stores the
 * preferences argument in scopeValue, and then runs invokeSuspend once with Unit. The body has no
 * suspension point, so the write happens inline before Unit is returned.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine lambda with a MutablePreferences receiver that writes enabled under PreferenceKeys.FLAG.
 */
public final class SetPreferenceFlag extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so the body must run on an
     * instance that create built.
     */
    public Object scopeValue;

    public final boolean enabled;

    public SetPreferenceFlag(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPreferenceFlag) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetPreferenceFlag setPreferenceFlag = new SetPreferenceFlag(this.enabled, continuation);
        setPreferenceFlag.scopeValue = obj;
        return setPreferenceFlag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scopeValue).set(PreferenceKeys.FLAG, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
