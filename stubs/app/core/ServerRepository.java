// Stand-in for androidx.compose.runtime.internal.SnapshotThreadLocal: a value per thread, here the snapshot current on it.
package app.core;

public final class ServerRepository {
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public Object get() {
        return value.get();
    }

    /** Setting null drops the thread's entry, so a finished snapshot is not kept alive by it. */
    public void set(Object next) {
        if (next == null) {
            value.remove();
        } else {
            value.set(next);
        }
    }
}
