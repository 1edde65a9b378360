/*
 * Holds the saved state of a suspended PreferenceFlowMapper.collect call: labelBits and result
 * carry its progress and the resumed value, and owner is the mapper to re-enter.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanMappedContinuation2 extends ContinuationImpl {
    public int labelBits;
    public final PreferenceFlowMapper owner;
    public Object result;

    public BooleanMappedContinuation2(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumes by setting the sign bit of labelBits and calling owner.collect again with this
        // object, so that call can read its saved progress here.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
