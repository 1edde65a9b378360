/*
 * Continuation frame for PreferenceFlowMapper.collect. On resume it stores the result, marks the
 * label and calls collect again with itself, so the state machine picks up where it left off.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper owner;

    public SuspendContinuation2(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so collect reuses it instead of
        // creating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
