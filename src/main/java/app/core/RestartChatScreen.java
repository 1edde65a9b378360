/*
 * Stores every argument of one showChatScreen call. invoke passes them back with the new composer,
 * ignores its second argument, and hands on changed with its low bit set directly, without
 * ChangedFlags.update.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Composes an SMS chat again with the same arguments. */
public final class RestartChatScreen implements Function2 {
    public final PttController container;
    /**
     * The coroutine scope captured at the first composition is reused on every rerun, along with
     * the same contact and log lists.
     */
    public final CoroutineScope scope;
    public final List contacts;
    public final List log;
    public final String serverId;
    public final int peerId;
    public final boolean sendEnabled;
    public final boolean unlocked;
    public final boolean connected;
    public final ValueProvider onBack;
    public final int changed;

    public RestartChatScreen(PttController container, CoroutineScope scope, List contacts, List log, String serverId, int peerId,
            boolean sendEnabled, boolean unlocked, boolean connected, ValueProvider onBack, int changed) {
        this.container = container;
        this.scope = scope;
        this.contacts = contacts;
        this.log = log;
        this.serverId = serverId;
        this.peerId = peerId;
        this.sendEnabled = sendEnabled;
        this.unlocked = unlocked;
        this.connected = connected;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        SmsScreens.showChatScreen(this.container, this.scope, this.contacts, this.log, this.serverId, this.peerId, this.sendEnabled, this.unlocked,
                this.connected, this.onBack, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
