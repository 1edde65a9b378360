// Stand-in for the static parts of androidx.concurrent.futures.AbstractResolvableFuture that its set-future task uses:
// reading another future's outcome, swapping the value atomically, and waking waiters.
package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateMachine {
    /** Stands for a null result, so that null can keep meaning "not done". */
    public static final Object NULL = new Object();

    /** The shared instance that swaps a node's value atomically. */
    public static final StateMachine helper = new StateMachine();

    private static final AtomicReferenceFieldUpdater<StateNode, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(StateNode.class, Object.class, "value");

    /** The outcome of a cancelled future. */
    public static final class Cancelled {
        public final boolean interrupted;
        public final Throwable cause;

        public Cancelled(boolean interrupted, Throwable cause) {
            this.interrupted = interrupted;
            this.cause = cause;
        }
    }

    private StateMachine() {
    }

    /** Sets the node's value to update when it still holds expect. */
    public boolean compareAndSetValue(StateNode node, Object expect, Object update) {
        return VALUE.compareAndSet(node, expect, update);
    }

    /**
     * The outcome of a finished future as a value to store: its result (NULL for null), a
     * FailedFutureResult, or a Cancelled.
     */
    public static Object resolveValue(ListenableFuture future) {
        boolean cancelled = future.isCancelled();
        try {
            Object result = getUninterruptibly(future);
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new FailedFutureResult(e.getCause());
        } catch (CancellationException e) {
            if (!cancelled) {
                return new FailedFutureResult(new IllegalArgumentException(
                        "get() threw CancellationException, despite reporting isCancelled() == false: " + future, e));
            }
            return new Cancelled(false, e);
        } catch (Throwable t) {
            return new FailedFutureResult(t);
        }
    }

    /** Wakes the threads that wait on the node's monitor for it to finish. */
    public static void complete(StateNode node) {
        synchronized (node) {
            node.notifyAll();
        }
    }

    private static Object getUninterruptibly(ListenableFuture future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
