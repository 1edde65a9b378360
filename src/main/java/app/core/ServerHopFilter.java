package app.core;

import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Server;

/** Kind 0: a group call of the journal made on this server, or null for any other entry. */
public final class ServerHopFilter implements ValueCallback {
    public final Server server;
    public final int kind;

    public ServerHopFilter(Server server, int kind) {
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        CallLogEntry entry = (CallLogEntry) obj;
        return entry.group && server.serverId.equals(entry.serverId) ? entry : null;
    }
}
