// Stand-in for OK Tracer's crash kind switch map: 1 for native crashes, 2 for ANRs, 0 for the rest.
package app.core;

public final class CrashKindSwitchMap {
    public static final int[] KIND_INDEX = new int[CrashKind.values().length];

    static {
        KIND_INDEX[CrashKind.NATIVE.ordinal()] = 1;
        KIND_INDEX[CrashKind.ANR.ordinal()] = 2;
    }

    private CrashKindSwitchMap() {
    }
}
