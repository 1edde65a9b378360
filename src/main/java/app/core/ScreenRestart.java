package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the servers screen (kind 6): calls ServerScreensKt.serversContent again. */
public final class ScreenRestart implements Function2 {
    public final PttController controller;
    public final ValueProvider onWizard;
    public final int changed;
    public final int kind;

    public ScreenRestart(PttController controller, ValueProvider onWizard, int changed, int kind) {
        this.controller = controller;
        this.onWizard = onWizard;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ServerScreensKt.serversContent(this.controller, this.onWizard, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
