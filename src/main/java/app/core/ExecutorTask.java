/*
 * Linked-list node pairing a Runnable with its Executor; only next is mutable, and SENTINEL is a
 * shared node with both null.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public static final ExecutorTask SENTINEL = new ExecutorTask(null, null);

    public final Runnable runnable;

    public ExecutorTask next;

    public final Executor executor;

    public ExecutorTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
