/*
 * Holds the suspended state of PreferenceFlowMapper.collect so the call can continue after a
 * suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PreferenceFlowMapper handler;

    public EventContinuation(PreferenceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.handler = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objCollect;
        result = obj;
        // The top bit of state is set before re-entering collect with this object, marking the
        // call as a resumption rather than a fresh start.
        state |= Integer.MIN_VALUE;
        objCollect = handler.collect(null, this);
        return objCollect;
    }
}
