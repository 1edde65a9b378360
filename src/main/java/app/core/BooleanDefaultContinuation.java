/*
 * Holds the resume state for a suspended TilingSurface.collect call and re-enters that method with
 * itself when the coroutine resumes.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanDefaultContinuation extends ContinuationImpl {
    public int label;
    public final TilingSurface owner;
    public Object result;

    public BooleanDefaultContinuation(TilingSurface tilingSurface, Continuation continuation) {
        super(continuation);
        this.owner = tilingSurface;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in result and the sign bit of label is set before collect runs
        // again.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
