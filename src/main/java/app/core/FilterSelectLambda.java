package app.core;

/** A journal filter chip: the filter becomes the chip's key. */
public final class FilterSelectLambda implements ValueProvider {
    public final String key;
    public final ValueState state;

    /** kind and the flag are the merged lambda's id and an unused capture of it. */
    public FilterSelectLambda(int kind, String key, ValueState state, boolean flag) {
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.key);
        return kotlin.Unit.INSTANCE;
    }
}
