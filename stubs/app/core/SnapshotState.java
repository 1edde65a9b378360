// Stand-in for androidx.compose.runtime.MutableState under the name some callers use; the state itself is SnapshotMutableState.
package app.core;

public interface SnapshotState<T> extends MutableStateRef<T> {
}
