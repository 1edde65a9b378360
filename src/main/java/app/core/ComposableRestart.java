/*
 * Lets the composition rerun the reflector list dialog with the server type and callbacks it was
 * first given.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.ServerType;

/** Restart lambda of the reflector list dialog (kind 10): calls serverDirectoryDialog again. */
public final class ComposableRestart implements Function2 {
    public final ServerType type;
    public final ValueProvider onDismiss;
    public final ValueCallback onPick;
    public final int changed;
    public final int kind;

    public ComposableRestart(ServerType type, ValueProvider onDismiss, ValueCallback onPick, int changed, int kind) {
        this.type = type;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as the first argument and the second is ignored. changed | 1 sets
        // the lowest flag bit before ChangedFlags.update processes the value.
        ServerScreensKt.serverDirectoryDialog(this.type, this.onDismiss, this.onPick, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
