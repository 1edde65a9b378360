/*
 * Holds every argument of one channelStatusCard call so that Compose can run that call again when
 * its scope is invalidated. invoke receives only the composer, and the second argument is ignored.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.data.Server;

/** Restart lambda that calls DateFormats.channelStatusCard again with the arguments it stored. */
public final class ChannelStatusCardBlock4 implements Function2 {
    /**
     * The fields are the exact arguments of the earlier call, kept unchanged between restarts.
     */
    public final ScreenModifier modifier;
    public final boolean expanded;
    public final Server server;
    public final FrameEvent frameEvent;
    public final boolean transmitting;
    public final boolean connected;
    public final IconValue signalStrength;
    public final List list;
    public final String txTarget;
    public final boolean showMeters;
    public final FrameEvent lastFrame;
    public final boolean compact;
    /**
     * The first two words are the call's changed flags, and defaults marks which arguments were
     * left at their defaults.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ChannelStatusCardBlock4(ScreenModifier modifier, boolean expanded, Server server, FrameEvent frameEvent, boolean transmitting,
            boolean connected, IconValue signalStrength, List list, String txTarget, boolean showMeters, FrameEvent lastFrame, boolean compact,
            int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.server = server;
        this.frameEvent = frameEvent;
        this.transmitting = transmitting;
        this.connected = connected;
        this.signalStrength = signalStrength;
        this.list = list;
        this.txTarget = txTarget;
        this.showMeters = showMeters;
        this.lastFrame = lastFrame;
        this.compact = compact;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the first flags word before ChangedFlags.update, while the second
        // word is passed through it unchanged. defaults is passed as stored, so arguments that
        // were defaulted on the first call are defaulted again.
        DateFormats.channelStatusCard(this.modifier, this.expanded, this.server, this.frameEvent, this.transmitting, this.connected,
                this.signalStrength, this.list, this.txTarget, this.showMeters, this.lastFrame, this.compact, (Composer) composer,
                ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
