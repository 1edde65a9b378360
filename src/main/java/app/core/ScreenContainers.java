package app.core;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.data.HotspotConfig;
import ru.galsaza.dmr.data.Server;

/**
 * The main screen's routes. Air, journal, SMS and servers have their own screens; hotspot,
 * contacts, APRS, more and the server wizard are put together here from their sections and rows.
 */
public final class ScreenContainers {
    private ScreenContainers() {}

    /** The content of the scaffold's screen area for the route being shown (AnimatedContent's content). */
    public static final class Route implements Function4 {
        private final MainViewModel viewModel;
        private final MutableStateRef servers;
        private final MutableStateRef route;
        private final MutableStateRef hideBars;
        private final MutableStateRef aboutSheet;

        public Route(MainViewModel viewModel, MutableStateRef servers, MutableStateRef extraPanel, MutableStateRef returnTrigger,
                MutableStateRef route, MutableStateRef barActions, MutableStateRef hideBars, MutableStateRef aboutSheet) {
            this.viewModel = viewModel;
            this.servers = servers;
            this.route = route;
            this.hideBars = hideBars;
            this.aboutSheet = aboutSheet;
        }

        private ValueProvider go(String target) {
            return () -> {
                route.setValue(target);
                return Unit.INSTANCE;
            };
        }

