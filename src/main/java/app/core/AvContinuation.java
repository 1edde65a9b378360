/*
 * Continuation for Coordinator.execute: when resumed it stores the result, sets the sign bit of
 * resumeState while keeping its lower bits, and calls execute again with owner and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public Coordinator savedOwner;
    public Object savedArg;
    public final Coordinator owner;

    public AvContinuation(Coordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return Coordinator.execute(owner, null, this);
    }
}
