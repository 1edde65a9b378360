// Stand-in for kotlinx.coroutines' delayed-run frame: waits `time` ms, then runs the suspend `block`.
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class DelayContinuation extends ContinuationImpl {
    public final Function1<Continuation<Object>, Object> block;
    public long time;
    private int label;

    public DelayContinuation(Function1<Continuation<Object>, Object> block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(time, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (label == 1) {
            // The block resumes this frame when it suspends; its value then arrives as result.
            label = 2;
            return block.invoke(this);
        }
        return result;
    }
}
