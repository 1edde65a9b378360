package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.BluetoothStream;
import app.core.ComposeHostView;
import app.core.DataBurst;
import app.core.Recomposer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.data.HotspotConfig;
import ru.galsaza.dmr.testsrv.DmrMasterServer;
import ru.galsaza.dmr.testsrv.MmdvmModem;

/** The phone as a hotspot: an MMDVM modem paired over Bluetooth, relayed to a master on loopback. */
@RunWith(AppTestRunner.class)
public class HotspotTest {
    private final DmrMasterServer master = new DmrMasterServer("s3cret");
    private MmdvmModem modem;
    private RadioActivity activity;

    @After
    public void tearDown() {
        if (modem != null) modem.stop();
        master.stop();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private void start() {
        TestStore.clear(RuntimeEnvironment.getApplication());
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

    private void click(String label) {
        assertTrue(label + ": " + texts(), NodeTree.click(root(), label));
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
        // Settles before each look, so that the screen has caught up with what is awaited, and after
        // the last, so that the screen's own copies of it (and the tab it leads to) have too.
        long end = System.currentTimeMillis() + 5000;
        for (settle(); !done.getAsBoolean(); settle()) {
            assertTrue("timed out waiting for " + what + ": " + texts(), System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        settle();
    }

    // Job: on the hotspot tab the user takes Bluetooth and the paired modem, sets frequency and
    // colour code and picks the server; the app sets the modem up and logs in on the master as the
    // hotspot, and stopping it ends both.
    @Test
    public void pairedModemRelaysToTheMaster() throws Exception {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("MMDVM_HS");
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(BluetoothStream.serviceUuid);
        ShadowBluetoothSocket link = Shadow.extract(socket);
        modem = new MmdvmModem(link.getOutputStreamSink(), link.getInputStreamFeeder(), 2, "MMDVM_HS_Hat-v1.6.1 DMR").start();
        master.start(0);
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
        waitFor("saved server", () -> texts().contains("Test · HBlink"));
        // Each choice is stored a moment after the screen takes it; the user waits for the screen.
        click("Хотспот");
        // The paired devices are read with the Bluetooth permission, asked for at the first tap (the
        // host's Bluetooth does not check it, so the list shows either way).
        click("Bluetooth");
        assertEquals(android.Manifest.permission.BLUETOOTH_CONNECT, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        click("MMDVM_HS");
        waitFor("modem stored", () -> "MMDVM_HS".equals(config().btName));
        // A frequency with its dot missed is out of band, not wrapped around into it.
        type("Частота, МГц", "4700");
        waitFor("out of band", () -> texts().contains("Вне диапазонов 136–174 и 400–480 МГц"));
        // The frequency is typed key by key (with a slip taken back), faster than the store takes
        // it: each reading is stored, and the late echoes of the earlier keys leave the text as typed.
        for (String typed : new String[] {"4", "43", "436", "43", "435", "435.", "435.5"}) {
            type("Частота, МГц", typed);
        }
        waitFor("frequency stored", () -> config().freqHz == 435_500_000);
        settle();
        assertTrue(texts().toString(), texts().contains("435.5"));
        type("Цветовой код", "3");
        waitFor("colour code stored", () -> config().colorCode == 3);
        org.robolectric.shadows.ShadowAppWidgetManager widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(activity));
        int widget = widgets.createWidget(ru.galsaza.dmr.quick.DmrWidget.class, R.layout.widget_dmr);
        click("Test");
        waitFor("hotspot up", () -> stage() == app.core.HotspotStage.ONLINE && texts().contains("Хотспот включён") && master.connectedPeers().equals(Collections.singleton(2501234)));
        // The home-screen widget tells of the hotspot.
        waitFor("widget", () -> "Хотспот работает".equals(String.valueOf(((android.widget.TextView) widgets.getViewFor(widget).findViewById(R.id.w_line)).getText())));
        assertEquals(3, modem.colorCode);
        assertEquals(435_500_000L, modem.rxFreqHz);
        assertEquals(MmdvmModem.MODE_DMR, modem.mode);
        assertTrue(((StackDmrApp) activity.getApplication()).getContainer().hotspot.state.getValue().getDetail().endsWith("· MMDVM_HS_Hat-v1.6.1 DMR"));
        assertTrue(master.configOf(2501234), master.configOf(2501234).contains("435500000"));
        // A radio keys up on the hotspot to the parrot, repeating its voice header as radios do: the
        // call reaches the master as one stream, the hotspot's, and the parrot's echo comes back
        // down to the radio.
        byte[] lc = DataBurst.fullLc(DmrMasterServer.PARROT, 2501234, false);
        byte[] header = DataBurst.encode(0xD5D7F77FD757L, lc, 1, 3);
        modem.inject(0x41, header);
        modem.inject(0x41, header);
        modem.inject(0x42, DataBurst.encode(0xD5D7F77FD757L, lc, 2, 3));
        waitFor("call at the master", () -> master.dataFrames().size() == 3);
        assertEquals(2501234, java.nio.ByteBuffer.wrap(master.dataFrames().get(0)).getInt(11));
        assertEquals(java.nio.ByteBuffer.wrap(master.dataFrames().get(0)).getInt(16), java.nio.ByteBuffer.wrap(master.dataFrames().get(2)).getInt(16));
        byte[] echo = modem.air.poll(5, TimeUnit.SECONDS);
        assertTrue(echo != null && echo[0] == 0x41 && java.util.Arrays.equals(header, java.util.Arrays.copyOfRange(echo, 1, 34)));
        // A call alert to one station, then a data header to another: each goes under its own ids.
        modem.inject(0x43, DataBurst.encode(0xD5D7F77FD757L, new byte[] {0x1F, 0, 0, 0, 0x2F, (byte) 0x9B, (byte) 0x81, 0x26, 0x2A, 0x10, 0, 0}, 3, 3));
        modem.inject(0x46, DataBurst.encode(0xD5D7F77FD757L, new byte[] {0x02, 0, 0, 0, 99, 0x26, 0x2A, 0x10, 0, 0, 0, 0}, 6, 3));
        waitFor("data at the master", () -> master.dataFrames().size() == 5);
        assertEquals(99, java.nio.ByteBuffer.wrap(master.dataFrames().get(4)).getInt(7) & 0xFFFFFF);
        // A station on a repeater of another colour code calls the radio: the hotspot sends the
        // call on under its own colour code and a mobile station's sync, which the radio listens for.
        byte[] call = DataBurst.fullLc(2501234, 3100001, false);
        master.injectData(3100001, 2501234, false, 1, DataBurst.encode(0xDFF57D75DF5DL, call, 1, 1), 77);
        byte[] relayed = DataBurst.encode(0xD5D7F77FD757L, call, 1, 3);
        boolean heard = false;
        for (byte[] burst; !heard && (burst = modem.air.poll(5, TimeUnit.SECONDS)) != null; ) {
            heard = java.util.Arrays.equals(relayed, java.util.Arrays.copyOfRange(burst, 1, 34));
        }
        assertTrue(heard);
        click("Выключить хотспот");
        // The screen goes back to the air as the hotspot stops.
        waitFor("hotspot down", () -> master.connectedPeers().isEmpty() && !socket.isConnected() && !texts().contains("Хотспот включён") && texts().contains("DMRConnect"));
        // A master that refuses the login ends the hotspot: it shows as off, not on with a dead link.
        DmrMasterServer refusing = new DmrMasterServer("other");
        int port = master.getPort();
        master.stop();
        refusing.start(port);
        DmrMasterServer again = new DmrMasterServer("s3cret");
        try {
            relinkModem(device);
            click("Хотспот");
            click("Test");
            waitFor("refused", () -> stage() == app.core.HotspotStage.ERROR);
            waitFor("hotspot off", () -> !texts().contains("Хотспот включён"));
            // Started again at once on a master that takes it, the hotspot is not held to the last
            // run's refusal.
            refusing.stop();
            again.start(port);
            relinkModem(device);
            click("Хотспот");
            click("Test");
            waitFor("hotspot up again", () -> stage() == app.core.HotspotStage.ONLINE && texts().contains("Хотспот включён") && again.connectedPeers().equals(Collections.singleton(2501234)));
        } finally {
            refusing.stop();
            again.stop();
        }
    }

    // The host's Bluetooth hands out one socket; a new one stands for the modem linked again.
    private void relinkModem(BluetoothDevice device) throws Exception {
        modem.stop();
        java.lang.reflect.Field sockets = org.robolectric.shadows.ShadowBluetoothDevice.class.getDeclaredField("bluetoothSocket");
        sockets.setAccessible(true);
        sockets.set(null, null);
        ShadowBluetoothSocket relink = Shadow.extract(device.createRfcommSocketToServiceRecord(BluetoothStream.serviceUuid));
        modem = new MmdvmModem(relink.getOutputStreamSink(), relink.getInputStreamFeeder(), 2, "MMDVM_HS_Hat-v1.6.1 DMR").start();
    }

    // The link is up (the master may take the login a moment before the link hears so).
    private app.core.HotspotStage stage() {
        return ((StackDmrApp) activity.getApplication()).getContainer().hotspot.state.getValue().getStage();
    }

    private HotspotConfig config() {
        return ((StackDmrApp) activity.getApplication()).getContainer().repository.hotspotConfig.getValue();
    }
}
