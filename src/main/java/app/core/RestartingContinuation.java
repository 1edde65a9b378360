package app.core;

/**
 * Continuation that re-enters RestartableOperation.run after a suspension.
 */
public final class RestartingContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final RestartableOperation owner;

    public RestartingContinuation(RestartableOperation owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit marks this as a resumed call, so run continues from the saved
        // label.
        this.label = i | Integer.MIN_VALUE;
        return RestartableOperation.run(this.owner, this);
    }
}
