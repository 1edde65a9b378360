package app.core;

/**
 * Semantics blocks of the components. 7, 13 and 16 mark a title as a heading; 8, 9 and 10 go to
 * clearAndSetSemantics and set nothing, so the node is announced only through its row.
 */
public final class SemanticsCallback implements ValueCallback {
    public final int kind;

    public SemanticsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind != 8 && this.kind != 9 && this.kind != 10) {
            SemanticsProps.applyFlag((SemanticsReceiver) receiver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
