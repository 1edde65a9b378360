/*
 * Adapts a ValueCallback to EventHandler. handle passes each event unchanged to invoke and drops
 * the return value.
 */
package app.core;

public final class InvokeAdapter extends ControlBase implements EventHandler {
    public final LambdaBase function;

    public InvokeAdapter(ValueCallback callback) {
        super();
        this.function = (LambdaBase)callback;
    }

    @Override
    public final void handle(HandlerEvent event) {
        ((ValueCallback)this.function).invoke(event);
    }
}
