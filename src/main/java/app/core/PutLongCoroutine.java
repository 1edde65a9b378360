package app.core;

/**
 * Stores value under INITIAL_LONG_KEY the first time only.
 */
public final class PutLongCoroutine extends SuspendLambda implements BiValueCallback {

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
                (FlowScope2) obj,
                (Continuation) obj2
        );
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and the call returns Unit.
        putLongCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FlowScope2 flowScope2 = (FlowScope2) this.receiver;
        // This local is not used.
        Key key = PreferenceKeys.FIRST_KEY;
        Key key2 = PreferenceKeys.INITIAL_LONG_KEY;
        // Stored only when no value exists yet
        if (flowScope2.get(key2) == null) {
            flowScope2.set(key2, new Long(this.value));
        }
        return Unit.INSTANCE;
    }
}
