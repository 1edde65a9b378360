package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.PreferenceKeys;
import app.core.PttController;
import app.core.Recomposer;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.quick.DmrWidget;
import ru.galsaza.dmr.service.DmrService;
import ru.galsaza.dmr.testsrv.DmrMasterServer;

/** The foreground service the app starts with the link: its wake lock, widget PTT and media-button PTT. */
@RunWith(AppTestRunner.class)
public class ServiceTest {
    private final DmrMasterServer master = new DmrMasterServer("s3cret");
    private RadioActivity activity;

    @After
    public void tearDown() {
        TestStore.drain(RuntimeEnvironment.getApplication());
        master.stop();
    }

    private LayoutNode root() {
        return ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
    }

    private boolean shows(String part) {
        return NodeTree.texts(root()).stream().anyMatch(text -> text.contains(part));
    }

    private void click(String label) {
        assertTrue(label, NodeTree.click(root(), label));
        settle();
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Recomposer.runRecompose();
        }
    }

    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what + ": " + NodeTree.texts(root()), System.currentTimeMillis() < end);
            settle();
        }
    }

    /** The app with a server saved in its store, linked to the parrot; returns the service the app started. */
    private ServiceController<DmrService> linkToParrot(int pttKey) throws Exception {
        master.start(0);
        TestStore.clear(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        settle();
        click("Позже");
        SyncRepository store = ((StackDmrApp) activity.getApplication()).getContainer().repository;
        Server server = new Server(UUID.randomUUID().toString(), "Svc", ServerType.HBLINK, "127.0.0.1",
                master.getPort(), "R0SVC", 2508888, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.saveServers(List.of(server), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.set(PreferenceKeys.PTT_KEY, pttKey, c));
        waitFor("saved server", () -> shows("Svc · HBlink"));
        shadowOf(activity.getApplication()).clearStartedServices();
        click("Подключиться");
        waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2508888)) && shows("Отключиться"));
        click("Частный");
        assertTrue(NodeTree.setText(root(), "DMR ID абонента", "9990"));
        settle();
        // The app records the setting, then starts the service.
        waitFor("service started", () -> !shadowOf(activity.getApplication()).getAllStartedServices().isEmpty());
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DmrService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(DmrService.class, started).create().startCommand(0, 1);
    }

    // Job: the service holds its wake lock while it runs; the widget's PTT sends to the parrot and a
    // second press ends the call, which the parrot plays back; the lock goes when the service stops.
    @Test
    public void widgetPttTalksWhileTheServiceHoldsItsWakeLock() throws Exception {
        ServiceController<DmrService> service = linkToParrot(0);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock != null && lock.isHeld());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        Intent ptt = new Intent(activity, DmrService.class).setAction("ru.galsaza.dmr.WIDGET_PTT");
        service.withIntent(ptt).startCommand(0, 2);
        waitFor("transmitting", () -> shows("Вы → ID 9990"));
        // While it sends, the placed widget's PTT button is the one that goes to the service.
        Thread.sleep(500);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        int id = widgets.createWidget(DmrWidget.class, R.layout.widget_dmr);
        shadowOf(activity.getApplication()).clearStartedServices();
        assertTrue(widgets.getViewFor(id).findViewById(R.id.w_ptt).performClick());
        Intent press = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("ru.galsaza.dmr.WIDGET_PTT", press.getAction());
        service.withIntent(press).startCommand(0, 3);
        waitFor("released", () -> !shows("Вы → ID 9990"));
        waitFor("echo", () -> shows("абоненту 2508888"));
        service.destroy();
        assertFalse(lock.isHeld());
    }

    // Job: with a headset key set as PTT, the media-button intent the system sends to the service
    // talks while the key is held.
    @Test
    public void mediaButtonTalksWhileHeld() throws Exception {
        ServiceController<DmrService> service = linkToParrot(KeyEvent.KEYCODE_HEADSETHOOK);
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(activity, DmrService.class);
        service.withIntent(new Intent(button).putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK))).startCommand(0, 2);
        waitFor("transmitting", () -> shows("Вы → ID 9990"));
        Thread.sleep(500);
        service.withIntent(new Intent(button).putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))).startCommand(0, 3);
        waitFor("released", () -> !shows("Вы → ID 9990"));
        waitFor("echo", () -> shows("абоненту 2508888"));
        // The link is still up, so the service that keeps it runs on.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        // Exit lets the media buttons go; the app opened again takes them back.
        PttController container = ((StackDmrApp) activity.getApplication()).getContainer();
        java.lang.reflect.Field field = app.core.PendingAction.class.getDeclaredField("session");
        field.setAccessible(true);
        MediaSession session = (MediaSession) field.get(container.pendingAction);
        assertTrue(session.isActive());
        click("Меню");
        click("Выход");
        click("Выход");
        waitFor("buttons let go", () -> !session.isActive());
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        assertTrue(session.isActive());
    }
}
