// Stand-in for androidx.compose.runtime.MutableState under the name the callers use; the state itself is SnapshotMutableState.
package app.core;

public interface MutableValueState<T> extends ValueState<T>, MutableValue<T> {
}
