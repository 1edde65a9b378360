/*
 * Gives each thread a single LoopHandle: the first current() call on a thread creates a
 * ThreadLoopHandle for it and stores it, and later calls return the same one.
 */
package app.core;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static LoopHandle current() {
        ThreadLocal tl = threadLocal;
        LoopHandle current = (LoopHandle) tl.get();
        if (current == null) {
            current = new ThreadLoopHandle(Thread.currentThread());
            tl.set(current);
        }
        return current;
    }
}
