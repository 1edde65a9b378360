/*
 * Holds every argument of one ServerDashboard call so the composition can run it again. invoke
 * takes the composer as its first argument, ignores the second, and passes the stored values back
 * in the same order. The screen is then recomposed as it was first called.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls DateFormats.ServerDashboard again with the arguments it stored. */
public final class RecomposeAction implements Function2 {
    public final PttController host;
    public final RadioSession session;
    public final List servers;
    public final String serverId;
    public final boolean extendedMode;
    public final boolean compactMode;
    public final Function2 onSelectServer;
    public final UiModifier modifier;
    /**
     * The two flag words are passed in the same order as ServerDashboard's last two parameters.
     */
    public final int changed;
    public final int changed1;

    public RecomposeAction(PttController host, RadioSession session, List servers, String serverId, boolean extendedMode,
            boolean compactMode, Function2 onSelectServer, UiModifier modifier, int changed, int changed1) {
        this.host = host;
        this.session = session;
        this.servers = servers;
        this.serverId = serverId;
        this.extendedMode = extendedMode;
        this.compactMode = compactMode;
        this.onSelectServer = onSelectServer;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets its low bit set before ChangedFlags.update, while changed1 goes through
        // update unchanged. A changed of 0 therefore reaches update as 1.
        DateFormats.ServerDashboard(this.host, this.session, this.servers, this.serverId, this.extendedMode, this.compactMode,
                this.onSelectServer, this.modifier, (Composer) composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1));
        return Unit.INSTANCE;
    }
}
