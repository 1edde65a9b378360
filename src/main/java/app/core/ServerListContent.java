/*
 * Draws one row of a server list chosen by index. The server at that position gets its server
 * label and is checked when its id matches current. A tap launches a selection job in scope
 * instead of switching servers inside the click.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import ru.galsaza.dmr.data.Server;

/** A row of the server list: the server's label, marked when it is the current one; a tap makes it current. */
public final class ServerListContent implements Function4 {
    public final List servers;
    public final CoroutineScope scope;
    public final PttController controller;
    public final Server current;

    public ServerListContent(List servers, CoroutineScope scope, PttController controller, Server current, ValueSetter nameState,
            ValueSetter portState) {
        this.servers = servers;
        this.scope = scope;
        this.controller = controller;
        this.current = current;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // index comes boxed from the list and must lie within servers, since List.get throws
        // otherwise.
        Server server = (Server) this.servers.get(((Number) index).intValue());
        // Matching by serverId means an edited copy of the current server still shows checked; a
        // null current checks no row.
        boolean isCurrent = this.current != null && this.current.serverId.equals(server.serverId);
        ValueProvider pick = () -> {
            kotlinx.coroutines.BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SelectServerJob(this.controller, server));
            return Unit.INSTANCE;
        };
        ComposeComponents.checkableItem(DateFormats.serverLabel(server), isCurrent, pick, false, null, 0.0F, ActionKind.CHOICE, null,
                (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
