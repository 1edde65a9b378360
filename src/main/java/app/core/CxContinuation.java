/*
 * Continuation for Pipeline.execute: when resumed it stores the result, sets the sign bit of
 * resumeState without touching its lower bits, and re-enters execute with owner and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CxContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public Pipeline savedOwner;
    public Worker savedArg;
    public final Pipeline owner;

    public CxContinuation(Pipeline owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return Pipeline.execute(owner, null, this);
    }
}
