/*
 * Calls DateFormats.TransmitPanel again with the stored controller and stop callback when Compose
 * restarts its scope, passing the saved changed flags with bit 0 set through ChangedFlags.update.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the transmit overlay (kind 1): calls DateFormats.TransmitPanel again. */
public final class PanelRestart implements Function2 {
    public final PttController controller;
    public final Function0 onStop;
    public final int changed;
    public final int kind;

    public PanelRestart(PttController controller, Function0 onStop, int changed, int kind) {
        this.controller = controller;
        this.onStop = onStop;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The incoming second argument is ignored, and the captured flags are reused instead.
        DateFormats.TransmitPanel(this.controller, this.onStop, (ComposeContext) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
