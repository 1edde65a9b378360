// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags: the flags a restart passes on.
package app.core;

public final class ChangedFlags {
    private static final int LOW = 0b100_100_100_100_100_100_100_100_100_100;
    private static final int HIGH = LOW << 1;

    private ChangedFlags() {
    }

    /** Turns each parameter's "static" marking into "same", as a restarted call may not rely on it. */
    public static int update(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
