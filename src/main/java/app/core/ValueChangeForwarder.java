package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the text of the air screen's ID field (kind 0) on to the field's owner. */
public final class ValueChangeForwarder implements Function1 {
    public final int kind;
    public final Function1 onValueChange;

    public ValueChangeForwarder(int kind, Function1 onValueChange) {
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke(Object text) {
        this.onValueChange.invoke(text);
        return Unit.INSTANCE;
    }
}
