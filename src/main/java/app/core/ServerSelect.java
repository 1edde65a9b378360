package app.core;

import ru.galsaza.dmr.data.Server;

/** Picking a server in the contacts' server list: it becomes the chosen one and the list closes. kind is the merged lambda's id. */
public final class ServerSelect implements ValueProvider {
    public final Server server;
    public final ValueSetter chosen;
    public final ValueSetter shown;

    public ServerSelect(Server server, ValueSetter chosen, ValueSetter shown, int kind) {
        this.server = server;
        this.chosen = chosen;
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        this.chosen.setValue(this.server);
        this.shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
