/*
 * Click handler of a time-slot chip. When a server is set, it passes the server, session,
 * connection flag, scope, controller and server list to DateFormats.updateServerSlot with slot
 * kind + 1. So kind 0 asks for slot 1 and kind 1 for slot 2. Without a server the click does
 * nothing.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/** The TS1 (kind 0) and TS2 (kind 1) chips of the air screen: move the server to that time slot. */
public final class TimeslotAction implements ValueProvider, Callback {
    public final Server server;
    public final RadioSession session;
    public final boolean connected;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;
    public final int kind;

    public TimeslotAction(Server server, RadioSession session, boolean connected, CoroutineScope scope, PttController controller,
            List servers, int kind) {
        this.server = server;
        this.session = session;
        this.connected = connected;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.server != null) {
            // The + 1 turns the zero-based kind into the slot number: kind 1 gives 2.
            DateFormats.updateServerSlot(this.server, this.session, this.connected, this.scope, this.controller, this.servers, this.kind + 1);
        }
        return Unit.INSTANCE;
    }
}
