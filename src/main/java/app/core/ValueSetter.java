package app.core;

/**
 * Sets a new value on this state holder.
 */
public interface ValueSetter extends ComposerState {
    void setValue(Object value);
}
