/*
 * Keeps the PTT button's six arguments so that the same button call can run again whenever the
 * composer invokes this object; the object's second argument is ignored.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls DashboardComposables.PttButton again with the arguments it stored. */
public final class PttButtonUpdate implements Function2 {
    public final boolean transmitting;
    public final boolean online;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final int size;
    public final int changed;

    public PttButtonUpdate(boolean transmitting, boolean online, Function0 onPress, Function0 onRelease, int size, int changed) {
        this.transmitting = transmitting;
        this.online = online;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The values captured at construction are passed back unchanged. The only exception is the
        // stored changed flags, which get their lowest bit set first.
        DashboardComposables.PttButton(this.transmitting, this.online, this.onPress, this.onRelease, this.size, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
