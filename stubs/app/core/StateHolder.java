// Stand-in for androidx.compose.runtime.MutableState under the name the callers use; the state itself is SnapshotMutableState.
package app.core;

public interface StateHolder<T> extends androidx.compose.runtime.MutableState<T>, ComposerState<T>, MutableValue<T> {
}
