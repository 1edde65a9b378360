// Stand-in for kotlinx.coroutines.internal.LockFreeTaskQueue: the lock-free queue of tasks waiting for a worker of a limited dispatcher.
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
}
