package ru.galsaza.dmr;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.Recomposer;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.AprsIsServer;

/** APRS-IS as a user meets it: the APRS route logs in as the server's callsign, shows stations and sends messages. */
@RunWith(AppTestRunner.class)
public class AprsTest {
    private static final AprsIsServer aprs = new AprsIsServer();
    private RadioActivity activity;

    // The app reads its APRS-IS servers when it starts, so the stand-in runs before that.
    @BeforeClass
    public static void startServer() throws Exception {
        aprs.start(0);
        System.setProperty("dmr.aprs.servers", "127.0.0.1:" + aprs.getPort());
    }

    @AfterClass
    public static void stopServer() {
        aprs.stop();
        System.clearProperty("dmr.aprs.servers");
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

    // Job: with the server's callsign set, the APRS route logs in with the callsign's passcode, a
    // relayed station position shows, and a message sent from the screen is acked as delivered.
    @Test
    public void aprsRouteLogsInShowsStationsAndSendsMessages() throws Exception {
        aprs.addStation("R0ABC");
        // Leave to read the position was given before: the distances follow the phone's fixes.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        start();
        click("Добавить сервер");
        click("HBlink");
        type("Название", "Test");
        type("Позывной", "r0tst-7");
        type("DMR ID", "2501234");
        type("Адрес", "127.0.0.1");
        type("Порт", "62031");
        click("Сохранить");
        waitFor("saved server", () -> texts().contains("Test · HBlink"));
        click("Меню");
        click("APRS");
        waitFor("verified login", () -> aprs.verifiedClients().contains("R0TST-7") && shows("APRS-IS R0TST-7: в сети"));
        aprs.inject("R0ABC>APRS,TCPIP*,qAC,T2RUS:!5545.00N/03737.00E-Moscow");
        waitFor("station", () -> texts().contains("R0ABC"));
        // A weather station's wind speed is in mph: 10 mph shows as 16 km/h.
        aprs.inject("WX1>APRS,TCPIP*,qAC,T2RUS:!5545.00N/03737.00E_220/010g015t068");
        waitFor("weather", () -> texts().toString().contains("20 °C · 16 km/h"));
        // Nothing to send before a recipient and a text are given.
        assertTrue(!NodeTree.clickableLabels(root()).contains("Отправить"));
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setLongitude(37.0);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        waitFor("distance", () -> texts().contains("38 км"));
        // Only the stations within the chosen radius show: one 250 km away once it is 300 km, and
        // no more when it is back to 100 km.
        aprs.inject("FAR1>APRS,TCPIP*,qAC,T2RUS:!5545.00N/04100.00E-Far");
        aprs.inject("NEAR1>APRS,TCPIP*,qAC,T2RUS:!5545.00N/03702.00E-Near");
        waitFor("near station", () -> texts().contains("NEAR1"));
        assertTrue(texts().toString(), !texts().contains("FAR1"));
        click("300 км");
        waitFor("far station", () -> texts().contains("FAR1"));
        click("100 км");
        waitFor("far station gone", () -> !texts().contains("FAR1") && texts().contains("NEAR1") && shows("APRS-IS R0TST-7: в сети"));
        // A tap on the station addresses the message to it.
        click("R0ABC");
        type("Сообщение", "Привет");
        click("Отправить");
        waitFor("ack", () -> aprs.received().stream().anyMatch(line -> line.startsWith("R0TST-7>") && line.contains("::R0ABC    :Привет{"))
                && shows("→ R0ABC · доставлено"));
        // A message that begins like an ack is a message all the same: shown and acked, here from
        // the base callsign it was sent to.
        aprs.inject("R0ABC>APRS,TCPIP*,qAC,T2RUS::R0TST    :acknowledge this{46");
        waitFor("message", () -> shows("acknowledge this") && aprs.received().stream().anyMatch(line -> line.startsWith("R0TST>") && line.endsWith(":ack46")));
        // The server ending the connection shows at once as the link lost, not as online, and the
        // client logs in again by itself once the server is back.
        int port = aprs.getPort();
        aprs.stop();
        waitFor("link lost", () -> !shows("APRS-IS R0TST-7: в сети"));
        aprs.start(port);
        for (long end = System.currentTimeMillis() + 15000; !(aprs.verifiedClients().contains("R0TST-7") && shows("APRS-IS R0TST-7: в сети")); Thread.sleep(100)) {
            assertTrue("no new login", System.currentTimeMillis() < end);
            settle();
        }
        // Exit leaves APRS-IS too.
        click("Меню");
        click("Выход");
        click("Выход");
        waitFor("logout", () -> aprs.verifiedClients().isEmpty());
        // and stays out while the closing screen composes once more.
        settle();
        Thread.sleep(500);
        assertTrue(aprs.verifiedClients().isEmpty());
    }
}
