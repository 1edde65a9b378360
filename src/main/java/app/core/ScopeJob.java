/*
 * Job that decides once, at construction, whether it handles exceptions, and reports true for
 * onCancelComplete. It attaches to the given parent, then follows ChildHandleNode links upward.
 * handlesException is true only if some ancestor reached this way reports that it handles
 * exceptions. It is false when the chain ends first or the parent handle is not such a node.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildHandleNode;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.Job;

public class ScopeJob extends JobBase implements CompletableJobHandle {
    public final boolean handlesException;

    public ScopeJob(Job parent) {
        super(true);
        boolean handles = true;
        initParentJob(parent);
        AtomicReferenceFieldUpdater updater = JobBase.parentHandleUpdater;
        // The parent handle is read only after initParentJob has run, so these two calls must stay
        // in this order.
        ChildHandle handle = (ChildHandle) updater.get(this);
        JobNode node = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        if (node != null) {
            // walk up the parent chain until a job that handles exceptions is found
            JobBase job = node.getJob();
            // Example: if the parent does not handle exceptions but the grandparent does, the loop
            // climbs one level and stores true.
            while (true) {
                if (job.getHandlesException()) {
                    this.handlesException = handles;
                    return;
                }
                ChildHandle parentHandle = (ChildHandle) updater.get(job);
                JobNode parentNode = parentHandle instanceof ChildHandleNode ? (ChildHandleNode) parentHandle : null;
                // A job whose handle is not a ChildHandleNode ends the walk, and the constructor
                // stores false.
                if (parentNode == null) {
                    break;
                }
                job = parentNode.getJob();
            }
        }
        handles = false;
        this.handlesException = handles;
    }

    @Override
    public final boolean getHandlesException() {
        return this.handlesException;
    }

    @Override
    public final boolean getOnCancelComplete() {
        return true;
    }
}
