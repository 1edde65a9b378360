package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/**
 * Typing in the air screen's ID or talkgroup field: keeps the digits in the field of the current
 * mode and, once they form a number, stores it in the server as the private target or talkgroup.
 */
public final class IdInputAction implements ValueCallback {
    public final yW privateMode;
    public final yW privateId;
    public final Server server;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;
    public final yW talkgroup;
    public final int kind;

    public IdInputAction(yW privateMode, yW privateId, Server server, CoroutineScope scope, PttController controller,
            List servers, yW talkgroup, int kind) {
        this.privateMode = privateMode;
        this.privateId = privateId;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
        this.talkgroup = talkgroup;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        boolean privateCall = DateFormats.readFlag(this.privateMode);
        (privateCall ? this.privateId : this.talkgroup).setValue(digits.toString());
        Integer number = StringOps.toIntOrNull(digits.toString());
        if (number != null && number > 0) {
            DateFormats.launchServerAction(this.server, this.scope, this.controller, this.servers, new ServerFieldEdit(number, privateCall ? 0 : 1));
        }
        return Unit.INSTANCE;
    }
}
