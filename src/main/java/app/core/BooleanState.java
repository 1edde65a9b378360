/*
 * Immutable composer state holding one boolean, which getValue returns boxed as a Boolean.
 */
package app.core;

public final class BooleanState implements ComposerState {

    public final boolean value;

    public BooleanState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
