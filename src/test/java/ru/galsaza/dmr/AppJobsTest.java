package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.startup.InitializationProvider;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import app.core.ComposeHostView;
import app.core.Recomposer;
import app.core.SyncRepository;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import app.core.CrashReporter;
import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;
import ru.galsaza.dmr.service.DmrService;
import ru.rustore.sdk.pushclient.host.StorePushHost;
import ru.galsaza.dmr.testsrv.DmrMasterServer;
import ru.ok.tracer.CrashUploadHost;

/** The app as a user drives it: from the start, through the screens, against a master on loopback. */
@RunWith(AppTestRunner.class)
public class AppJobsTest {
    private final DmrMasterServer master = new DmrMasterServer("s3cret");
    private RadioActivity activity;

    @After
    public void tearDown() {
        TestStore.drain(RuntimeEnvironment.getApplication());
        master.stop();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private void start() {
        TestStore.clear(RuntimeEnvironment.getApplication());
        // Android creates the manifest's providers at the start; Robolectric only on first use.
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        settle();
        click("Позже");
    }

    private LayoutNode root() {
        return ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
    }

    private List<String> texts() {
        return NodeTree.texts(root());
    }

    private boolean shows(String part) {
        return texts().stream().anyMatch(text -> text.contains(part));
    }

    private void click(String label) {
        assertTrue(label, NodeTree.click(root(), label));
        settle();
    }

    private void type(String field, String value) {
        assertTrue(field, NodeTree.setText(root(), field, value));
        settle();
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Recomposer.runRecompose();
        }
    }

