package app.core;

/**
 * Writes the enabled flag into the preferences store given as the coroutine receiver.
 */
public final class BooleanUpdateCoroutine extends SuspendLambda implements TwoArgCallback {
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
        BooleanUpdateCoroutine c = (BooleanUpdateCoroutine) create((FlowScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with no suspension point, so Unit is always returned.
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        FlowScope2 dataStore = (FlowScope2) this.item;
        Boolean value = this.enabled;
        dataStore.set(PreferenceKeys.enabledFlag, value);
        return Unit.INSTANCE;
    }
}
