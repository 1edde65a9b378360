package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The Group / Private switch of the air screen (kind 11): the chosen side sets the private-call flag. */
public final class BooleanSetter implements ValueCallback {
    public final MutableState state;
    public final int kind;

    public BooleanSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue((Boolean) value);
        return Unit.INSTANCE;
    }
}
