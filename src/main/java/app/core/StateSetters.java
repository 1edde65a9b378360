package app.core;

/** The journal's dialog flags: kind 20 opens the settings dialog; 18, 19 and 21 close a dialog. */
public final class StateSetters implements ValueProvider {
    public final ValueSetter state;
    public final int kind;

    public StateSetters(ValueSetter state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 20);
        return kotlin.Unit.INSTANCE;
    }
}
