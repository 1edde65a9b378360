/*
 * CoroutineJob that also implements AwaitableResult; execute passes its input to awaitValue and
 * returns that call's result as is, and the constructor forwards the context and active flag
 * unchanged.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public class SuspendableAction extends CoroutineJob implements AwaitableResult {
    public SuspendableAction(CoroutineContext transform, boolean active) {
        super(transform, active);
    }

    @Override
    public final Object execute(ru.rustore.sdk.pushclient.m.k input) {
        Object obj = awaitValue(input);
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }
}
