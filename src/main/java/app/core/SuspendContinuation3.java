package app.core;

public final class SuspendContinuation3 extends Continuation2 {

    public ItemCallback viewHolder;
    public ScanScope nextState;
    public StateNode lastState;
    public ScanScope onResult;
    public ScanState coroutineScope;
    public Object resultValue;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit on the label marks this continuation as being resumed, so the run
        // call below continues from its stored state instead of starting fresh.
        this.resultValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ScanRunner.run(null, 0L, null, this);
    }

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }
}
