package app.core;

import androidx.compose.runtime.MutableState;

/** The OK of the locked-SMS notice. */
public final class OkCallback extends StateCallback {
    public OkCallback(MutableState state, int kind) {
        super(state, kind);
    }
}
