/*
 * Gives each thread its own event loop through a static ThreadLocal. The first call on a thread
 * creates a BlockingEventLoop bound to that thread, and later calls on it return the same loop.
 */
package app.core;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal tl = threadLocal;
        EventLoop current = (EventLoop) tl.get();
        if (current == null) {
            current = new BlockingEventLoop(Thread.currentThread());
            tl.set(current);
        }
        return current;
    }
}
