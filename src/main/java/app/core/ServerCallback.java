package app.core;

import kotlin.Unit;
import ru.galsaza.dmr.data.Server;

/**
 * Connect clicks of the air screen: the server card's connect (0, 2), the error card's retry
 * (1, 3) and the compact dashboard's connect (4) all open a link to the server shown.
 */
public final class ServerCallback implements ValueProvider, Callback {
    public final Server server;
    public final RadioSession session;
    public final int kind;

    public ServerCallback(Server server, RadioSession session, int kind) {
        this.server = server;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With no server chosen there is nothing to connect to.
        if (this.server != null) {
            this.session.connectToServer(this.server);
        }
        return Unit.INSTANCE;
    }
}
