package app.core;

import java.util.List;

/** The journal's export (kind 0) and clear (kind 1) buttons: each opens its dialog, and only for a non-empty log. */
public final class LogActions implements ValueProvider {
    public final ValueSetter callLogState;
    public final ValueSetter dialogState;
    public final int kind;

    public LogActions(ValueSetter callLogState, ValueSetter dialogState, int kind) {
        this.callLogState = callLogState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!((List) this.callLogState.getValue()).isEmpty()) {
            this.dialogState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
