/*
 * Combines several readable state interfaces and adds a setter for the value.
 */
package app.core;

public interface ValueSetter<T> extends ValueState<T>, Timebomb<T>, ReadableState<T>, MutableStateRef<T> {
    void setValue(T value);
}
