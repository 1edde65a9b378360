package app.core;

import androidx.compose.runtime.MutableState;

/** The understood button of the PoC notice. */
public final class ValueLambda extends StateCallback {
    public ValueLambda(MutableState state, int kind) {
        super(state, kind);
    }
}
