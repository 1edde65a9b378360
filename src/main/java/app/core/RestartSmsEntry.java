/*
 * Replays one showSmsEntry call with the stored entry, sender name and clearable flag when the
 * composition invokes it. The second argument is ignored, and the low bit of changed is set before
 * it is passed on.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.SmsLogEntry;

/** Composes one SMS bubble again with the same arguments. */
public final class RestartSmsEntry implements Function2 {
    public final SmsLogEntry entry;
    public final String senderName;
    public final boolean clearable;
    public final int changed;

    public RestartSmsEntry(SmsLogEntry entry, String senderName, boolean clearable, int changed) {
        this.entry = entry;
        this.senderName = senderName;
        this.clearable = clearable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        SmsScreens.showSmsEntry(this.entry, this.senderName, this.clearable, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
