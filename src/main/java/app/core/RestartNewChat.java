/*
 * Keeps the arguments of one showNewChatScreen call and replays them when invoked with a composer.
 * The second argument is ignored, and changed gets its low bit set without ChangedFlags.update.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.Server;

/** Composes the new-message picker again with the same arguments. */
public final class RestartNewChat implements Function2 {
    public final PttController container;
    public final List contacts;
    public final Server server;
    public final ValueProvider onBack;
    public final ValueCallback onPick;
    public final int changed;

    public RestartNewChat(PttController container, List contacts, Server server, ValueProvider onBack, ValueCallback onPick, int changed) {
        this.container = container;
        this.contacts = contacts;
        this.server = server;
        this.onBack = onBack;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // onBack and onPick are the instances stored at the first call, so a rerun keeps whatever
        // they captured.
        SmsScreens.showNewChatScreen(this.container, this.contacts, this.server, this.onBack, this.onPick, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
