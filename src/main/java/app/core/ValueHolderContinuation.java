package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ValueHolder.z. z is a Kotlin suspend function that keeps no state in this
 * frame, so a resume calls it afresh with zero offsets.
 */
public final class ValueHolderContinuation extends ContinuationImpl {
    public final ValueHolder owner;
    public Object result;
    public long longArg;
    public int state;

    public ValueHolderContinuation(ValueHolder valueHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.z(0L, 0L, this);
    }
}
