package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.Recomposer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.DmrMasterServer;
import ru.galsaza.dmr.testsrv.RewindServer;
import ru.galsaza.dmr.testsrv.NxdnReflector;
import ru.galsaza.dmr.testsrv.P25Reflector;
import ru.galsaza.dmr.testsrv.Reflector;
import ru.galsaza.dmr.testsrv.YsfReflector;

@RunWith(AppTestRunner.class)
public class NetworksTest {
    private ActivityController<RadioActivity> controller;
    private RadioActivity activity;

    @After
    public void drainStore() {
        TestStore.drain(RuntimeEnvironment.getApplication());
    }

    private void start() {
        start(null);
    }

    private void start(Intent intent) {
        TestStore.clear(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        controller = Robolectric.buildActivity(RadioActivity.class, intent).setup();
        activity = controller.get();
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

    // Job: a BrandMeister server added through the form links over Rewind: the master sees the
    // authenticated radio, the air screen shows it online, and disconnect leaves the master.
    @Test
    public void brandmeisterServerLinksOverRewind() throws Exception {
        RewindServer master = new RewindServer("passphrase1");
        // Rewind always goes to the master's fixed port; the form's port is not used for it.
        master.start(RewindServer.PORT);
        try {
            start();
            click("Добавить сервер");
            click("BrandMeister");
            type("Название", "BM");
            type("Позывной", "R0TST");
            // A hotspot's id with its ESSID: the radio id logs in, as the connection test sends it.
            type("DMR ID", "250123405");
            type("Адрес", "127.0.0.1");
            type("Пароль хотспота", "passphrase1");
            click("Сохранить");
            waitFor("saved server", () -> texts().contains("BM · BM TS2"));
            click("Подключиться");
            waitFor("login", () -> master.loggedIn().equals(Collections.singleton(2501234)) && shows("ID 250123405 · В сети"));
            // Our own over stays on the card as ours.
            assertTrue(NodeTree.touch(root(), "Кнопка передачи", true));
            waitFor("own over", () -> shows("Вы в эфире"));
            assertTrue(NodeTree.touch(root(), "Кнопка передачи", false));
            waitFor("idle", () -> shows("Последний вызов: R0TST"));
            click("Отключиться");
            waitFor("logout", () -> master.loggedIn().isEmpty());
            // A login to a master that has gone quiet, cancelled, ends without an error.
            master.stop();
            Thread.sleep(500);
            click("Подключиться");
            waitFor("logging in", () -> shows("Вход…"));
            click("Отменить подключение");
            waitFor("cancelled", () -> shows("Не подключено"));
            Thread.sleep(500);
            settle();
            assertTrue(texts().toString(), shows("Не подключено"));
        } finally {
            master.stop();
        }
    }

    // A quick talkgroup chip for the group the field already holds links it again, as after an unlink.
    @Test
    public void quickChipLinksTheHeldGroupAgain() throws Exception {
        RewindServer master = new RewindServer("passphrase1");
        master.start(RewindServer.PORT);
        try {
            start();
            ru.galsaza.dmr.data.Server bm = new ru.galsaza.dmr.data.Server("bm", "BM", ru.galsaza.dmr.data.ServerType.BRANDMEISTER, "127.0.0.1", 62031, "R0TST", 2501234, "",
                    "passphrase1", 91, 0, Collections.emptyList(), 1, 1, 0, "TS1_1=91", -1, false, true, 438800000, Collections.singletonList("A"), "A", Collections.emptyMap(), "");
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ((StackDmrApp) RuntimeEnvironment.getApplication()).getContainer().repository.saveServers(Collections.singletonList(bm), c));
            waitFor("saved server", () -> shows("BM · BM TS1"));
            click("Подключиться");
            waitFor("TG 91", () -> master.subscriptionsOf(2501234).contains(91) && shows("Отключиться"));
            // A keep-alive that cannot be sent for a moment leaves the link up.
            app.core.RewindClient link = ((StackDmrApp) RuntimeEnvironment.getApplication()).getContainer().primaryRadio.brandmeisterLink;
            java.net.InetSocketAddress route = link.remoteAddress;
            link.remoteAddress = new java.net.InetSocketAddress(route.getAddress(), 0);
            Thread.sleep(5500);
            link.remoteAddress = route;
            assertTrue(link.state.getValue() instanceof app.core.ConnectedState);
            click("Отключить (4000)");
            waitFor("unlinked", () -> master.subscriptionsOf(2501234).isEmpty());
            click("Группа 91");
            waitFor("TG 91 again", () -> master.subscriptionsOf(2501234).contains(91));
            // The chip's edit of the server runs on the screen's thread: it ends before the test does.
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                settle();
            }
        } finally {
            master.stop();
        }
    }

