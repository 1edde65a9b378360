package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that runs the label's action. kind is the merged lambda's id. */
public final class ActionAdapter implements ValueProvider {
    public final Function0 onClick;
    public final int kind;

    public ActionAdapter(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
