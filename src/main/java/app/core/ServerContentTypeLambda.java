package app.core;

import java.util.List;

/** ContentTypeLambda under the name the servers' list uses. */
public final class ServerContentTypeLambda extends ContentTypeLambda {
    public ServerContentTypeLambda(int kind, List items) {
        super(items, kind);
    }
}
