/*
 * Stores the state of a suspended TimedSource.awaitTimeout call: label, the source and a timeout.
 * invokeSuspend records the result, sets label's sign bit and calls awaitTimeout again with 0 and
 * this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object result;
    public final TimedSource owner;
    public TimedSource source;
    public long timeout;
    public int label;

    public TimedContinuation(TimedSource timedSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = timedSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitTimeout(0L, this);
    }
}
