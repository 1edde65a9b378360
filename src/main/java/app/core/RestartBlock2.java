/*
 * Stores a controller and a flags word so the composition can rerun one of two screens. invoke
 * chooses by kind, and any kind other than 1 reruns CallLogScreen.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of the air screen wrappers: kind 1 ServerStatusContent, kind 2 CallLogScreen. */
public final class RestartBlock2 implements Function2 {
    public final PttController controller;
    public final int changed;
    public final int kind;

    public RestartBlock2(PttController controller, int changed, int kind) {
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(this.changed | 1);
        // Kind 1 casts the composer to UiComposer, the other path to Composer, matching what each
        // screen takes.
        if (this.kind == 1) {
            DateFormats.ServerStatusContent(this.controller, (UiComposer) composer, flags);
        } else {
            DateFormats.CallLogScreen(this.controller, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
