/*
 * Continuation that, when resumed, stores the result, sets the top bit of labelState and calls
 * PreferenceKeys.runSuspending again with itself, a null first argument and 0.0F.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public ChannelSlot channel;
    public Object result;
    public int labelState;

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return PreferenceKeys.runSuspending(null, 0 / 10.0F, this);
    }

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
