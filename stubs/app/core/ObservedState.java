// Stand-in for androidx.compose.runtime.State under the name the callers use.
package app.core;

public interface ObservedState<T> extends androidx.compose.runtime.State<T> {
}
