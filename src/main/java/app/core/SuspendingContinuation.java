/*
 * Continuation that stores the value it is resumed with, sets the top bit of state and re-enters
 * scope.run with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public SuspendingBlock block;
    public Object result;
    public int state;
    public final SuspendingBlock scope;

    public SuspendingContinuation(SuspendingBlock block, ContinuationImpl continuation) {
        super(continuation);
        this.scope = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added to the existing state bits before run is called again, so run can
        // tell a resumption from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.scope.run(null, this);
    }
}
