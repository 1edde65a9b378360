package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Clicks that set one captured flag. They open something (4 the private call mode, 5 the
 * directory, 10 the settings view picker) or close it (3 the private call mode; 12, 14, 15, 22, 23
 * a dialog, notice or sheet).
 */
public class StateCallback implements ValueProvider {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 4 || this.kind == 5 || this.kind == 10);
        return kotlin.Unit.INSTANCE;
    }
}
