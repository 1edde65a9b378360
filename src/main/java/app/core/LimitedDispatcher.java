/*
 * Caps how many queued tasks run at once on top of a base dispatcher. dispatch and dispatchYield
 * add each runnable to a shared queue. If a worker slot can be taken, they pull the next task and
 * hand it to the base dispatcher, wrapped in a runnable that refers back to this instance. The
 * slot count lives in a volatile field changed through an atomic updater, and takeNextTask gives a
 * slot back once the queue is empty. Delayed scheduling goes to delegate.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedDispatcher extends CoroutineDispatcher implements Scheduler {
    /**
     * Worker slots currently held. Increments happen under lock after a check against parallelism.
     */
    private volatile int runningWorkers$volatile;
    public final Scheduler delegate;
    public final CoroutineDispatcher baseDispatcher;
    public final int parallelism;
    public final String name;
    public final TaskQueue queue;
    public final Object lock;

    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UFU =
        AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism, String name) {
        this.baseDispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
        // The base dispatcher serves delayed scheduling when it implements Scheduler, otherwise
        // DefaultDelay.instance does.
        this.delegate = dispatcher instanceof Scheduler ? (Scheduler) dispatcher : DefaultDelay.instance;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    /**
     * The check and the increment share one lock, so two callers can't both pass when one slot
     * remains. For example, with parallelism 2 and 1 running, the first caller raises the count to
     * 2 and the second gets false.
     */
    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            if (RUNNING_WORKERS_UFU.get(this) >= parallelism) {
                return false;
            }
            RUNNING_WORKERS_UFU.incrementAndGet(this);
            return true;
        }
    }

    @Override
    public final void post(long timeMillis, kotlinx.coroutines.CancellableContinuation taskContext) {
        this.delegate.post(timeMillis, taskContext);
    }

    @Override
    public final DisposableHandle scheduleWithDelay(long timeMillis, Runnable block, CoroutineContext dispatcherContext) {
        return this.delegate.scheduleWithDelay(timeMillis, block, dispatcherContext);
    }

    @Override
    public final void dispatch(CoroutineContext dispatcherContext, Runnable runnable) {
        this.queue.add(runnable);
        // Unlocked early exit: when every slot looks taken, the task stays queued for a running
        // worker to take.
        if (RUNNING_WORKERS_UFU.get(this) >= this.parallelism) {
            return;
        }
        if (!tryAcquireWorker()) {
            return;
        }
        Runnable tnt = takeNextTask();
        // Null means another worker emptied the queue first, and takeNextTask has already given
        // the slot back.
        if (tnt == null) {
            return;
        }
        this.baseDispatcher.dispatch(this, new TypefaceResultRunnable(this, 13, tnt));
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        this.queue.add(runnable);
        if (RUNNING_WORKERS_UFU.get(this) >= this.parallelism) {
            return;
        }
        if (!tryAcquireWorker()) {
            return;
        }
        Runnable tnt = takeNextTask();
        if (tnt == null) {
            return;
        }
        this.baseDispatcher.dispatchYield(this, new TypefaceResultRunnable(this, 13, tnt));
    }

    @Override
    public final String toString() {
        if (this.name != null) return this.name;
        // With no name and parallelism 4, this gives the base dispatcher's string followed by
        // ".limitedParallelism(4)".
        return this.baseDispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }

    public final Runnable takeNextTask() {
        while (true) {
            Runnable tnt = (Runnable) this.queue.poll();
            if (tnt != null) {
                return tnt;
            }
            // The queue is checked again under the lock because a dispatch may have queued a task
            // after the poll and then skipped taking a slot because the count was at the limit.
            // Keeping the slot in that case stops the task from being stranded.
            synchronized (this.lock) {
                RUNNING_WORKERS_UFU.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                RUNNING_WORKERS_UFU.incrementAndGet(this);
            }
        }
    }
}