    // Job: an XLX server logs in with the default password and links its module; a module picked
    // on air is asked for on the same link, which stays up.
    @Test
    public void xlxServerLinksItsModuleAndSwitchesOnTheLink() throws Exception {
        DmrMasterServer master = new DmrMasterServer("passw0rd");
        master.start(0);
        try {
            start();
            click("Добавить сервер");
            click("XLX");
            type("Название", "XL");
            type("Позывной", "R0TST");
            type("DMR ID", "2501234");
            type("Адрес", "127.0.0.1");
            type("Порт", String.valueOf(master.getPort()));
            click("Сохранить");
            click("Эфир");
            waitFor("saved server", () -> shows("Подключиться"));
            click("Подключиться");
            waitFor("module A", () -> master.connectedPeers().equals(Collections.singleton(2501234)) && linkRequests(master, 4001) > 0);
            click("A");
            click("D");
            waitFor("module D", () -> linkRequests(master, 4004) > 0 && shows("XLX D"));
            Thread.sleep(1500);
            assertTrue(texts().toString(), master.connectedPeers().equals(Collections.singleton(2501234)) && shows("В сети"));
        } finally {
            master.stop();
        }
    }

    // Job: a talkgroup typed on air is linked once the typing pauses, not at each key, and the
    // server's own group is linked once at connect.
    @Test
    public void typedTalkgroupIsLinkedOnce() throws Exception {
        DmrMasterServer master = new DmrMasterServer("s3cret");
        master.start(0);
        try {
            start();
            click("Добавить сервер");
            click("HBlink");
            type("Название", "Test");
            type("Позывной", "R0TST");
            type("DMR ID", "2501234");
            type("Адрес", "127.0.0.1");
            type("Порт", String.valueOf(master.getPort()));
            type("Пароль мастера", "s3cret");
            click("Сохранить");
            click("Эфир");
            waitFor("saved server", () -> shows("Подключиться"));
            click("Подключиться");
            waitFor("TG 9", () -> master.connectedPeers().equals(Collections.singleton(2501234)) && linkRequests(master, 9) > 0);
            type("Разговорная группа", "2");
            type("Разговорная группа", "25");
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS); // the typing pause passes
            waitFor("TG 25", () -> linkRequests(master, 25) > 0);
            // Typed again, the same group is linked again (a master drops dynamic groups).
            type("Разговорная группа", "");
            type("Разговорная группа", "25");
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
            // 9 linked once at connect, 25 twice (each a header and a terminator), 2 never.
            waitFor("TG 25 again", () -> linkRequests(master, 9) == 2 && linkRequests(master, 25) == 4);
            // Back on air from another tab, the field links nothing.
            click("Журнал");
            click("Эфир");
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
            // A second more, no more links, with the app's own work (its settings edits) running.
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                settle();
            }
            assertEquals(4, linkRequests(master, 25));
            assertEquals(2, linkRequests(master, 9));
            assertEquals(0, linkRequests(master, 2));
        } finally {
            master.stop();
        }
    }

    /** Module link requests the master got: data frames to the module's number. */
    private static long linkRequests(DmrMasterServer master, int module) {
        return master.dataFrames().stream().filter(f -> ((f[8] & 0xFF) << 16 | (f[9] & 0xFF) << 8 | (f[10] & 0xFF)) == module).count();
    }

    // Reflector types come in through a shared link (the new-server form offers only the DMR
    // types): the import prompt saves the server, connect links on the reflector, disconnect unlinks.
    // The link comes to the open servers screen, or with a cold start of the app (no server yet).
    // Its nine-digit id carries the ESSID in its last two digits.
    private void importConnectAndDisconnect(String type, Reflector reflector, boolean coldStart, DatagramSocket station) throws Exception {
        reflector.start(0);
        try {
            if (station != null) {
                byte[] poll = (type.equals("ysf") ? "YSFPSTATION   " : "\u00f0STATION   ").getBytes("ISO-8859-1");
                station.send(new DatagramPacket(poll, poll.length, new InetSocketAddress("127.0.0.1", reflector.getPort())));
            }
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("{\"v\":1,\"n\":\"Refl\",\"t\":\"" + type
                    + "\",\"h\":\"127.0.0.1\",\"p\":" + reflector.getPort() + ",\"cs\":\"R0TST\",\"id\":250123405}"));
            if (coldStart) {
                start(link);
            } else {
                start();
                click("Меню");
                click("Серверы");
                controller.newIntent(link);
            }
            waitFor("import prompt", () -> shows("Refl · "));
            if (type.equals("nxdn")) {
                // An NXDN id is 16 bits: the prompt asks for one in place of the link's DMR id.
                type("NXDN ID", "12345");
            }
            click("Сохранить");
            click("Эфир");
            waitFor("saved server", () -> shows("Подключиться"));
            ru.galsaza.dmr.data.Server saved = ((StackDmrApp) RuntimeEnvironment.getApplication()).getContainer().repository.servers.getValue().get(0);
            assertEquals(type.equals("nxdn") ? "12345/-1" : "2501234/5", saved.dmrId + "/" + saved.essid);
            if (type.equals("p25")) {
                // Typed again in the editor with its ESSID, the id still goes out as the radio id.
                click("Меню");
                click("Серверы");
                click("Изменить сервер");
                type("P25 ID", "250123405");
                click("Сохранить");
                click("Эфир");
            }
            click("Подключиться");
            waitFor("link", () -> reflector.linkedCallsigns().contains("R0TST") && shows("· В сети"));
            if (station != null && type.equals("ysf")) {
                // Another station calls on DG-ID 9: a header, voice long enough to be journalled
                // among the calls that are not short, and a terminator.
                for (int i = 0; i < 34; i++) {
                    byte[] body = i == 0 ? app.core.FecDecoder.encodeHeader(0, 9, "R1ABC") : i == 33 ? app.core.FecDecoder.encodeHeader(2, 9, "R1ABC")
                            : app.core.FecDecoder.encodeVoiceFrames(Collections.emptyList(), 0, 6, 9, "R1ABC");
                    byte[] frame = java.util.Arrays.copyOf(("YSFDSTATION   R1ABC     ALL       ").getBytes("ISO-8859-1"), 155);
                    System.arraycopy(body, 0, frame, 35, 120);
                    station.send(new DatagramPacket(frame, frame.length, new InetSocketAddress("127.0.0.1", reflector.getPort())));
                    Thread.sleep(80);
                }
                waitFor("heard call", () -> shows("R1ABC"));
            }
            // An over goes to the server's own target: a YSF server imported without one is on DG-ID 0.
            assertTrue(NodeTree.touch(root(), "Кнопка передачи", true));
            waitFor("over", () -> shows("Вы в эфире"));
            if (coldStart) {
                // Turning the phone with the button held ends the over, and the link the app
                // started with is not offered again; the landscape screen has its own button.
                RuntimeEnvironment.setQualifiers("+land");
                controller.recreate();
                activity = controller.get();
                settle();
                assertEquals(null, ((StackDmrApp) RuntimeEnvironment.getApplication()).getContainer().pendingLink.getValue());
                assertTrue(texts().toString(), shows("Кнопка передачи"));
            } else {
                assertTrue(NodeTree.touch(root(), "Кнопка передачи", false));
            }
            waitFor("over ends", () -> shows("Последний вызов: R0TST") && !shows("DG-ID 9"));
            // The microphone here is not paced, so the over's frames may still be on their way; the
            // reflector reads them before the unlink, which a full receive buffer would drop.
            Thread.sleep(1000);
            click("Отключиться");
            waitFor("unlink", () -> !reflector.linkedCallsigns().contains("R0TST"));
            for (int round = 0; type.equals("ysf") && round < 20; round++) {
                // Taps on Подключиться quicker than the screen changes still end linked.
                for (int tap = 0; tap < 7; tap++) NodeTree.click(root(), "Подключиться");
                waitFor("link", () -> shows("· В сети"));
                click("Отключиться");
                waitFor("unlink", () -> !reflector.linkedCallsigns().contains("R0TST"));
            }
        } finally {
            reflector.stop();
        }
    }

    // Job: a server imported from a link is tested at once (login, key, config); its row on the
    // servers screen shows the master online with the login time, or the error when the master
    // refuses the password.
    @Test
    public void importedServersAreTestedOnTheServersScreen() throws Exception {
        DmrMasterServer master = new DmrMasterServer("s3cret");
        master.start(0);
        try {
            start();
            click("Меню");
            click("Серверы");
            String[][] links = {{"Good", "s3cret"}, {"Bad", "wrong"}};
            for (String[] server : links) {
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("{\"v\":1,\"n\":\"" + server[0] + "\",\"t\":\"hblink\",\"h\":\"127.0.0.1\",\"p\":"
                        + master.getPort() + ",\"pw\":\"" + server[1] + "\",\"cs\":\"R0TST\",\"id\":2501234}")));
                waitFor("import prompt", () -> shows(server[0] + " · "));
                click("Сохранить");
                if (!shows("Добавить сервер")) {
                    click("Меню");
                    click("Серверы");
                }
                waitFor("saved server", () -> shows(server[0] + ". HBlink"));
            }
            waitFor("tests", () -> texts().stream().anyMatch(text -> text.matches("В сети · \\d+ мс")) && texts().contains("Ошибка"));
        } finally {
            master.stop();
        }
    }

    // Job: a server comes in from a QR code too; the button opens the scanner the app declares,
    // and the link it reads comes up for import.
    @Test
    public void qrImportOpensTheScannerAndTakesItsLink() {
        start();
        click("Сканировать QR-код");
        Intent scan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(scan.toString(), activity.getPackageManager().resolveActivity(scan, 0) != null);
        Intent read = new Intent().putExtra("SCAN_RESULT", "{\"v\":1,\"n\":\"QR\",\"t\":\"hblink\",\"h\":\"127.0.0.1\",\"p\":62031,\"cs\":\"R0TST\",\"id\":2501234}");
        org.robolectric.Shadows.shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, read);
        settle();
        assertTrue(texts().toString(), shows("QR · "));
        click("Отмена");
        click("Сканировать QR-код");
        scan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        settle();
        // A code that holds no server link says so.
        assertTrue(texts().toString(), shows("QR-код не распознан") && !shows("QR · "));
    }

    @Test
    public void ysfServerLinksOnTheReflector() throws Exception {
        // A heard call is journalled by the callsign in its frames, to its DG-ID.
        try (DatagramSocket station = new DatagramSocket()) {
            importConnectAndDisconnect("ysf", new YsfReflector("TEST"), true, station);
        }
        click("Журнал");
        assertTrue(texts().toString(), shows("R1ABC") && shows("TG 9"));
        click("Эфир");
        click("Повтор");
        assertTrue(texts().toString(), shows("R1ABC"));
        // Another recording picked while the first plays: the first ends and the second plays
        // on, the first run's end not stopping the player under it.
        app.core.RadioSession radio = ((StackDmrApp) activity.getApplication()).getContainer().primaryRadio;
        app.core.PcmRecorder recorder = radio.audioLevelSource;
        synchronized (recorder) {
            recorder.startTime = 1L;
            recorder.tag = "R1XYZ";
            recorder.samples = new java.util.ArrayList();
        }
        for (int i = 0; i < 150; i++) {
            recorder.addSamples(new short[160]);
        }
        recorder.stop();
        click("R1ABC");
        Thread.sleep(300);
        click("R1XYZ");
        Thread.sleep(1000);
        assertTrue(Long.valueOf(1L).equals(radio.pendingToken.getValue()) && radio.audioRouter.audioTrack != null);
        // A link on its way up when the run ends (the reflector is gone, so it stays connecting)
        // keeps the player that it will play its calls on.
        click("Подключиться");
        for (long last = System.currentTimeMillis(), end = last + 8000; radio.pendingToken.getValue() != null; Thread.sleep(20)) {
            long now = System.currentTimeMillis();
            assertTrue("replay still on", now < end);
            org.robolectric.shadows.ShadowSystemClock.advanceBy(now - last, java.util.concurrent.TimeUnit.MILLISECONDS);
            last = now;
        }
        assertTrue(radio.connectionState.getValue() instanceof app.core.ConnectingState && radio.audioRouter.audioTrack != null);
        // Back closes the dialog as its done button does, and the replay stops.
        click("R1ABC");
        Thread.sleep(300);
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(radio.pendingToken.getValue() == null && !shows("R1ABC"));
    }

    // A YSF server added through the form, which asks for no id, links as well.
    @Test
    public void ysfServerFromTheFormLinks() throws Exception {
        YsfReflector reflector = new YsfReflector("TEST");
        reflector.start(0);
        ru.galsaza.dmr.testsrv.DirectoryServer hosts = new ru.galsaza.dmr.testsrv.DirectoryServer();
        hosts.start(0);
        try {
            // The reflector comes from the host list; the name typed before stays.
            hosts.put("/hosts/YSF_Hosts.txt", "text/plain", ("12345;Room;d;127.0.0.1;" + reflector.getPort() + "\n").getBytes("UTF-8"));
            System.setProperty("dmr.url.hosts", hosts.baseUrl());
            start();
            click("Добавить сервер");
            click("YSF");
            type("Название", "Refl");
            type("Позывной", "R0TST");
            click("выбрать из списка");
            waitFor("host list", () -> shows("Room"));
            click("Room");
            click("Сохранить");
            waitFor("saved server", () -> shows("Refl · YSF"));
            // As from a link, a YSF server goes out on DG-ID 0 (all) until another is picked.
            assertEquals(0, ((StackDmrApp) RuntimeEnvironment.getApplication()).getContainer().repository.servers.getValue().get(0).talkgroup);
            click("Эфир");
            click("Подключиться");
            waitFor("link", () -> reflector.linkedCallsigns().contains("R0TST"));
        } finally {
            reflector.stop();
            hosts.stop();
            System.clearProperty("dmr.url.hosts");
        }
    }

    @Test
    public void nxdnServerLinksOnTheReflector() throws Exception {
        // A link without a talkgroup gives an NXDN server TG 9, which it polls the reflector on.
        importConnectAndDisconnect("nxdn", new NxdnReflector(9), false, null);
    }

    @Test
    public void p25ServerLinksOnTheReflector() throws Exception {
        // Another station on the reflector hears the over in clear: ALGID 0x80 in record 0x70.
        try (DatagramSocket station = new DatagramSocket()) {
            importConnectAndDisconnect("p25", new P25Reflector(), false, station);
            station.setSoTimeout(500);
            byte[] record = new byte[64];
            DatagramPacket packet = new DatagramPacket(record, record.length);
            int source = -1;
            do {
                station.receive(packet);
                if ((record[0] & 0xFF) == 0x66) source = (record[1] & 0xFF) << 16 | (record[2] & 0xFF) << 8 | record[3] & 0xFF;
            } while ((record[0] & 0xFF) != 0x70);
            assertEquals(0x80, record[1] & 0xFF);
            assertEquals(2501234, source);
        }
    }
}
