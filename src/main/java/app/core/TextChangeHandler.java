package app.core;

/** A text field's change: the state takes the new text (kind 9 the SMS draft, 10 the new-message search). */
public final class TextChangeHandler implements ValueCallback {
    public final ValueSetter state;
    public final int kind;

    public TextChangeHandler(ValueSetter state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
