// Stand-in for the type of androidx.compose.runtime.Composer.Empty under the name the callers use.
package app.core;

public interface SlotMarker {
    SentinelHolder EMPTY = SentinelHolder.EMPTY;
}
