/*
 * Records the value it is resumed with and re-enters its StateMachine's resume, passing itself as
 * the continuation.
 */
package app.core;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public app.core.StateMachine L$0;

    public app.core.SavedFrame L$1;

    public Object lastResult;

    public int label;

    public final app.core.StateMachine machine;

    public ResumableContinuation(app.core.StateMachine machine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit of label, which Kotlin's coroutine convention uses to mark a
        // continuation that is being re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.machine.resume(this);
    }
}
