// Stand-in for androidx.compose.runtime.State under the name the callers use in app.core; the state itself is SnapshotMutableState.
package app.core;

public interface State<T> extends MutableStateRef<T>, yW<T>, ValueSetter<T>, MutableValueState<T> {
}
