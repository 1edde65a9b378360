package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;

/**
 * The air screen's server picker: every stored server, the current one marked, with the link's
 * state beside it. A pick runs the screen's select action (a link that is up moves over) and closes.
 * The current server is the one the screen shows, which already falls back from the stored id.
 */
public final class ServerListLambda implements Function2 {
    public final List servers;
    public final boolean connected;
    public final boolean connecting;
    public final Server current;
    public final CoroutineScope scope;
    public final Function2 onSelect;
    public final RadioSession session;
    public final androidx.compose.runtime.MutableState open;

    public ServerListLambda(ColorPalette colors, List servers, String selectedId, boolean connected, boolean connecting, Server current,
            CoroutineScope scope, Function2 onSelect, RadioSession session, androidx.compose.runtime.MutableState open) {
        this.servers = servers;
        this.connected = connected;
        this.connecting = connecting;
        this.current = current;
        this.scope = scope;
        this.onSelect = onSelect;
        this.session = session;
        this.open = open;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeComponents.sectionLabel(StringResources.getString(c, R.string.dash_pick_server), c, 0);
        for (Object item : servers) {
            Server server = (Server) item;
            boolean isCurrent = current != null && current.serverId.equals(server.serverId);
            String label = DateFormats.serverLabel(server);
            if (isCurrent && (connected || connecting)) {
                label = label + " \u00b7 " + DateFormats.statusText((ConnectionState) session.connectionState.getValue(), c);
            }
            ComposeComponents.checkableItem(label, isCurrent, () -> pick(server), false, null, 0.0F, ActionKind.CHOICE, null, c, 0, 0);
        }
        return Unit.INSTANCE;
    }

    private Object pick(Server server) {
        open.setValue(Boolean.FALSE);
        kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> onSelect.invoke(server, continuation));
        return Unit.INSTANCE;
    }
}
