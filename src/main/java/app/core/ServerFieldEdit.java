package app.core;

import ru.galsaza.dmr.data.Server;

/** One change to a server chosen on the air screen: kind 0 the private target, 1 the talkgroup, 2 the time slot. */
public final class ServerFieldEdit implements ValueCallback {
    // copy$default keeps every field whose bit is set; clearing one bit takes that argument.
    private static final int KEEP_ALL = 0xFFFFFF;
    public final int value;
    public final int kind;

    public ServerFieldEdit(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object server) {
        Server s = (Server) server;
        switch (this.kind) {
            case 0:
                return Server.copy$default(s, 0, null, 0, 0, this.value, 0, false, 0, null, KEEP_ALL & ~0x4000);
            case 1:
                return Server.copy$default(s, 0, null, this.value, 0, 0, 0, false, 0, null, KEEP_ALL & ~0x200);
            default:
                return Server.copy$default(s, 0, null, 0, this.value, 0, 0, false, 0, null, KEEP_ALL & ~0x1000);
        }
    }
}
