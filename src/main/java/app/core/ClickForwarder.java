package app.core;

/** Hands a click on to an action that may be rebuilt; kind is the merged lambda's id. */
public final class ClickForwarder implements ValueProvider {
    public final ValueProvider action;

    public ClickForwarder(ValueProvider action, int kind) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
