package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Clicks and callbacks that set one captured state. Kind 0 stores the value it is given (the
 * APRS screen's last location); 13 to 18 close the air screen's sheets; 19 to 21 switch its
 * VOL, MIC and Replay toggles.
 */
public final class StateSetterLambda implements ValueProvider, ValueCallback {
    public final MutableState state;
    public final int kind;

    public StateSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind >= 19 ? !Boolean.TRUE.equals(this.state.getValue()) : Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
