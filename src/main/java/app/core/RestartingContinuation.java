/*
 * The continuation for RestartableOperation.run. On resumption it stores the result, sets the sign
 * bit of label so that run sees it is being resumed, and calls run again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartingContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RestartableOperation owner;

    public RestartingContinuation(RestartableOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return RestartableOperation.run(this.owner, this);
    }
}
