// Stand-in for androidx.compose.runtime.MutableState.
package androidx.compose.runtime;

/**
 * Lacks the component1 and component2 destructuring operators that the library's MutableState
 * declares.
 */
public interface MutableState<T> extends State<T> {
    @Override
    T getValue();

    void setValue(T value);
}
