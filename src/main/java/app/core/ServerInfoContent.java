/*
 * Composable body that puts a server's details in a column, one ServerInfoRows.infoRow per detail,
 * all in textStyle. Which rows appear depends on the server type: XLX shows module data, and every
 * other type shows talkgroup, slot and color code, with ESSID added for BrandMeister. A final
 * status row appears only for the selected server, and its label is chosen by the connected and
 * connecting flags.
 */
package app.core;

import java.util.Arrays;

import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** Lays out the server's details as a column of label/value rows. */
public final class ServerInfoContent implements Function3 {
    public final ThemeStyle theme;
    public final ColorPalette textStyle;
    public final Server server;
    public final Server selectedServer;
    public final boolean connected;
    public final boolean connecting;

    public ServerInfoContent(ThemeStyle theme, ColorPalette textStyle, Server server, Server server2, boolean connected, boolean connecting) {
        this.theme = theme;
        this.textStyle = textStyle;
        this.server = server;
        this.selectedServer = server2;
        this.connected = connected;
        this.connecting = connecting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.n(columnScope, "$this$RScaffold");
        // When the change bits masked with 17 equal 16 and the composer is skipping, nothing is
        // re-emitted, and skipToGroupEnd steps over this group's stored slots.
        if ((i & 17) != 16 || !((SlotComposer) composer).isSkipping()) {
            ScreenModifier screenModifier = androidx.compose.foundation.layout.b.g(ModifierStyle.applyStyle(androidx.compose.foundation.layout.c.c, this.theme), 12, 6);
            MeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            SlotComposer slotComposer = (SlotComposer) composer;
            int hashCode = slotComposer.compoundKeyHash;
            CompositionLocalMap activeCompositionLocalMap = slotComposer.currentLocalMap();
            ScreenModifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            LayoutNodeApi.companion.getClass();
            NodeFactory factory = LayoutNodeSetters.factory;
            // The layout node is created on first composition and reused afterwards; the key hash
            // is written only when inserting or when it differs from the remembered value.
            slotComposer.startReusableNode();
            if (slotComposer.inserting) {
                slotComposer.createNode(factory);
            } else {
                slotComposer.useNode();
            }
            Updaters.set(measurePolicy, composer, LayoutNodeSetters.setMeasurePolicy);
            Updaters.set(activeCompositionLocalMap, composer, LayoutNodeSetters.setLocalMap);
            NodeUpdater setKeyHash = LayoutNodeSetters.setKeyHash;
            if (slotComposer.inserting || !Intrinsics.areEqual(slotComposer.rememberedValue(), Integer.valueOf(hashCode))) {
                KeyHashSupport.applyKeyHash(hashCode, slotComposer, hashCode, setKeyHash);
            }
            Updaters.set(materialized, composer, LayoutNodeSetters.setModifier);
            Server server = this.server;
            ServerType serverType = server.serverType;
            String typeLabel = BuildersKt.serverTypeLabel(serverType);
            ColorPalette colorPalette = this.textStyle;
            ServerInfoRows.infoRow(colorPalette, "\u0422\u0438\u043f", typeLabel, composer, 48);
            // Host and port are joined by a colon: host srv and port 62031 give srv:62031.
            ServerInfoRows.infoRow(colorPalette, "\u0410\u0434\u0440\u0435\u0441", server.serverHost + ":" + server.serverPort, composer, 48);
            String callsign = server.callsign;
            // A blank callsign, including one of only whitespace, and a DMR ID of 0 or below both
            // show a placeholder.
            ServerInfoRows.infoRow(colorPalette, "\u041f\u043e\u0437\u044b\u0432\u043d\u043e\u0439", StringsKt.isBlank(callsign) ? "\u2014" : callsign, composer, 48);
            int i2 = server.dmrId;
            ServerInfoRows.infoRow(colorPalette, "DMR ID", i2 > 0 ? String.valueOf(i2) : "\u2014", composer, 48);
            // Each branch runs in its own replace group with a distinct key, so a change of type
            // swaps the rows without mixing their stored slots.
            if (serverType == ServerType.XLX) {
                slotComposer.startReplaceGroup(-2009250820);
                ServerInfoRows.infoRow(colorPalette, "\u041c\u043e\u0434\u0443\u043b\u044c", server.describeModule(server.module), composer, 48);
                // Modules are joined with single spaces: [A, B, C] becomes A B C.
                ServerInfoRows.infoRow(colorPalette, "\u041c\u043e\u0434\u0443\u043b\u0438", CollectionHelpers.joinToString((Iterable) server.modules, " ", null, null, null, 62), composer, 48);
                slotComposer.end(false);
            } else {
                slotComposer.startReplaceGroup(-2009054528);
                ServerInfoRows.infoRow(colorPalette, "TG", String.valueOf(server.talkgroup), composer, 48);
                // The conditional scan-talkgroup row gets its own nested group; a value of 0 or
                // less hides it.
                slotComposer.startReplaceGroup(627931203);
                int i3 = server.scanTalkgroup;
                if (i3 > 0) {
                    ServerInfoRows.infoRow(colorPalette, "\u0421\u043a\u0430\u043d-TG", String.valueOf(i3), composer, 48);
                }
                slotComposer.end(false);
                // Slot and color code share one row: slot 2 and colorCode 1 give TS2 and CC1
                // around a separator.
                ServerInfoRows.infoRow(colorPalette, "\u0421\u043b\u043e\u0442 \u00b7 CC", "TS" + server.slot + " \u00b7 CC" + server.colorCode, composer, 48);
                if (serverType == ServerType.BRANDMEISTER) {
                    int i4 = server.essid;
                    // ESSID shows only for BrandMeister and only when it is 0 or more, padded to
                    // two digits: 7 becomes 07, and -1 hides the row.
                    if (i4 >= 0) {
                        ServerInfoRows.infoRow(colorPalette, "ESSID", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4)}, 1)), composer, 48);
                    }
                }
                slotComposer.end(false);
            }
            slotComposer.startReplaceGroup(627942766);
            Server server2 = this.selectedServer;
            // A null selectedServer gives a null id, so the status row then appears only if this
            // server's id is null too; connected wins over connecting, and with neither flag set
            // the third label is used.
            if (Intrinsics.areEqual(server2 != null ? server2.serverId : null, server.serverId)) {
                ServerInfoRows.infoRow(colorPalette, "\u0421\u0442\u0430\u0442\u0443\u0441", this.connected ? "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d" : this.connecting ? "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u2026" : "\u0412\u044b\u0431\u0440\u0430\u043d", composer, 48);
            }
            slotComposer.end(false);
            // end(true) closes the reusable layout node opened by startReusableNode.
            slotComposer.end(true);
        } else {
            ((SlotComposer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
