package app.core;

import kotlin.Unit;

/** The replay dialog's done button: a replay that still plays stops, then the dialog closes. kind is the merged lambda's id. */
public final class DismissHandler implements ValueProvider {
    public final RadioSession session;
    public final ValueProvider onDismiss;
    public final int kind;

    public DismissHandler(RadioSession session, ValueProvider onDismiss, int kind) {
        this.session = session;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.session.pendingToken.setValue(null);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
