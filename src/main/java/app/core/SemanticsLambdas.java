package app.core;

import kotlin.Unit;

/** Semantics of the servers screen: kind 29 marks the screen title as a heading. */
public final class SemanticsLambdas implements ValueCallback {
    public final int kind;

    public SemanticsLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProps.applyFlag((SemanticsReceiver) receiver);
        return Unit.INSTANCE;
    }
}
