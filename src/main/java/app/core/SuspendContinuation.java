/*
 * Resume frame for ScanScope.await: on resumption it saves the result, sets the top bit of label,
 * and re-enters await with itself as the continuation, passing 0L and null for the other
 * arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final ScanScope this$0;
    public int label;

    public SuspendContinuation(ScanScope scope, ContinuationImpl completion) {
        super(completion);
        this.this$0 = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.await(0L, null, this);
    }
}
