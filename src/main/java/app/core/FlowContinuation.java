/*
 * Carries a suspended PreferenceKeys.fetch call across suspension: ref, result and labelBits are
 * kept here, and invokeSuspend sets the sign bit and re-enters fetch with null and 0.0f arguments
 * plus this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlowContinuation extends ContinuationImpl {
    public ObjectRef ref;
    public Object result;
    public int labelBits;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return PreferenceKeys.fetch(null, 0.0f, null, this);
    }
}
