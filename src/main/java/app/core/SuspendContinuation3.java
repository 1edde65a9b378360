/*
 * Continuation frame for ScanRunner.run that keeps its locals across suspension. Resuming stores
 * the result, sets the top bit of resumeLabel and calls run again with null, 0, null and this
 * frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

    public Function1 viewHolder;
    public ScanScope nextState;
    public StateNode lastState;
    public ScanScope onResult;
    public ScanState coroutineScope;
    public Object resultValue;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ScanRunner.run(null, 0L, null, this);
    }

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }
}
