/*
 * Continuation for GuardedTask.execute: on resumption it stores the result, sets the top bit of
 * labelState and calls execute again with itself so its state machine continues. The other fields
 * are left for execute to use across suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final GuardedTask owner;
    public Object savedValue;
    public Object value;
    public OwnerLock mutex;
    public int labelState;

    public StateMachineContinuation(GuardedTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
