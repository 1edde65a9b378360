/*
 * Holds every argument of one DateFormats.ConnectButton call, so calling it with a composer
 * repeats that exact call. The second argument is ignored. All fields are final, so each call
 * draws the same button inputs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls DateFormats.ConnectButton again with the arguments it stored. */
public final class ConnectButtonBlock implements Function2 {
    public final boolean connected;
    public final boolean connecting;
    public final boolean canConnect;
    public final ValueProvider onConnect;
    public final ValueProvider onCancel;
    public final float sizeDp;
    public final int changed;
    /**
     * changed and changed2 are the caller's flag words. Only changed gets its lowest bit set on
     * each call; changed2 is passed through as stored.
     */
    public final int changed2;

    public ConnectButtonBlock(boolean connected, boolean connecting, boolean canConnect, ValueProvider onConnect, ValueProvider onCancel,
            float sizeDp, int changed, int changed2) {
        this.connected = connected;
        this.connecting = connecting;
        this.canConnect = canConnect;
        this.onConnect = onConnect;
        this.onCancel = onCancel;
        this.sizeDp = sizeDp;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument must be a Composer, or the cast throws ClassCastException.
        DateFormats.ConnectButton(this.connected, this.connecting, this.canConnect, this.onConnect, this.onCancel, this.sizeDp,
                (Composer) composer, ChangedFlags.update(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
