// Stand-in for the lock holder of the zxing-android-embedded decoder thread.
package app.core;

public final class LockHolder {
    public final Object lock = new Object();
}
