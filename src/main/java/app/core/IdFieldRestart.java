/*
 * Holds every argument of one drawIdField call so the composition can run that call again by
 * itself. invoke passes the stored values back unchanged, together with the composer it is given,
 * so each field keeps exactly what the first call received.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls DateFormats.drawIdField again with the arguments it stored. */
public final class IdFieldRestart implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final String hint;
    public final Function0 onPrev;
    public final Function0 onNext;
    public final boolean enabled;
    public final Function0 onContacts;
    public final boolean compact;
    public final Function0 onGroupTap;
    /**
     * The caller's change bits; invoke sets bit 0 on them before handing them on.
     */
    public final int changed;
    /**
     * Bitmask of the parameters left at their defaults, passed back as stored.
     */
    public final int defaults;

    public IdFieldRestart(String label, String value, Function1 onValueChange, String hint, Function0 onPrev, Function0 onNext,
            boolean enabled, Function0 onContacts, boolean compact, Function0 onGroupTap, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.onPrev = onPrev;
        this.onNext = onNext;
        this.enabled = enabled;
        this.onContacts = onContacts;
        this.compact = compact;
        this.onGroupTap = onGroupTap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read. The stored change bits get bit 0 set and then go
        // through ChangedFlags.update, so a stored 4 enters the update as 5.
        DateFormats.drawIdField(this.label, this.value, this.onValueChange, this.hint, this.onPrev, this.onNext, this.enabled,
                this.onContacts, this.compact, this.onGroupTap, (El) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
