/*
 * Resumes a suspended Processor.process call: it stores the result, flags label, and calls process
 * again with a null first argument and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaResumeContinuation extends ContinuationImpl {
    public final Processor owner;
    public Object result;
    public int label;

    public VaResumeContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
