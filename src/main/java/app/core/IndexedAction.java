package app.core;

import kotlin.Unit;

/** Kind 2: the click of the transmit panel's backdrop, taken so that it does not reach the screen below. */
public final class IndexedAction implements ValueProvider {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
