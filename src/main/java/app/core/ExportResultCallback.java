/*
 * Bridges the document picker's result to CallLogScreen.exportLog. It holds the scope, journal and
 * contact states, user lookups, server types and context captured when the picker was set up. On
 * invoke it forwards all of them together with the chosen URI. The format comes from kind, fixed
 * at construction, not from the picker's result.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;

/** Receives the document the user picked for a journal export and writes it; kind 0 is ADIF, 1 CSV. */
public final class ExportResultCallback implements ValueCallback {
    public final CoroutineScope scope;
    public final ValueSetter callLogState;
    public final StateMap usersById;
    public final PttController controller;
    public final ValueSetter contactsState;
    public final StateMap usersByCallsign;
    public final LinkedHashMap serverTypes;
    public final Context context;
    public final int kind;

    public ExportResultCallback(CoroutineScope scope, ValueSetter callLogState, StateMap usersById, PttController controller, ValueSetter contactsState,
            StateMap usersByCallsign, LinkedHashMap serverTypes, Context context, int kind) {
        this.scope = scope;
        this.callLogState = callLogState;
        this.usersById = usersById;
        this.controller = controller;
        this.contactsState = contactsState;
        this.usersByCallsign = usersByCallsign;
        this.serverTypes = serverTypes;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object uri) {
        // Only kind 0 passes true as the last argument; any other kind, not just 1, passes false.
        // The picked value is cast to Uri before the call.
        CallLogScreen.exportLog(this.scope, this.callLogState, this.usersById, this.controller, this.contactsState, this.usersByCallsign,
                this.serverTypes, this.context, (Uri) uri, this.kind == 0);
        return kotlin.Unit.INSTANCE;
    }
}
