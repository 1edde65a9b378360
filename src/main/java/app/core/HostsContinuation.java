/*
 * Stores the state of a suspended FlowUtils.execute call: label, a switch action and a timeout
 * reference. invokeSuspend records the result, sets label's sign bit and calls execute again with
 * a null first argument and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HostsContinuation extends ContinuationImpl {
    public SwitchAction switchAction;
    public ObjectRef timeoutRef;
    public Object result;
    public int label;

    public HostsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.execute(null, this);
    }
}
