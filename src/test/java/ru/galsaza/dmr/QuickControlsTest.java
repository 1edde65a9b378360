package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.TextView;
import app.core.SyncRepository;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.quick.ConnectTileService;
import ru.galsaza.dmr.service.DmrService;
import ru.galsaza.dmr.quick.DmrWidget;
import ru.galsaza.dmr.testsrv.DmrMasterServer;

/** The quick-settings tile and the home-screen widget connect and disconnect the selected server. */
@RunWith(AppTestRunner.class)
public class QuickControlsTest {
    private final DmrMasterServer master = new DmrMasterServer("s3cret");

    @After
    public void tearDown() {
        TestStore.drain(RuntimeEnvironment.getApplication());
        master.stop();
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            settle();
        }
    }

    /** The app started with one server, saved and selected in its store, on the master on loopback. */
    private StackDmrApp startWithServer() throws Exception {
        master.start(0);
        StackDmrApp app = (StackDmrApp) RuntimeEnvironment.getApplication();
        SyncRepository store = app.getContainer().repository;
        Server server = new Server(UUID.randomUUID().toString(), "Quick", ServerType.HBLINK, "127.0.0.1",
                master.getPort(), "R0QCK", 2507777, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.saveServers(List.of(server), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.selectServer(server.serverId, c));
        waitFor("selected server", () -> server.equals(app.getContainer().selectedServer.getValue()));
        return app;
    }

    @Test
    public void tileConnectsAndDisconnectsTheSelectedServer() throws Exception {
        startWithServer();
        ConnectTileService service = Robolectric.buildService(ConnectTileService.class).create().get();
        service.onStartListening();
        Tile tile = service.getQsTile();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        assertEquals("Quick", String.valueOf(tile.getLabel()));
        service.onClick();
        waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2507777))
                && "В сети".equals(String.valueOf(tile.getSubtitle())));
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        // With the app closed the tile starts the service that keeps the link, and stops it after.
        Intent started = shadowOf(service.getApplication()).peekNextStartedService();
        assertEquals(DmrService.class.getName(), started.getComponent().getClassName());
        while (shadowOf(service.getApplication()).getNextStoppedService() != null) { }
        // A handset's dial steps to the next server: the link moves there, and the service stays,
        // with the screen open too.
        StackDmrApp dmrApp = (StackDmrApp) service.getApplication();
        Robolectric.buildActivity(RadioActivity.class).setup();
        settle();
        Thread.sleep(1000);
        while (shadowOf(service.getApplication()).getNextStoppedService() != null) { }
        Server next = new Server(UUID.randomUUID().toString(), "Next", ServerType.HBLINK, "127.0.0.1",
                master.getPort(), "R0QCK", 2507778, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800);
        List<Server> both = List.of(dmrApp.getContainer().repository.servers.getValue().get(0), next);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dmrApp.getContainer().repository.saveServers(both, c));
        dmrApp.sendBroadcast(new Intent("com.meigsmart.meigkeyaccessibility.onkeyevent").putExtra("keycode", 292));
        waitFor("next server", () -> master.connectedPeers().equals(Collections.singleton(2507778)));
        Thread.sleep(1000);
        assertEquals(null, shadowOf(service.getApplication()).getNextStoppedService());
        service.onClick();
        waitFor("logout", () -> master.connectedPeers().isEmpty() && tile.getState() == Tile.STATE_INACTIVE);
        waitFor("service stopped", () -> shadowOf(service.getApplication()).getNextStoppedService() != null);
        // A server that fails at once, tapped again within the 2 s its link holds back a retry:
        // the link does not move, so no service is started that nothing would stop.
        Server bad = new Server(UUID.randomUUID().toString(), "Bad", ServerType.HBLINK, "bad host",
                master.getPort(), "R0QCK", 2507779, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dmrApp.getContainer().repository.saveServers(List.of(next, bad), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dmrApp.getContainer().repository.selectServer(bad.serverId, c));
        waitFor("bad server", () -> bad.equals(dmrApp.getContainer().selectedServer.getValue()));
        service.onClick();
        waitFor("error", () -> dmrApp.getContainer().primaryRadio.connectionState.getValue() instanceof app.core.ConnectionError);
        while (shadowOf(service.getApplication()).getNextStartedService() != null) { }
        service.onClick();
        Thread.sleep(1000);
        settle();
        assertEquals(null, shadowOf(service.getApplication()).getNextStartedService());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dmrApp.getContainer().repository.selectServer(next.serverId, c));
        // A blocked device stays offline: the tile does not link it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dmrApp.getContainer().repository.storeValueWithTime("blocked", 0L, c));
        waitFor("blocked", () -> "blocked".equals(dmrApp.getContainer().repository.licenseState.getValue()));
        Object before = dmrApp.getContainer().primaryRadio.connectionState.getValue();
        service.onClick();
        Thread.sleep(1000);
        assertEquals(before, dmrApp.getContainer().primaryRadio.connectionState.getValue());
        service.onStopListening();
    }

    @Test
    public void widgetShowsTheLinkAndItsToggleConnects() throws Exception {
        StackDmrApp app = startWithServer();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(DmrWidget.class, R.layout.widget_dmr);
        assertEquals("Не подключено", text(widgets, id, R.id.w_line));
        Intent toggle = new Intent(app, DmrWidget.class).setAction("ru.galsaza.dmr.WIDGET_TOGGLE");
        app.sendBroadcast(toggle);
        waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2507777))
                && "В сети".equals(text(widgets, id, R.id.w_line)));
        assertEquals("Quick", text(widgets, id, R.id.w_title));
        assertEquals("Отключить", text(widgets, id, R.id.w_conn));
        app.sendBroadcast(toggle);
        waitFor("logout", () -> master.connectedPeers().isEmpty() && "Подключить".equals(text(widgets, id, R.id.w_conn)));
    }

    private static String text(ShadowAppWidgetManager widgets, int id, int view) {
        View root = widgets.getViewFor(id);
        return String.valueOf(((TextView) root.findViewById(view)).getText());
    }
}
