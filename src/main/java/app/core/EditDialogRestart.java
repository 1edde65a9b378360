/*
 * Keeps every argument of one serverEditDialog call, so that given only a Composer the same dialog
 * can be composed again with the same server, callbacks and flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.Server;

/** Restart lambda that calls ServerScreensKt.serverEditDialog again with the arguments it stored. */
public final class EditDialogRestart implements Function2 {
    public final Server server;
    public final boolean licensed;
    public final ValueProvider onDismiss;
    public final ValueCallback onSave;
    public final boolean connected;
    public final int changed;

    public EditDialogRestart(Server server, boolean licensed, ValueProvider onDismiss, ValueCallback onSave, boolean connected, int changed) {
        this.server = server;
        this.licensed = licensed;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.connected = connected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The stored changed flags get their lowest bit set and
        // then pass through ChangedFlags.update before the call.
        ServerScreensKt.serverEditDialog(this.server, this.licensed, this.onDismiss, this.onSave, this.connected,
                (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
