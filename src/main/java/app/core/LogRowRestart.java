/*
 * Keeps the arguments of one logRow call so the Compose runtime can run that row again when it
 * must redraw it. invoke passes them back unchanged, together with the composer current at that
 * moment, so the repeated call sees the same entry, contacts and name maps as the first one.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.CallLogEntry;

/** Composes one journal row again with the same arguments. */
public final class LogRowRestart implements Function2 {
    public final CallLogEntry entry;
    public final List contacts;
    public final Map usersById;
    public final Map talkgroupNames;
    public final Map usersByCallsign;
    public final ValueProvider onTarget;
    public final int changed;

    public LogRowRestart(CallLogEntry entry, List contacts, Map usersById, Map talkgroupNames, Map usersByCallsign, ValueProvider onTarget, int changed) {
        this.entry = entry;
        this.contacts = contacts;
        this.usersById = usersById;
        this.talkgroupNames = talkgroupNames;
        this.usersByCallsign = usersByCallsign;
        this.onTarget = onTarget;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed asks Compose to recompose the row rather than skip it, even
        // though its arguments look the same as before.
        CallLogScreen.logRow(this.entry, this.contacts, this.usersById, this.talkgroupNames, this.usersByCallsign, this.onTarget,
                (ComposeContext) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
