package app.core;

/** A captureless initial state for rememberSaveable; kind 10 starts the journal filter on "all". */
public final class ConstantProviders implements ValueProvider {
    public final int kind;

    public ConstantProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStates.mutableStateOf("all", null);
    }
}
