/*
 * Continuation for Processor.process. On resume it saves the outcome in result, ORs
 * Integer.MIN_VALUE into state, and calls process again with null and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final Processor owner;
    public Object result;
    public int state;

    public ResumeContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
