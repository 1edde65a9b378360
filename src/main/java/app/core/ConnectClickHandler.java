/*
 * Picks, from two flags fixed at construction, which of two stored callbacks a click runs.
 */
package app.core;

import kotlin.Unit;

/** The connect button: while connected or connecting it cancels the link, otherwise it connects. */
public final class ConnectClickHandler implements ValueProvider {
    public final boolean connected;
    public final boolean connecting;
    public final ValueProvider onCancel;
    public final ValueProvider onConnect;

    public ConnectClickHandler(boolean connected, boolean connecting, ValueProvider onCancel, ValueProvider onConnect) {
        this.connected = connected;
        this.connecting = connecting;
        this.onCancel = onCancel;
        this.onConnect = onConnect;
    }

    /**
     * Being connected or connecting both choose onCancel, so a tap while a link is still being set
     * up stops it. onConnect runs only when both flags are false.
     */
    @Override
    public Object invoke() {
        (this.connected || this.connecting ? this.onCancel : this.onConnect).invoke();
        return Unit.INSTANCE;
    }
}
