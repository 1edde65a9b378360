package app.core;

import kotlin.Unit;

/**
 * One-argument blocks of the contacts and update screens on a captured state: kind 15 stores the
 * search text it is given; kind 22 is the update dialog's semantics block, which makes the
 * download area a polite live region while the download runs, so its progress is announced.
 */
public final class StateLambda implements ValueCallback {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public StateLambda(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 22) {
            if (Boolean.TRUE.equals(this.state.getValue())) {
                ((SemanticsReceiver) value).set(SemanticsKeys.liveRegion, "Polite");
            }
        } else {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
