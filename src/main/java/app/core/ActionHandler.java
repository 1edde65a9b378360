package app.core;

/**
 * PTT settings buttons that ask the screen for something it shows or starts: 13 the accessibility
 * settings, 12 the how-to notice. The captured flag is what the screen watches.
 */
public final class ActionHandler implements ValueProvider {
    public final ValueSetter request;
    public final int kind;

    public ActionHandler(ValueSetter request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.request.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
