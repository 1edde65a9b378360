// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet as the type of a set held in state.
package app.core;

public interface SetState {
}
