package app.core;

public final class StoreValueWriter extends SuspendLambda implements SuspendFunction {
    public final String key;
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
        StoreValueWriter storeValueWriter = (StoreValueWriter) create((FlowScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeValueWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FlowScope2 scope = (FlowScope2) this.value;
        PreferenceHolder holder = PreferenceKeys.HOLDER;
        scope.set(PreferenceKeys.STORED_KEY, this.key);
        return Unit.INSTANCE;
    }
}
