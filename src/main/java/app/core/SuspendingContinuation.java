package app.core;

public final class SuspendingContinuation extends Continuation2 {
    public SuspendingBlock block;
    public Object result;
    public int state;
    public final SuspendingBlock scope;

    public SuspendingContinuation(SuspendingBlock block, Continuation2 continuation) {
        this.scope = block;
        // scope is assigned before the super call, so it is already set if the constructor reads
        // it.
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so run can tell a resumption from a fresh
        // start.
        this.state |= Integer.MIN_VALUE;
        return this.scope.run(null, this);
    }
}
