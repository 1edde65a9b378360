// Stand-in for androidx.compose.runtime.State under the name the callers use; the state itself is SnapshotMutableState.
package app.core;

public interface StateRef<T> extends androidx.compose.runtime.State<T> {
}
