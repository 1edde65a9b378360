package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/**
 * Save of the server editor: the edited server replaces the stored one with its id, or is added
 * when the id is new, and the editor closes.
 */
public final class SaveServerAction implements ValueCallback {
    public final PttController controller;
    public final MutableState selectedServer;
    public final State serversState;
    public final CoroutineScope scope;
    public final MutableState showEditor;

    public SaveServerAction(PttController controller, MutableState selectedServer, State serversState, CoroutineScope scope, MutableState showEditor) {
        this.controller = controller;
        this.selectedServer = selectedServer;
        this.serversState = serversState;
        this.scope = scope;
        this.showEditor = showEditor;
    }

    @Override
    public Object invoke(Object saved) {
        Server server = (Server) saved;
        ArrayList<Server> servers = new ArrayList<>((List<Server>) this.serversState.getValue());
        boolean replaced = false;
        for (int i = 0; i < servers.size(); i++) {
            if (servers.get(i).serverId.equals(server.serverId)) {
                servers.set(i, server);
                replaced = true;
            }
        }
        // A new server counts against the licence's limit, as the add button does.
        if (!replaced && !this.controller.limits.canAddServer(servers.size())) {
            this.showEditor.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (!replaced) {
            servers.add(server);
        }
        ServerScreensKt.importServersAsync(this.scope, this.controller, servers);
        this.selectedServer.setValue(null);
        this.showEditor.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