        @Override
        public Object invoke(Object scope, Object target, Object composer, Object changed) {
            Composer c = (Composer) composer;
            PttController controller = viewModel.container;
            String name = (String) target;
            // With no server yet, the air has nothing to show: the servers screen takes its place.
            if ("air".equals(name) && ((List) servers.getValue()).isEmpty()) {
                name = "servers";
            }
            c.startReplaceGroup(name.hashCode());
            switch (name) {
                case "air":
                    DateFormats.CallLogScreen(controller, c, 0);
                    break;
                case "journal":
                    CallLogScreen.content(controller, go("air"), (ComposeContext) c, 0);
                    break;
                case "contacts":
                    contacts(viewModel, c);
                    break;
                case "sms":
                    SmsScreens.showSmsScreen(controller, go("more"), inner -> {
                        hideBars.setValue(inner);
                        return Unit.INSTANCE;
                    }, c, 0);
                    break;
                case "hotspot":
                    hotspot(controller, c);
                    break;
                case "servers":
                    ServerScreensKt.serversContent(controller, go("wizard"), c, 0);
                    break;
                case "aprs":
                    aprs(controller, c);
                    break;
                case "wizard":
                    wizard(controller, go("servers"), c);
                    break;
                default:
                    more(viewModel, aboutSheet, c);
                    break;
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    /** A state remembered at this point of the composition, starting at initial. */
    private static SnapshotMutableState remember(Composer c, Object initial) {
        Object value = c.rememberedValue();
        if (value == Composer.EMPTY) {
            value = NodeSetter.mutableStateOf(initial, StrategyConstant.tagNine);
            c.updateRememberedValue(value);
        }
        return (SnapshotMutableState) value;
    }

    private static kotlinx.coroutines.CoroutineScope rememberScope(Composer c) {
        Object holder = c.rememberedValue();
        return (holder == Composer.EMPTY ? c.rememberScopeHolder(c.compositionScope()) : (CoroutineScopeHolder) holder).scope;
    }

    private static Server find(List servers, String id) {
        for (Object s : servers) {
            if (((Server) s).serverId.equals(id)) {
                return (Server) s;
            }
        }
        return null;
    }

    /** Hotspot: while it runs, the notice to open or stop it; then its settings, locked while it runs. */
    static void hotspot(PttController controller, Composer c) {
        ColorPalette colors = ThemeProvider.colors(c);
        kotlinx.coroutines.CoroutineScope scope = rememberScope(c);
        SnapshotMutableState running = c.collectAsState(controller.busy);
        SnapshotMutableState config = c.collectAsState(controller.repository.hotspotConfig);
        SnapshotMutableState servers = c.collectAsState(controller.repository.servers);
        Server server = find((List) servers.getValue(), ((HotspotConfig) config.getValue()).serverId);
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 12);
        c.startReplaceGroup(-1480212390);
        if (Boolean.TRUE.equals(running.getValue())) {
            new ScreenContent4((ValueProvider) () -> Unit.INSTANCE, colors, controller, 2).invoke(c, 0);
        }
        c.endReplaceGroup();
        new HotspotScreen((ValueSetter) running, colors, server, scope, controller, (ValueSetter) config, (ValueSetter) servers).invoke(c, 0);
        c.endNode();
    }

    /** Contacts: the active server's talkgroups or private contacts, searchable. */
    static void contacts(MainViewModel viewModel, Composer c) {
        PttController controller = viewModel.container;
        ColorPalette colors = ThemeProvider.colors(c);
        SnapshotMutableState all = c.collectAsState(controller.repository.contacts);
        Server server = (Server) c.collectAsState(viewModel.activeServer).getValue();
        SnapshotMutableState showPrivate = remember(c, Boolean.FALSE);
        SnapshotMutableState query = remember(c, "");
        SnapshotMutableState pending = remember(c, null);
        SnapshotMutableState failed = remember(c, Boolean.FALSE);
        kotlinx.coroutines.CoroutineScope scope = rememberScope(c);
        boolean privateShown = Boolean.TRUE.equals(showPrivate.getValue());
        ArrayList<Contact> shown = new ArrayList<>();
        for (Object o : (List) all.getValue()) {
            if (((Contact) o).group != privateShown) {
                shown.add((Contact) o);
            }
        }
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 12);
        LayoutNodes.openRow(c, androidx.compose.ui.ModifierChain.EMPTY, 8);
        ComposeComponents.checkableItem(StringResources.get(c, ru.galsaza.dmr.R.string.dash_contacts_groups), !privateShown, () -> {
            showPrivate.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, false, null, 0.0f, null, null, c, 0, 248);
        ComposeComponents.checkableItem(StringResources.get(c, ru.galsaza.dmr.R.string.dash_contacts_private), privateShown, () -> {
            showPrivate.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, false, null, 0.0f, null, null, c, 0, 248);
        c.endNode();
        new DashboardContent(shown, colors, showPrivate, query, server, scope, viewModel, (List) all.getValue(), pending, failed).invoke(c, 0);
        c.endNode();
    }

    /** APRS: the distance filter, the stations heard and the messages. */
    static void aprs(PttController controller, Composer c) {
        ColorPalette colors = ThemeProvider.colors(c);
        AprsClient client = controller.aprs;
        SnapshotMutableState radius = remember(c, client.filterRadius);
        client.filterRadius = ((Number) radius.getValue()).intValue();
        List stations = new java.util.ArrayList(((java.util.Map) c.collectAsState(client.serverStatusFlow).getValue()).values());
        List messages = (List) c.collectAsState(client.messageFlow).getValue();
        Location here = client.manualPosition == null ? null : location(client.manualPosition);
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 10);
        ComposeWidgets.flowRow(null, Arrangements.spacedBy(8), Arrangements.spacedBy(8), 0, 0, null,
                ComposableLambdas.lambda(-1366309070, new FilterChipsContent((ValueSetter) radius, 0), c), c, 1573296, 57);
        for (int i = 0; i < stations.size(); i++) {
            c.startReplaceGroup(i);
            new ScreenContent4(stations.get(i), colors, here, 1).invoke(c, 0);
            c.endReplaceGroup();
        }
        for (int i = 0; i < messages.size(); i++) {
            c.startReplaceGroup(100000 + i);
            new ScreenContent4(messages.get(i), colors, client.callsign, 0).invoke(c, 0);
            c.endReplaceGroup();
        }
        c.endNode();
    }

    private static Location location(kotlin.Pair position) {
        Location location = new Location("manual");
        location.setLatitude(((Number) position.getFirst()).doubleValue());
        location.setLongitude(((Number) position.getSecond()).doubleValue());
        return location;
    }

    /** More: the interface mode, the themes and icon, expert mode and diagnostics, then about. */
    static void more(MainViewModel viewModel, MutableStateRef aboutSheet, Composer c) {
        ColorPalette colors = ThemeProvider.colors(c);
        SyncRepository settings = viewModel.settings;
        kotlinx.coroutines.CoroutineScope scope = rememberScope(c);
        SnapshotMutableState pending = remember(c, Boolean.FALSE);
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 16);
        new MoreScreenContent(colors, scope, viewModel, (yW) c.collectAsState(settings.uiMode), (yW) pending, 1).invoke(c, 0);
        new MoreScreenContent(colors, scope, viewModel, (yW) c.collectAsState(settings.theme), (yW) pending, 2).invoke(c, 0);
        new MoreScreenContent(colors, scope, viewModel, (yW) c.collectAsState(settings.expertMode), (yW) pending, 3).invoke(c, 0);
        ComposeComponents.button(StringResources.get(c, ru.galsaza.dmr.R.string.more_about), () -> {
            aboutSheet.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, c, 0, 12);
        c.endNode();
    }

    /** The server wizard: a new server's editor, back to the servers once saved or left. */
    static void wizard(PttController controller, ValueProvider done, Composer c) {
        kotlinx.coroutines.CoroutineScope scope = rememberScope(c);
        SnapshotMutableState selected = remember(c, null);
        SnapshotMutableState editing = remember(c, Boolean.TRUE);
        SnapshotMutableState servers = c.collectAsState(controller.repository.servers);
        boolean licensed = ((Entitlement) c.collectAsState(controller.license.getLicenseStatus()).getValue()).isPaidSource();
        ValueCallback save = new SaveServerAction(controller, selected, servers, scope, editing);
        ServerScreensKt.serverEditDialog(null, licensed, done, server -> {
            save.invoke(server);
            done.invoke();
            return Unit.INSTANCE;
        }, false, c, 0);
    }
}
