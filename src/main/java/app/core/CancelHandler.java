/*
 * Completion handler run when a child of a finishing job completes: it moves on to the child after
 * this one and waits for it if it can, and otherwise closes the state's list and finalizes the
 * job.
 */
package app.core;

import kotlinx.coroutines.ChildHandle;

public final class CancelHandler extends CompletionHandler {
    public final JobCore job;
    public final FinishingState state;
    public final ChildHandle child;
    public final Object proposedUpdate;

    public CancelHandler(JobCore job, FinishingState state, ChildHandle child, Object proposedUpdate) {
        this.job = job;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void handle(Throwable th) {
        ChildHandle child = this.child;
        JobCore job = this.job;
        boolean waiting = false;
        ChildHandle nextChild = JobCore.nextChild(child);
        FinishingState state = this.state;
        Object update = this.proposedUpdate;
        if (nextChild != null && job.tryWaitForChild(state, nextChild, update)) {
            waiting = true;
        }
        // When no later child can be waited on, the list is closed and the next child is looked up
        // again, so a child that was added just before the close is still waited for; the state is
        // finalized and afterCompletion runs only when this second lookup also fails.
        if (!waiting) {
            state.list.close(new ClosedToken(2), 2);
            ChildHandle retryChild = JobCore.nextChild(child);
            if (retryChild == null || !job.tryWaitForChild(state, retryChild, update)) {
                job.afterCompletion(job.finalizeState(state, update));
            }
        }
    }
}
