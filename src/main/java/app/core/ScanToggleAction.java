package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import ru.galsaza.dmr.data.Server;

/** The Scan control of the air screen (kind 0): turns listening to the server's scan list on or off. */
public final class ScanToggleAction implements ValueProvider {
    public final RadioSession session;
    public final Server server;
    public final MutableState scanOn;
    public final int kind;

    public ScanToggleAction(RadioSession session, Server server, MutableState scanOn, int kind) {
        this.session = session;
        this.server = server;
        this.scanOn = scanOn;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean on = !Boolean.TRUE.equals(this.scanOn.getValue());
        this.scanOn.setValue(on);
        if (this.server != null) {
            this.session.setTalkgroups(this.server.getActiveScanList(), on);
        }
        return Unit.INSTANCE;
    }
}
