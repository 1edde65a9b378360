package app.core;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/**
 * The air panel laid out side by side (landscape): the server section on the left; the channel
 * status card, the controls (scan, volume, microphone, replay), the push-to-talk button when the
 * advanced flag is set, and the caption on the right.
 */
public final class ServerPanelContent implements Function3 {
    public final String caption;
    public final ColorPalette colors;
    public final Server server;
    public final MutableValueState privateMode;
    public final MutableValueState privateId;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;
    public final MutableValueState talkgroup;
    public final List recentIds;
    public final ArrayList suggestions;
    public final boolean connected;
    public final boolean connecting;
    public final boolean connectValid;
    public final RadioSession session;
    public final MutableValueState serverPickerOpen;
    public final MutableValueState connectionState;
    public final MutableValueState rttMillis;
    public final MutableValueState modulePickerOpen;
    public final MutableValueState idHint;
    public final MutableValueState suggestionsOpen;
    public final MutableValueState showTimeslots;
    public final ArrayList contacts;
    public final String txTarget;
    public final boolean showAdvanced;
    public final MutableValueState liveCall;
    public final MutableValueState transmitting;
    public final MutableValueState level;
    public final MutableValueState lastCall;
    public final MutableValueState scanOn;
    public final MutableValueState volumeOn;
    public final MutableValueState micOn;
    public final MutableValueState replayOn;

    public ServerPanelContent(String caption, ColorPalette colors, Server server, MutableValueState privateMode, MutableValueState privateId,
            CoroutineScope scope, PttController controller, List servers, MutableValueState talkgroup, List recentIds, ArrayList suggestions,
            boolean connected, boolean connecting, boolean connectValid, RadioSession session, MutableValueState serverPickerOpen,
            MutableValueState connectionState, MutableValueState rttMillis, MutableValueState modulePickerOpen, MutableValueState idHint,
            MutableValueState suggestionsOpen, MutableValueState showTimeslots, ArrayList contacts, String txTarget, boolean showAdvanced,
            MutableValueState liveCall, MutableValueState transmitting, MutableValueState level, MutableValueState lastCall,
            MutableValueState scanOn, MutableValueState volumeOn, MutableValueState micOn, MutableValueState replayOn) {
        this.caption = caption;
        this.colors = colors;
        this.server = server;
        this.privateMode = privateMode;
        this.privateId = privateId;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
        this.talkgroup = talkgroup;
        this.recentIds = recentIds;
        this.suggestions = suggestions;
        this.connected = connected;
        this.connecting = connecting;
        this.connectValid = connectValid;
        this.session = session;
        this.serverPickerOpen = serverPickerOpen;
        this.connectionState = connectionState;
        this.rttMillis = rttMillis;
        this.modulePickerOpen = modulePickerOpen;
        this.idHint = idHint;
        this.suggestionsOpen = suggestionsOpen;
        this.showTimeslots = showTimeslots;
        this.contacts = contacts;
        this.txTarget = txTarget;
        this.showAdvanced = showAdvanced;
        this.liveCall = liveCall;
        this.transmitting = transmitting;
        this.level = level;
        this.lastCall = lastCall;
        this.scanOn = scanOn;
        this.volumeOn = volumeOn;
        this.micOn = micOn;
        this.replayOn = replayOn;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier half = RowScope.INSTANCE.weight(androidx.compose.ui.ModifierChain.EMPTY, 1.0F, true);
        LayoutNodes.openRow(c, androidx.compose.foundation.layout.c.b(androidx.compose.ui.ModifierChain.EMPTY, 1.0F), 10);
        LayoutNodes.openColumn(c, half, 0);
        DateFormats.serverPanel(server, colors, privateMode, privateId, scope, controller, servers, talkgroup, recentIds, suggestions,
                connected, connecting, connectValid, session, serverPickerOpen, connectionState, rttMillis, modulePickerOpen, idHint,
                suggestionsOpen, showTimeslots, (UiComposer) c);
        c.endNode();
        LayoutNodes.openColumn(c, half, 8);
        DateFormats.channelStatusCard((ScreenModifier) androidx.compose.foundation.layout.c.b(androidx.compose.ui.ModifierChain.EMPTY, 1.0F),
                true, server, (FrameEvent) liveCall.getValue(), DateFormats.readFlag(transmitting), connected, (IconValue) level.getValue(),
                contacts, txTarget, false, (FrameEvent) lastCall.getValue(), false, c, 0, 0, 2560);
        DateFormats.drawControls(server, session, scanOn, volumeOn, micOn, replayOn, showTimeslots, (El) c);
        c.startReplaceableGroup(1465893568);
        if (showAdvanced) {
            // As in the portrait panel, both actions are remembered against the session, so a held
            // press lives through recomposition; no size comes here, so the button takes the smallest.
            boolean sessionChanged = c.changedInstance(session);
            Object press = c.rememberedValue();
            if (sessionChanged || press == ComposerEmpty.EMPTY) {
                press = new RadioCallback(session, 4);
                c.updateRememberedValue(press);
            }
            Object release = c.rememberedValue();
            if (sessionChanged || release == ComposerEmpty.EMPTY) {
                release = new RadioCallback(session, 5);
                c.updateRememberedValue(release);
            }
            DashboardComposables.PttButton(DateFormats.readFlag(transmitting), connected, (kotlin.jvm.functions.Function0) press,
                    (kotlin.jvm.functions.Function0) release, 76, c, 6);
        }
        c.endReplaceableGroup();
        c.startReplaceableGroup(1465905011);
        if (caption != null) {
            ComposeComponents.text(caption, TextStyles.caption, colors.secondary, null, 0, null, c, 48, 56);
        }
        c.endReplaceableGroup();
        c.endNode();
        c.endNode();
        return Unit.INSTANCE;
    }
}
