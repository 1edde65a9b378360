/*
 * Holds the suspended state of Processor.process so the call can continue after a suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final Processor processor;

    public ProcessContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objProcess;
        result = obj;
        // The top bit of state is set before re-entering process with this object, marking the
        // call as a resumption rather than a fresh start.
        state |= Integer.MIN_VALUE;
        objProcess = processor.process(null, this);
        return objProcess;
    }
}