    private void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what + ": " + texts(), System.currentTimeMillis() < end);
            settle();
        }
    }

    // Job: a server added through the form is saved and shown on the air screen; connect logs in
    // on the master and starts the service, PTT talks to the parrot and the journal keeps the calls,
    // disconnect leaves the master.
    @Test
    public void addedServerConnectsToTheMasterAndDisconnects() throws Exception {
        master.start(0);
        start();
        assertTrue(texts().contains("Серверов пока нет"));
        click("Добавить сервер");
        click("HBlink");
        type("Название", "Test");
        type("Позывной", "R0TST");
        type("DMR ID", "2501234");
        type("Адрес", "127.0.0.1");
        type("Порт", String.valueOf(master.getPort()));
        type("Пароль мастера", "s3cret");
        click("Сохранить");
        waitFor("saved server", () -> texts().contains("Test · HBlink"));
        click("Подключиться");
        waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2501234)) && texts().contains("Отключиться"));
        // While linked the service keeps the radio in the foreground, with its notification.
        waitFor("service", () -> shadowOf(activity.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DmrService.class.getName(), service.getComponent().getClassName());
        DmrService running = Robolectric.buildService(DmrService.class, service).create().startCommand(0, 1).get();
        settle();
        assertNotNull(shadowOf(running).getLastForegroundNotification());
        // A group call nobody answers: once PTT is released our own over is no longer the live call.
        assertTrue(NodeTree.touch(root(), "Кнопка передачи", true));
        waitFor("own over", () -> shows("Вы в эфире"));
        assertTrue(NodeTree.touch(root(), "Кнопка передачи", false));
        waitFor("idle", () -> shows("Последний вызов: R0TST") && !shows("Говорит"));
        // A private call to the parrot: held PTT transmits, the echo comes back from 9990, and the
        // journal holds the call out and the call in.
        click("Частный");
        type("DMR ID абонента", "9990");
        assertTrue(NodeTree.touch(root(), "Кнопка передачи", true));
        waitFor("transmitting", () -> shows("Вы → ID 9990"));
        Thread.sleep(2500); // the journal hides calls shorter than two seconds
        assertTrue(NodeTree.touch(root(), "Кнопка передачи", false));
        waitFor("echo", () -> shows("абоненту 2501234"));
        // Ending the link while the echo is heard ends the call: no frame still on its way brings
        // the caller back on the card.
        Thread.sleep(2200);
        click("Отключиться");
        waitFor("RPTCL", () -> master.connectedPeers().isEmpty());
        Thread.sleep(400);
        settle();
        assertFalse(texts().toString(), shows("Говорит"));
        click("Журнал");
        // Newest first: the echo above our call to the parrot.
        waitFor("journal", () -> String.join("\n", texts()).indexOf("входящий от 9990") >= 0
                && String.join("\n", texts()).indexOf("входящий от 9990") < String.join("\n", texts()).indexOf("исходящий"));
        // A private call from a station heard by its name names no id to call back: its row
        // leaves the target as it is, not our own id.
        SyncRepository repository = ((StackDmrApp) activity.getApplication()).getContainer().repository;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> repository.addCallLog(
                new CallLogEntry(System.currentTimeMillis(), "Test", "R1ABC", null, false, repository.servers.getValue().get(0).serverId, 2501234, false, 3), c));
        waitFor("named caller", () -> shows("входящий от R1ABC"));
        click("R1ABC → ID 2501234");
        assertTrue(texts().toString(), shows("входящий от R1ABC"));
        click("Эфир");
        click("Подключиться");
        waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2501234)) && texts().contains("Отключиться"));
        // Ending the link during an over ends the over: the microphone is off, not left to go on
        // the air at the next connect.
        assertTrue(NodeTree.touch(root(), "Кнопка передачи", true));
        waitFor("transmitting", () -> shows("Вы в эфире"));
        click("Отключиться");
        waitFor("RPTCL", () -> master.connectedPeers().isEmpty());
        assertFalse(((StackDmrApp) activity.getApplication()).getContainer().primaryRadio.audioRouter.recording);
        assertTrue(NodeTree.touch(root(), "Кнопка передачи", false));
    }

    // A server picked on the air screen, or stepped to on a handset's dial, while the link still
    // logs in on a silent one: the link leaves the silent server and logs in on the new one.
    @Test
    public void serverPickedOrSteppedToWhileLoggingInTakesTheLink() throws Exception {
        master.start(0);
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            start();
            SyncRepository store = ((StackDmrApp) activity.getApplication()).getContainer().repository;
            Server quiet = new Server(UUID.randomUUID().toString(), "Silent", ServerType.HBLINK, "127.0.0.1",
                    silent.getLocalPort(), "R0TST", 2504444, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800);
            Server test = new Server(UUID.randomUUID().toString(), "Test", ServerType.HBLINK, "127.0.0.1",
                    master.getPort(), "R0TST", 2501234, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.saveServers(List.of(quiet, test), c));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.selectServer(quiet.serverId, c));
            waitFor("servers", () -> shows("Silent · HBlink"));
            click("Подключиться");
            waitFor("logging in", () -> shows("Вход…"));
            click("Silent · HBlink R0TST · ID 2504444 · Вход…");
            click("Test · HBlink");
            waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2501234)));
            // A handset's dial stepping on from the silent server moves the link the same way.
            waitFor("connected", () -> shows("Отключиться"));
            click("Отключиться");
            waitFor("RPTCL", () -> master.connectedPeers().isEmpty());
            // The disconnect repeats RPTCL 120 and 240 ms later; a login on this master before
            // those copies are out is dropped by them (a known fault that this job does not touch).
            Thread.sleep(400);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.selectServer(quiet.serverId, c));
            waitFor("silent server", () -> shows("Silent · HBlink"));
            click("Подключиться");
            waitFor("logging in", () -> shows("Вход…"));
            activity.sendBroadcast(new Intent("com.meigsmart.meigkeyaccessibility.onkeyevent").putExtra("keycode", 292));
            waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2501234)));
            // A server picked on the servers screen takes the link, even when the screen is left at once.
            click("Меню");
            click("Серверы");
            NodeTree.click(root(), NodeTree.clickableLabels(root()).stream().filter(l -> l.startsWith("Silent. HBlink")).findFirst().get());
            ShadowLooper.idleMainLooper();
            click("Эфир");
            waitFor("link leaves", () -> master.connectedPeers().isEmpty());
        }
    }

    // Job: at the start the crash reporter takes uncaught exceptions and the push client
    // subscribes to the news topic at the store's push host.
    @Test
    public void startInstallsCrashReporterAndSubscribesToNews() throws Exception {
        start();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        // A crash on a worker thread reaches the reporter's upload host with its stack trace.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("test crash");
        });
        worker.start();
        worker.join();
        String trace = "";
        for (CrashUploadHost.Upload upload : CrashUploadHost.INSTANCE.getUploads()) {
            byte[] stack = upload.getParts().get("stackTrace").getSecond();
            trace += new String(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(stack)).readAllBytes(), "UTF-8");
        }
        assertTrue(trace, trace.contains("IllegalStateException: test crash"));
        waitFor("news topic", () -> StorePushHost.INSTANCE.topics(activity.getPackageName()).contains("news"));
    }

    // The battery prompt's Разрешить asks the system; a device with neither of its settings screens
    // (a TV box) keeps running, and the prompt is gone.
    @Test
    public void batteryPromptAllowedWithoutTheSettingsScreens() {
        TestStore.clear(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        settle();
        shadowOf(activity.getApplication()).checkActivities(true);
        click("Разрешить");
        assertFalse(texts().toString(), shows("Работа в фоне"));
    }

    // Job: each tab and menu route shows its screen.
    @Test
    public void tabsAndMenuRoutesShowTheirScreens() {
        start();
        String[][] routes = {{"Журнал", "Экспорт журнала"}, {"Контакты", "Абоненты"}, {"Хотспот", "Цветовой код"},
                {"Меню", "О приложении"}, {"APRS", "30 км"}, {"Меню", "Выход"}, {"Ещё", "Диагностика"}};
        for (String[] route : routes) {
            click(route[0]);
            assertTrue(route[0] + ": " + texts(), texts().contains(route[1]));
        }
    }
    // Back closes an open menu or sheet first; once they are gone, Back leaves the tab for the air screen.
    @Test
    public void backClosesTheSheetBeforeTheTab() {
        start();
        click("Журнал");
        click("Меню");
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(texts().toString(), !shows("О приложении") && shows("Экспорт журнала"));
        click("Меню");
        click("О приложении");
        assertTrue(texts().toString(), shows("Понятно"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(!activity.isFinishing() && !shows("Понятно") && shows("Экспорт журнала"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(texts().toString(), !activity.isFinishing() && !shows("Экспорт журнала"));
    }
}
