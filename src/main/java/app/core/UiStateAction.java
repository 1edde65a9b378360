package app.core;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Semantics of the sound check's status row (kind 11): a polite live region, so a screen reader
 * announces each new phase of the test as the state changes.
 */
public final class UiStateAction implements ValueCallback {
    public final State state;
    public final int kind;

    public UiStateAction(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.liveRegion, "Polite");
        return Unit.INSTANCE;
    }
}
