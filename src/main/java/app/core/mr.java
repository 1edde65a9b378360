package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/**
 * Typing in the compact air column's field: keeps only the digits, and once they form a number,
 * stores it in the server (kind 0 as the private target, kind 1 as the talkgroup).
 */
public final class mr implements ValueCallback {
    public final ValueSetter text;
    public final Server server;
    public final CoroutineScope scope;
    public final PttController controller;
    public final ValueSetter servers;
    public final int kind;

    public mr(ValueSetter text, Server server, CoroutineScope scope, PttController controller, ValueSetter servers, int kind) {
        this.text = text;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String typed = (String) value;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < typed.length(); i++) {
            if (Character.isDigit(typed.charAt(i))) {
                digits.append(typed.charAt(i));
            }
        }
        this.text.setValue(digits.toString());
        Integer number = StringOps.toIntOrNull(digits.toString());
        if (number != null && number > 0) {
            DateFormats.launchServerAction(this.server, this.scope, this.controller, (List) this.servers.getValue(),
                    new ServerFieldEdit(number, this.kind == 0 ? 0 : 1));
        }
        return Unit.INSTANCE;
    }
}
