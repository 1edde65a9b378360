package app.core;

/** The locked-SMS notice's buy button: the notice closes and the purchase starts. kind is the merged lambda's id. */
public final class BuyCallback implements ValueProvider {
    public final ValueProvider buy;
    public final ValueSetter notice;

    public BuyCallback(ValueProvider buy, ValueSetter notice, int kind) {
        this.buy = buy;
        this.notice = notice;
    }

    @Override
    public final Object invoke() {
        this.notice.setValue(Boolean.FALSE);
        this.buy.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
