/*
 * Continuation frame for a suspending SyncRepository.markSmsHandled call. On resume it records the
 * result, sets the sign bit of label to mark a resumption, and re-enters markSmsHandled with null,
 * false, 0 and itself, returning whatever that call returns.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository repository;
    public SyncRepository savedRepository;
    public String savedText;
    public int savedCount;
    public boolean savedFlag;

    public SyncResumeState(SyncRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.markSmsHandled(null, false, 0, this);
    }
}
