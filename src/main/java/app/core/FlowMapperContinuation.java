/*
 * Continuation for PreferenceFlowMapper.collect. When it is resumed, it keeps the outcome in
 * result, sets the top bit of state and calls collect again with a null first argument and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMapperContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper owner;
    public Object result;
    public int state;

    public FlowMapperContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
