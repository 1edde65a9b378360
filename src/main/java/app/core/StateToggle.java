package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Clicks that set one captured state. The SMS screen's: 8 opens the new-message picker; 5, 6, 7
 * and 9 close a page, menu or prompt; 10 and 11 close the open chat. The air screen's pickers (22
 * to 26) open and close on alternate taps.
 */
public final class StateToggle implements ValueProvider, Callback {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
            case 11:
                this.state.setValue(null);
                break;
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
                break;
            default:
                this.state.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
