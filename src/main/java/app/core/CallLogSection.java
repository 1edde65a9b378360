package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Server;

/** The status screen's journal card: the latest calls, newest first, named from the server's contacts. kind is the merged lambda's id. */
public final class CallLogSection implements Function3 {
    /** How many calls the card has room for. */
    static final int SHOWN = 20;

    public final androidx.compose.runtime.State calls;
    public final ArrayList contacts;
    public final Server server;
    public final int kind;

    public CallLogSection(ColorPalette colors, androidx.compose.runtime.State calls, ArrayList contacts, Server server, int kind) {
        this.calls = calls;
        this.contacts = contacts;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List log = (List) calls.getValue();
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.c.b(androidx.compose.ui.ModifierChain.EMPTY, 1.0F), 4);
        for (int i = 0; i < Math.min(log.size(), SHOWN); i++) {
            DateFormats.CallLogEntryItem((CallLogEntry) log.get(i), contacts, server != null ? server.serverId : null, c, 0);
        }
        c.endNode();
        return Unit.INSTANCE;
    }
}
