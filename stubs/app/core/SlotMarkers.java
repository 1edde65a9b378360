// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the name the callers use.
package app.core;

public final class SlotMarkers {
    public static final SentinelHolder EMPTY = SentinelHolder.EMPTY;

    private SlotMarkers() {
    }
}
