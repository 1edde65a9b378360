package app.core;

/**
 * Suspend frame for CoreCalls.scan, which resumes from the saved state when the sign bit is set.
 */
public final class ScanContinuation extends ResumableFrame {
    public ScanScope scope;
    public Object result;
    public int state;

    public ScanContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CoreCalls.scan(null, this);
    }
}
