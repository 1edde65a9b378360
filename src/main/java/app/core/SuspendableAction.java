package app.core;

public class SuspendableAction extends CoroutineJob implements AwaitableResult {
    public SuspendableAction(Transform transform, boolean active) {
        super(transform, active);
    }

    @Override
    public final Object execute(ru.rustore.sdk.pushclient.m.k input) {
        // Returns the awaited value directly; the suspended-state marker is read but unused.
        Object obj = awaitValue(input);
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        return obj;
    }
}
