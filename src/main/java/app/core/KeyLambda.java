package app.core;

import kotlin.Pair;
import ru.galsaza.dmr.data.SmsLogEntry;

/** Kind 7: the key of an SMS thread row (a pair of its latest message and unread count): the server and the peer it is with. */
public final class KeyLambda implements ValueCallback {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        SmsLogEntry entry = (SmsLogEntry) ((Pair) item).getFirst();
        int peer = entry.outgoing || entry.group ? entry.dst : entry.senderId;
        return entry.serverId + (entry.group ? "/tg/" : "/id/") + peer;
    }
}
