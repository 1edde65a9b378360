/*
 * Stores the state of a suspended Processor.process call in label. invokeSuspend records the
 * result, sets label's sign bit and calls process again with a null first argument and this
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaContinuation extends ContinuationImpl {
    public Object result;
    public final Processor owner;
    public int label;

    public VaContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
