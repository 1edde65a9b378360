// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags: the flags a restart passes on.
package app.core;

public final class ChangedFlags {
    // Bit 0 is the force flag; each parameter then takes three bits, from bit 1.
    private static final int LOW = 0b001_001_001_001_001_001_001_001_001_001_0;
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
