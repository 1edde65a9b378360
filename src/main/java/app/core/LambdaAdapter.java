package app.core;

/**
 * Semantics of the PoC notice: 27 marks its title as a heading; 28 is the cleared semantics of
 * the bullet signs, which leaves them silent.
 */
public final class LambdaAdapter implements ValueCallback {
    public final int kind;

    public LambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind == 27) {
            SemanticsProps.applyFlag((SemanticsReceiver) receiver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
