/*
 * Continuation frame for SyncRepository.deleteSmsLog that keeps its locals across suspension. On
 * resume it stores the result, sets the top bit of resumeLabel and calls deleteSmsLog again with
 * null, false, 0 and this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithState extends ContinuationImpl {

    public final SyncRepository stateOwner;
    public SyncRepository owner;
    public boolean isFirst;
    public String key;
    public int index;
    public Object value;
    public int resumeLabel;

    public ResumeWithState(SyncRepository stateOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateOwner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.stateOwner.deleteSmsLog(null, false, 0, this);
    }
}
