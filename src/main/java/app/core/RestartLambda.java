/*
 * Three Object slots hold different types depending on kind: for kind 2 a journal entry, a list
 * and a string; otherwise a controller, an error and a dismiss action. invoke casts them back, so
 * the constructor must get the types its kind expects or a ClassCastException follows.
 */
package app.core;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.CallLogEntry;

/** Restart lambdas of two air screen parts: kind 2 a journal row (CallLogEntryItem), kind 3 the error card. */
public final class RestartLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set before ChangedFlags.update on both paths.
        int flags = ChangedFlags.update(this.changed | 1);
        if (this.kind == 2) {
            DateFormats.CallLogEntryItem((CallLogEntry) this.first, (ArrayList) this.second, (String) this.third, (Composer) composer, flags);
        } else {
            DateFormats.ErrorCard((PttController) this.first, (ConnectionError) this.second, (ValueProvider) this.third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
