// Stand-in for androidx.compose.runtime.Composer.Companion.Empty: what rememberedValue gives for a slot not yet written.
package app.core;

public final class SentinelHolder implements EmptyMarker, EmptySentinel, SlotMarker, SentinelValue, EmptySlotMarker,
        EmptyValue, Hg {
    public static final SentinelHolder EMPTY = new SentinelHolder();
    public static final SentinelHolder INSTANCE = EMPTY;
    public static final SentinelHolder a = EMPTY;
    public static final SentinelHolder empty = EMPTY;
    public static final SentinelHolder sentinel = EMPTY;

    private SentinelHolder() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
