package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.ServerType;

/** Restart lambda that calls ServerScreensKt.serverEditor again with the arguments it stored. */
public final class ServerEditorRestart implements Function2 {
    public final String title;
    public final String callsign;
    public final int dmrId;
    public final boolean linked;
    public final ServerType type;
    public final ValueProvider onDismiss;
    public final Function2 onConfirm;
    public final int changed;
    public final int defaults;

    public ServerEditorRestart(String title, String callsign, int dmrId, boolean linked, ServerType type,
            ValueProvider onDismiss, Function2 onConfirm, int changed, int defaults) {
        this.title = title;
        this.callsign = callsign;
        this.dmrId = dmrId;
        this.linked = linked;
        this.type = type;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ServerScreensKt.serverEditor(this.title, this.callsign, this.dmrId, this.linked, this.type, this.onDismiss, this.onConfirm,
                (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
