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
                    contacts(viewModel, go("air"), c);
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
                    aprs(viewModel, c);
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

    /**
     * Contacts: the active server's talkgroups or private contacts, searchable; below them the
     * directory, searched for talkgroups or stations as the same choice says; or the favourites.
     * A directory row becomes the call target and the air screen is shown.
     */
    static void contacts(MainViewModel viewModel, ValueProvider toAir, Composer c) {
        PttController controller = viewModel.container;
        ColorPalette colors = ThemeProvider.colors(c);
        SnapshotMutableState all = c.collectAsState(controller.repository.contacts);
        Server server = (Server) c.collectAsState(viewModel.activeServer).getValue();
        SnapshotMutableState showPrivate = remember(c, Boolean.FALSE);
        SnapshotMutableState query = remember(c, "");
        SnapshotMutableState pending = remember(c, null);
        SnapshotMutableState failed = remember(c, Boolean.FALSE);
        SnapshotMutableState listMode = remember(c, ListMode.SEARCH);
        SnapshotMutableState dirQuery = remember(c, "");
        SnapshotMutableState found = remember(c, java.util.Collections.emptyList());
        SnapshotMutableState loading = remember(c, Boolean.FALSE);
        SnapshotMutableState favorites = c.collectAsState(controller.repository.favorites);
        kotlinx.coroutines.CoroutineScope scope = rememberScope(c);
        boolean privateShown = Boolean.TRUE.equals(showPrivate.getValue());
        boolean favShown = listMode.getValue() == ListMode.FAV;
        SearchMode mode = favShown ? SearchMode.FAV : privateShown ? SearchMode.USER : SearchMode.TG;
        c.launchedEffect(new FavoriteSearchLoader(NodeSetter.mutableStateOf(mode, StrategyConstant.tagNine), favorites, found, loading, dirQuery,
                controller.pttRouter, NodeSetter.mutableStateOf("", StrategyConstant.tagNine)), mode, dirQuery.getValue(), favorites.getValue());
        // The server's own contact list (fetched by the view model); read, so that a fetched list shows at once.
        String serverId = server == null ? null : server.serverId;
        c.collectAsState(ContactDirectory.versionSource).getValue();
        ArrayList<Contact> own = new ArrayList<>();
        for (Object o : (List) all.getValue()) {
            if (java.util.Objects.equals(((Contact) o).serverId, serverId)) {
                own.add((Contact) o);
            }
        }
        ArrayList<Contact> shown = new ArrayList<>();
        for (Contact contact : ContactDirectory.mergeContacts(serverId, own)) {
            if (contact.group != privateShown) {
                shown.add(contact);
            }
        }
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 12);
        LayoutNodes.openRow(c, androidx.compose.ui.ModifierChain.EMPTY, 8);
        ComposeComponents.checkableItem(StringResources.get(c, ru.galsaza.dmr.R.string.dash_contacts_groups), !privateShown && !favShown, () -> {
            showPrivate.setValue(Boolean.FALSE);
            listMode.setValue(ListMode.SEARCH);
            return Unit.INSTANCE;
        }, false, null, 0.0f, null, null, c, 0, 248);
        ComposeComponents.checkableItem(StringResources.get(c, ru.galsaza.dmr.R.string.dash_contacts_private), privateShown && !favShown, () -> {
            showPrivate.setValue(Boolean.TRUE);
            listMode.setValue(ListMode.SEARCH);
            return Unit.INSTANCE;
        }, false, null, 0.0f, null, null, c, 0, 248);
        ComposeComponents.checkableItem("Избранное", favShown, () -> {
            listMode.setValue(ListMode.FAV);
            return Unit.INSTANCE;
        }, false, null, 0.0f, null, null, c, 0, 248);
        c.endNode();
        c.startReplaceGroup(favShown ? 1 : 0);
        if (!favShown) {
            // Each list of each server has a search text of its own, empty when the list is shown again.
            c.startReplaceGroup(java.util.Objects.hash(privateShown, serverId));
            new DashboardContent(shown, colors, showPrivate, query, server, scope, viewModel, (List) all.getValue(), pending, failed).invoke(c, 0);
            c.endReplaceGroup();
            // The card is a station's (it reads as a private call); a talkgroup of the list becomes
            // the call target at once, as the card's call makes it.
            Contact picked = Boolean.TRUE.equals(failed.getValue()) ? (Contact) pending.getValue() : null;
            c.launchedEffect((kotlin.jvm.functions.Function2) (effectScope, continuation) -> picked != null && picked.group
                    ? new ClickHandler(picked, failed, controller, toAir).invoke() : Unit.INSTANCE, picked);
            c.startReplaceGroup(picked != null && !picked.group ? 1 : 0);
            if (picked != null && !picked.group) {
                ValueCallback onMessage = id -> {
                    controller.pendingChatId.setValue((Integer) id);
                    return Unit.INSTANCE;
                };
                ComposeComponents.bottomSheet((ValueProvider) () -> {
                    failed.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, ComposableLambdas.lambda(-1409154620, new ScreenContent2((Contact) pending.getValue(), colors, controller, toAir, onMessage, failed), c), c, 54);
            }
            c.endReplaceGroup();
            ComposeComponents.textField((String) dirQuery.getValue(), value -> {
                dirQuery.setValue(value);
                return Unit.INSTANCE;
            }, null, StringResources.get(c, ru.galsaza.dmr.R.string.dash_directory_title), null, false, false,
                    privateShown ? "Позывной, имя или ID" : "Номер или название группы", null, c, 0, 276);
        }
        c.endReplaceGroup();
        ArrayList<ListEntry> entries = new ArrayList<>();
        for (Object o : (List) found.getValue()) {
            SearchResult r = (SearchResult) o;
            entries.add(new ListEntry(r.title, r.number, r.isTalkgroup, r.subtitle, r.notify));
        }
        ListEntryContent rows = new ListEntryContent(entries, colors, (android.view.View) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f),
                new Callbacks(controller), toAir, (yW) favorites, scope, "Сообщать о вызовах", "В избранном", (yW) listMode);
        for (int i = 0; i < entries.size(); i++) {
            c.startReplaceGroup(200000 + i);
            rows.invoke(null, i, c, 0);
            c.endReplaceGroup();
        }
        c.endNode();
    }

    private static final String[] LOCATION = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * APRS: the link's state, the distance filter, the stations heard, the messages and the form to
     * send one. The link logs in as the active server's callsign with its passcode, around our own
     * position when the phone gives one, and logs in anew when the callsign or the radius changes.
     */
    static void aprs(MainViewModel viewModel, Composer c) {
        ColorPalette colors = ThemeProvider.colors(c);
        AprsClient client = viewModel.container.aprs;
        android.content.Context context = (android.content.Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Server server = (Server) c.collectAsState(viewModel.activeServer).getValue();
        String callsign = server == null || server.callsign == null ? "" : server.callsign.trim().toUpperCase(java.util.Locale.ROOT);
        SnapshotMutableState radius = remember(c, client.filterRadius);
        boolean granted = false;
        for (String permission : LOCATION) {
            granted |= androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        SnapshotMutableState grantedState = remember(c, granted);
        SnapshotMutableState located = remember(c, granted ? LocationUtils.getLastLocation(context) : null);
        androidx.activity.result.ActivityResultLauncher ask = ActivityResults.rememberLauncher(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
                new LazyListContent(context, grantedState, located, 0), c, 0);
        // Asked at each visit: with leave already given the answer comes at once and starts the
        // position updates, which end when the screen goes.
        SnapshotMutableState asked = remember(c, Boolean.FALSE);
        Effects.disposableEffect(context, (ValueCallback) scope -> ((EffectScope) scope).onDispose((ValueProvider) () -> {
            LocationUtils.stopLocationUpdates(context);
            return Unit.INSTANCE;
        }), c);
        SnapshotMutableState to = remember(c, "");
        SnapshotMutableState text = remember(c, "");
        ConnectionStatus status = (ConnectionStatus) c.collectAsState(client.statusFlow).getValue();
        List stations = new java.util.ArrayList(((java.util.Map) c.collectAsState(client.serverStatusFlow).getValue()).values());
        SnapshotMutableState messages = c.collectAsState(client.messageFlow);
        Location here = client.manualPosition != null ? location(client.manualPosition) : (Location) located.getValue();
        int km = ((Number) radius.getValue()).intValue();
        if (here != null) {
            // Stations heard under a wider radius go once it is narrowed.
            float[] metres = new float[1];
            stations.removeIf(s -> {
                Location.distanceBetween(here.getLatitude(), here.getLongitude(), ((ContactItem) s).latitude, ((ContactItem) s).longitude, metres);
                return metres[0] > km * 1000f;
            });
        }
        // A filter sent without a position is sent again once the position is known (the
        // permission is asked here).
        SnapshotMutableState loggedBlind = remember(c, here == null);
        c.sideEffect((kotlin.jvm.functions.Function0) () -> {
            if (!Boolean.TRUE.equals(asked.getValue())) {
                asked.setValue(Boolean.TRUE);
                ask.launch(LOCATION);
            }
            // Once the app exits (its screen may compose once more) the link stays down.
            if (!callsign.isEmpty() && !((android.app.Activity) context).isFinishing()
                    && (client.connectJob == null || !callsign.equals(client.callsign) || km != client.filterRadius
                    || here != null && Boolean.TRUE.equals(loggedBlind.getValue()))) {
                client.filterRadius = km;
                loggedBlind.setValue(here == null);
                client.connect(callsign, AprsClient.passcode(callsign), here == null ? 0.0 : here.getLatitude(), here == null ? 0.0 : here.getLongitude());
            }
            return Unit.INSTANCE;
        });
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 10);
        ComposeComponents.text(callsign.isEmpty() ? StringResources.get(c, ru.galsaza.dmr.R.string.dash_hint_fill_callsign) : "APRS-IS " + callsign + ": " + STATUS[status.ordinal()],
                TypeStyles.body, 0L, null, 0, null, c, 48, 60);
        ComposeWidgets.flowRow(null, Arrangements.spacedBy(8), Arrangements.spacedBy(8), 0, 0, null,
                ComposableLambdas.lambda(-1366309070, new FilterChipsContent((ValueSetter) radius, 0), c), c, 1573296, 57);
        // The heard stations, then the messages newest first: a tap on either addresses the next
        // message to it.
        SurfaceFactory.lazyColumn(androidx.compose.ui.ModifierChain.EMPTY, null, null, false, null, null, null, false,
                new ConfigUiLambda(stations, here, to, text, 0), c, 0, 0);
        SurfaceFactory.lazyColumn(androidx.compose.ui.ModifierChain.EMPTY, null, null, false, null, null, null, false,
                new LazyListContent(messages, to, colors), c, 0, 0);
        ComposeComponents.textField((String) to.getValue(), value -> {
            to.setValue(value);
            return Unit.INSTANCE;
        }, null, "Кому", null, false, false, "Позывной получателя", null, c, 0, 276);
        ComposeComponents.textField((String) text.getValue(), value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        }, null, StringResources.get(c, ru.galsaza.dmr.R.string.sms_message_hint), null, false, false, null, null, c, 0, 276);
        ComposeComponents.button(StringResources.get(c, ru.galsaza.dmr.R.string.sms_send), (ValueProvider) new DispatchLambda(client, (Object) to, (Object) text, 0)::invoke,
                null, status == ConnectionStatus.Online && !((String) to.getValue()).trim().isEmpty() && !((String) text.getValue()).trim().isEmpty(), c, 0, 4);
        c.endNode();
    }

    /** The link's states as the screen names them, in ConnectionStatus order. */
    private static final String[] STATUS = {"выключен", "подключение…", "в сети", "только приём", "ошибка связи"};

    private static Location location(kotlin.Pair position) {
        Location location = new Location("manual");
        location.setLatitude(((Number) position.getFirst()).doubleValue());
        location.setLongitude(((Number) position.getSecond()).doubleValue());
        return location;
    }

    /**
     * More: the themes, the interface mode and icon, expert mode and diagnostics, the PTT and audio
     * panels, then about.
     */
    static void more(MainViewModel viewModel, MutableStateRef aboutSheet, Composer c) {
        ColorPalette colors = ThemeProvider.colors(c);
        SyncRepository settings = viewModel.settings;
        kotlinx.coroutines.CoroutineScope scope = rememberScope(c);
        SnapshotMutableState pending = remember(c, Boolean.FALSE);
        // The diagnostics send's outcome (or that the log is empty), shown under its button.
        SnapshotMutableState diagMessage = remember(c, null);
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 16);
        new MoreScreenContent(colors, scope, viewModel, (yW) c.collectAsState(settings.theme), (yW) pending, 2).invoke(c, 0);
        SnapshotMutableState expert = c.collectAsState(settings.expertMode);
        new MoreScreenContent(colors, scope, viewModel, (yW) expert, (yW) diagMessage, 3).invoke(c, 0);
        if (diagMessage.getValue() != null) {
            ComposeComponents.text((String) diagMessage.getValue(), TypeStyles.body, 0L, null, 0, null, c, 48, 60);
        }
        // An update put off at the prompt is still offered here; its button downloads and installs it.
        ru.galsaza.dmr.billing.UpdateApi$Info update = (ru.galsaza.dmr.billing.UpdateApi$Info) c.collectAsState(viewModel.pendingUpdate).getValue();
        c.startReplaceGroup(update != null ? 1 : 0);
        if (update != null) {
            SnapshotMutableState updateMessage = remember(c, null);
            ComposeComponents.card(androidx.compose.foundation.layout.c.b(androidx.compose.ui.ModifierChain.EMPTY, 1.0f), null, ComposableLambdas.lambda(-1726074260,
                    new ScreenContent2(update, colors, scope, viewModel.container, remember(c, Boolean.FALSE), updateMessage), c), c, 0, 2);
            if (updateMessage.getValue() != null) {
                ComposeComponents.text((String) updateMessage.getValue(), TypeStyles.body, 0L, null, 0, null, c, 48, 60);
            }
        }
        c.endReplaceGroup();
        // In a group of their own: the update card's group beside them shares their inner keys.
        c.startReplaceGroup(9);
        settingsPanels(viewModel.container, colors, scope, expert, c);
        c.endReplaceGroup();
        // Choosing the PoC layout asks for its notice.
        pocNotice(colors, pending, c);
        ComposeComponents.button(StringResources.get(c, ru.galsaza.dmr.R.string.more_about), () -> {
            aboutSheet.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, c, 0, 12);
        c.endNode();
    }

    /**
     * The settings panels: PTT and keys, then audio and haptics, each showing the stored settings.
     * The volume-key PTT row shows in expert mode. The panel's two requests are met here: the
     * system's accessibility settings are opened, and the how-to notice is shown.
     */
    private static void settingsPanels(PttController controller, ColorPalette colors, kotlinx.coroutines.CoroutineScope scope,
            SnapshotMutableState expert, Composer c) {
        SyncRepository settings = controller.repository;
        SnapshotMutableState openKeys = remember(c, Boolean.FALSE);
        SnapshotMutableState howTo = remember(c, Boolean.FALSE);
        android.content.Context context = (android.content.Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        // Read here, not only in the effect, so that the panel's request recomposes and the effect runs.
        boolean openRequested = Boolean.TRUE.equals(openKeys.getValue());
        c.sideEffect((kotlin.jvm.functions.Function0) () -> {
            if (openRequested) {
                openKeys.setValue(Boolean.FALSE);
                context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
            }
            return Unit.INSTANCE;
        });
        // Each panel in its own group: their buttons share keys, so a button that shows up in one
        // would otherwise take over the next one's remembered handler.
        c.startReplaceGroup(1);
        new PttSettingsContent(colors, scope, controller, c.collectAsState(settings.pttKeyCode), c.collectAsState(settings.holdToTalk),
                c.collectAsState(settings.channelUpKey), c.collectAsState(settings.channelDownKey), c.collectAsState(settings.selectKey),
                c.collectAsState(settings.muteKey), c.collectAsState(settings.hardwareKeysEnabled), openKeys,
                c.collectAsState(settings.hapticEnabled), c.collectAsState(settings.wakeLockEnabled), c.collectAsState(settings.rxWake),
                c.collectAsState(settings.txTimeout), c.collectAsState(settings.valueSource), expert,
                c.collectAsState(settings.volumeKeysEnabled), c.collectAsState(settings.uiMode), howTo).invoke(c, 0);
        c.endReplaceGroup();
        c.startReplaceGroup(2);
        new MoreSettingsContent(scope, controller, c.collectAsState(settings.micGain), colors, c.collectAsState(settings.rxVolume),
                c.collectAsState(settings.hostFlow), c.collectAsState(settings.headsetAudio), c.collectAsState(settings.rxBoost),
                c.collectAsState(settings.userFlow), c.collectAsState(settings.hapticEnabled), c.collectAsState(settings.hapticStrength),
                c.collectAsState(settings.hapticLength)).invoke(c, 0);
        c.endReplaceGroup();
        pocNotice(colors, howTo, c);
        // While a key assignment waits for its key, its prompt shows; cancelling ends the capture.
        boolean capturing = Boolean.TRUE.equals(c.collectAsState(controller.keyCapture).getValue());
        c.startReplaceGroup(capturing ? 4 : 3);
        if (capturing) {
            RadioUtils.PttAssignDialog(null, () -> {
                controller.keyCapture.setValue(false);
                return Unit.INSTANCE;
            }, (ComposerHandle) c, 0);
        }
        c.endReplaceGroup();
    }

    /** The PoC layout's notice while state is set; closing it clears state. */
    private static void pocNotice(ColorPalette colors, SnapshotMutableState state, Composer c) {
        c.startReplaceGroup(Boolean.TRUE.equals(state.getValue()) ? 6 : 5);
        if (Boolean.TRUE.equals(state.getValue())) {
            ComposeComponents.bottomSheet((ValueProvider) () -> {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, ComposableLambdas.lambda(-776119707, new SettingsPanelContent(colors, state, 2), c), c, 54);
        }
        c.endReplaceGroup();
    }

    /** The server wizard: a new server's editor, back to the servers once saved or left. */
    static void wizard(PttController controller, ValueProvider done, Composer c) {
        SnapshotMutableState selected = remember(c, null);
        SnapshotMutableState editing = remember(c, Boolean.TRUE);
        SnapshotMutableState servers = c.collectAsState(controller.repository.servers);
        boolean licensed = ((Entitlement) c.collectAsState(controller.license.getLicenseStatus()).getValue()).isPaidSource();
        // On the controller's scope: the wizard leaves as soon as it saves, which would cancel the write.
        ValueCallback save = new SaveServerAction(controller, selected, servers, controller.scope, editing);
        ServerScreensKt.serverEditDialog(null, licensed, done, server -> {
            save.invoke(server);
            done.invoke();
            return Unit.INSTANCE;
        }, (Boolean) c.collectAsState(controller.repository.expertMode).getValue(), c, 0);
    }
}
