/*
 * DataStore edit block that stores the string it was built with under PreferenceKeys.STORED_KEY.
 * create binds a fresh copy to the MutablePreferences being edited, invoke runs it, and
 * invokeSuspend writes the key without suspending.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class StoreValueWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    /**
     * Holds the preferences being edited. It is set only by create, so invokeSuspend must run on
     * an instance made by create.
     */
    public Object value;

    public StoreValueWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreValueWriter storeValueWriter = new StoreValueWriter(this.key, continuation);
        storeValueWriter.value = obj;
        return storeValueWriter;
    }

    @Override // app.core.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        StoreValueWriter storeValueWriter = (StoreValueWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The block does not suspend, so its result is discarded and Unit is returned.
        storeValueWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences scope = (MutablePreferences) this.value;
        scope.set(PreferenceKeys.STORED_KEY, this.key);
        return Unit.INSTANCE;
    }
}
