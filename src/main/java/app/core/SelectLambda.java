package app.core;

/** An APRS distance chip: the radius becomes the chip's kilometres; kind is the merged lambda's id. */
public final class SelectLambda implements ValueProvider {
    public final int km;
    public final ValueSetter state;

    public SelectLambda(int km, ValueSetter state, int kind) {
        this.km = km;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.km);
        return kotlin.Unit.INSTANCE;
    }
}
