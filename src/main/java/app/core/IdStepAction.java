package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/**
 * The previous / next arrows beside the air screen's ID or talkgroup field: steps through the
 * known ids and stores the choice in the server. Even kinds step back, odd kinds forward.
 */
public final class IdStepAction implements ValueProvider, Callback {
    public final List ids;
    public final yW privateMode;
    public final yW privateId;
    public final yW talkgroup;
    public final Server server;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;
    public final int kind;

    public IdStepAction(List ids, yW privateMode, yW privateId, yW talkgroup, Server server, CoroutineScope scope,
            PttController controller, List servers, int kind) {
        this.ids = ids;
        this.privateMode = privateMode;
        this.privateId = privateId;
        this.talkgroup = talkgroup;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DateFormats.cycleSelection(this.ids, this.privateMode, this.privateId, this.talkgroup, this.server, this.scope,
                this.controller, this.servers, this.kind % 2 == 0 ? -1 : 1);
        return Unit.INSTANCE;
    }
}
