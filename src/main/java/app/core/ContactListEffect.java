package app.core;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/**
 * Steps the call target through the quick picks (by the step it is given, wrapping round): the
 * next number goes into the field of the current mode and into the server.
 */
public final class ContactListEffect implements ValueCallback {
    public final List recentIds;
    public final androidx.compose.runtime.State privateMode;
    public final androidx.compose.runtime.MutableState privateId;
    public final androidx.compose.runtime.MutableState talkgroup;
    public final Server server;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;

    public ContactListEffect(List recentIds, androidx.compose.runtime.State privateMode, androidx.compose.runtime.MutableState privateId,
            androidx.compose.runtime.MutableState talkgroup, Server server, CoroutineScope scope, PttController controller, List servers) {
        this.recentIds = recentIds;
        this.privateMode = privateMode;
        this.privateId = privateId;
        this.talkgroup = talkgroup;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
    }

    @Override
    public Object invoke(Object step) {
        if (recentIds.isEmpty()) {
            return Unit.INSTANCE;
        }
        boolean privateCall = Boolean.TRUE.equals(privateMode.getValue());
        androidx.compose.runtime.MutableState field = privateCall ? privateId : talkgroup;
        int at = recentIds.indexOf(StringOps.toIntOrNull((String) field.getValue()));
        int by = ((Number) step).intValue();
        // From a number that is not among the picks, forward starts at the first and back at the last.
        int next = at < 0 ? (by > 0 ? 0 : recentIds.size() - 1) : Math.floorMod(at + by, recentIds.size());
        int number = ((Number) recentIds.get(next)).intValue();
        field.setValue(String.valueOf(number));
        DateFormats.launchServerAction(server, scope, controller, servers, new ServerFieldEdit(number, privateCall ? 0 : 1));
        return Unit.INSTANCE;
    }
}
