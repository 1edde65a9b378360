package app.core;

/**
 * Coroutine lambda with a SettingsStore receiver that writes enabled under PreferenceKeys.FLAG.
 */
public final class SetPreferenceFlag extends SuspendLambda implements SuspendFunction {

    public Object scopeValue;

    public final boolean enabled;

    public SetPreferenceFlag(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPreferenceFlag) create((SettingsStore) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance carrying the same flag value, bound to the new receiver.
        SetPreferenceFlag setPreferenceFlag = new SetPreferenceFlag(this.enabled, continuation);
        setPreferenceFlag.scopeValue = obj;
        return setPreferenceFlag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((SettingsStore) this.scopeValue).put(PreferenceKeys.FLAG, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
