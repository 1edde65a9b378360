/*
 * Holds the suspended state of PreferenceFlowMapper.collect, namely the resumed result and a
 * label, and on resumption re-enters collect with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EbResumeContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper owner;
    public Object result;
    public int label;

    public EbResumeContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument and this object as the continuation.
        return this.owner.collect(null, this);
    }
}
