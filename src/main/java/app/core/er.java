package app.core;

import androidx.compose.runtime.MutableState;

/** Group/private choice and the directory button of the air screen; the journal-clear cancel. */
public final class er extends StateCallback {
    public er(MutableState state, int kind) {
        super(state, kind);
    }
}
