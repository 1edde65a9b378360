/*
 * A continuation that feeds a resumed value back into ConcurrentBlock.runBlock. invokeSuspend
 * stores the value in result and sets the sign bit of stateFlags. It then re-enters runBlock with
 * this object and null as the first argument.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public ConcurrentBlock pendingCall;
    public Object scratch;
    public Object result;
    public int stateFlags;
    public final ConcurrentBlock owner;

    public ResumeContinuation2(ConcurrentBlock concurrentBlock, Continuation continuation) {
        super(continuation);
        this.owner = concurrentBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.runBlock(null, this);
    }
}
