package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/**
 * A module of the XLX module sheet: it becomes the server's module and the sheet closes; a link
 * that is up is asked for the new module (RadioSession.setCallSign).
 */
public final class SelectTargetHandler implements ValueProvider {
    /** copy$default keeps every field whose bit is set; the module's is 0x200000. */
    private static final int KEEP_ALL_BUT_MODULE = 0xFFFFFF & ~0x200000;

    public final String module;
    public final RadioSession session;
    public final Server server;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;
    public final ValueSetter open;

    public SelectTargetHandler(String module, RadioSession session, Server server, CoroutineScope scope, PttController controller,
            List servers, ValueSetter open) {
        this.module = module;
        this.session = session;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
        this.open = open;
    }

    @Override
    public Object invoke() {
        this.open.setValue(Boolean.FALSE);
        if (this.module.equals(this.server.module)) {
            return Unit.INSTANCE;
        }
        DateFormats.launchServerAction(this.server, this.scope, this.controller, this.servers,
                s -> Server.copy$default((Server) s, 0, null, 0, 0, 0, 0, false, 0, this.module, KEEP_ALL_BUT_MODULE));
        this.session.setCallSign(this.module);
        return Unit.INSTANCE;
    }
}
