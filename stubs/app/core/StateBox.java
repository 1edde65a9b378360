// Stand-in for androidx.compose.runtime.State under the name some callers use; the state itself is SnapshotMutableState.
package app.core;

public interface StateBox<T> extends MutableStateRef<T>, ValueSetter<T> {
}
