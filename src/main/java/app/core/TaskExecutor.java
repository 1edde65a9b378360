/*
 * Base for a bounded task runner. It holds a fixed thread pool capped at the smaller of
 * threadCount and capacity, a queue sized capacity + 2, and a map of pending tasks keyed by long
 * id. clear and removeTask change the queue and the map together under lock, so the two stay in
 * step for any code that also holds lock.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class TaskExecutor {

    public final Object lock = new Object();

    public final ExecutorService executor;

    public final HashMap pending;

    public final TaskQueue queue;

    public TaskExecutor(int threadCount, int capacity) {
        // For example, threadCount 8 and capacity 4 give a pool of 4 threads. threadName is called
        // from this constructor, so a subclass cannot rely on its own fields inside it.
        this.executor = Executors.newFixedThreadPool(Math.min(threadCount, capacity), new NamedThreadFactory(5, threadName()));
        this.pending = new HashMap<>();
        this.queue = new TaskQueue(this, capacity + 2, capacity);
    }

    public final void clear() {
        synchronized (this.lock) {
            this.queue.clear();
            this.pending.clear();
        }
    }

    /**
     * Removes the id from both the queue and the pending map; an id that is absent from either is
     * simply not found there.
     */
    public final void removeTask(long taskId) {
        synchronized (this.lock) {
            Tracing.get().getClass();
            this.queue.remove(Long.valueOf(taskId));
            this.pending.remove(Long.valueOf(taskId));
        }
    }

    public abstract TaskRunner createRunner();

    public abstract boolean isRunning();

    public abstract int poolSize();

    public abstract int queueCapacity();

    public abstract void shutdown();

    public abstract void submit(Task task);

    public abstract String threadName();
}
