// Stand-in for androidx.compose.runtime.MutableState under the name the callers use; the state itself is SnapshotMutableState.
package app.core;

/** Callers assign the state spellings to one another; the extends clauses follow those assignments. */
public interface ValueState<T> extends yW<T> {
}
