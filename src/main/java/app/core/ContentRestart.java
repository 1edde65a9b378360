package app.core;

import kotlin.jvm.functions.Function2;

/** Composes the journal again with the same arguments when state it read has changed. */
public final class ContentRestart implements Function2 {
    public final PttController controller;
    public final ValueProvider onTarget;
    public final int changed;

    /** kind is the merged lambda's id; the journal screen is its only use. */
    public ContentRestart(PttController controller, ValueProvider onTarget, int changed, int kind) {
        this.controller = controller;
        this.onTarget = onTarget;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        CallLogScreen.content(this.controller, this.onTarget, (ComposeContext) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
