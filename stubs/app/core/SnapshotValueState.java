// Stand-in for androidx.compose.runtime.MutableState under the name the callers use.
package app.core;

public interface SnapshotValueState<T> extends androidx.compose.runtime.MutableState<T> {
}
