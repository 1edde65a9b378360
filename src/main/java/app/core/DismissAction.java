package app.core;

import androidx.compose.runtime.MutableState;

/** The done button of the journal settings. */
public final class DismissAction extends StateCallback {
    public DismissAction(MutableState state, int kind) {
        super(state, kind);
    }
}
