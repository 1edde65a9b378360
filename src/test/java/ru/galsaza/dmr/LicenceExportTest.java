package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.Recomposer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.data.Contact;
import ru.galsaza.dmr.testsrv.DmrMasterServer;
import ru.galsaza.dmr.testsrv.LicenceServer;

/** The licence check the app makes at its start, and the journal export to a picked document. */
@RunWith(AppTestRunner.class)
public class LicenceExportTest {
    // The app asks at its start, before a test method runs, so the host is set beforehand.
    private static final LicenceServer licence = new LicenceServer();
    private RadioActivity activity;
    private org.robolectric.android.controller.ActivityController<RadioActivity> controller;

    @BeforeClass
    public static void startLicenceServer() throws Exception {
        licence.start(0);
        System.setProperty("dmr.url.status", licence.baseUrl());
    }

    @AfterClass
    public static void stopLicenceServer() {
        System.clearProperty("dmr.url.status");
        licence.stop();
    }

    @After
    public void forgetLicenceState() {
        // The refusal this start stored is not left for other tests.
        TestStore.clear(RuntimeEnvironment.getApplication());
    }

    private void launch() {
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        controller = Robolectric.buildActivity(RadioActivity.class).setup();
        activity = controller.get();
        settle();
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

    // Job: at the start the app asks the licence server, which refuses ("expired"); the app keeps
    // that state and goes on to the main screen, not the blocked one. Only "blocked" and "geo"
    // take the entitlement away, so the gated features stay open.
    @Test
    public void refusedLicenceIsKeptAndTheMainScreenShows() throws Exception {
        AppContainer container = ((StackDmrApp) RuntimeEnvironment.getApplication()).getContainer();
        launch();
        waitFor("licence refusal", () -> licence.requestCount() >= 2 && "expired".equals(container.repository.licenseState.getValue()));
        assertTrue(texts().contains("Эфир") && texts().contains("Журнал"));
        assertTrue(container.license.hasAccess(1));
    }

    // Job: a parrot call lands in the journal; "Экспорт журнала" → CSV asks for a document, and the
    // picked file gets the journal's CSV; ADIF gives the heard call, named by a saved contact, its
    // DMR record.
    @Test
    public void journalIsExportedToThePickedDocument() throws Exception {
        DmrMasterServer master = new DmrMasterServer("s3cret");
        master.start(0);
        try {
            TestStore.clear(RuntimeEnvironment.getApplication());
            launch();
            click("Позже");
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
            AppContainer container = ((StackDmrApp) RuntimeEnvironment.getApplication()).getContainer();
            Contact parrot = new Contact("c1", container.repository.servers.getValue().get(0).serverId, "R0ECH", 9990, false);
            new Thread(() -> {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> container.repository.saveContacts(Collections.singletonList(parrot), done));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }).start();
            waitFor("saved contact", () -> !container.repository.contacts.getValue().isEmpty());
            click("Подключиться");
            waitFor("login", () -> texts().contains("Отключиться"));
            click("Частный");
            type("DMR ID абонента", "9990");
            assertTrue(NodeTree.touch(root(), "Кнопка передачи", true));
            waitFor("transmitting", () -> shows("Вы → ID 9990"));
            Thread.sleep(2500);
            assertTrue(NodeTree.touch(root(), "Кнопка передачи", false));
            waitFor("echo", () -> shows("абоненту 2501234"));
            click("Журнал");
            waitFor("journal", () -> shows("входящий от R0ECH"));
            click("Экспорт журнала");
            click("CSV");
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.intent.getAction());
            assertEquals("text/csv", asked.intent.getType());
            File file = File.createTempFile("journal", ".csv");
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            waitFor("export", () -> file.length() > 0);
            String csv = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            assertTrue(csv, csv.startsWith("time,direction,id_or_call,callsign,name,target,server,duration_s\n"));
            assertTrue(csv, csv.contains(",RX,9990,") && csv.contains(",TX,"));
            // Our own transmission is the TX line only, never heard from our own id.
            assertFalse(csv, csv.contains(",RX,2501234,"));
            click("Экспорт журнала");
            click("ADIF");
            asked = shadowOf(activity).getNextStartedActivityForResult();
            File adi = File.createTempFile("journal", ".adi");
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(adi)));
            waitFor("ADIF export", () -> adi.length() > 0);
            String adif = new String(Files.readAllBytes(adi.toPath()), StandardCharsets.UTF_8);
            assertTrue(adif, adif.contains("<CALL:5>R0ECH ") && adif.contains("<SUBMODE:3>DMR "));
            // The filter picked stays when the phone is turned (the activity is recreated).
            click("Входящие");
            assertFalse(shows("исходящий"));
            controller.recreate();
            activity = controller.get();
            settle();
            click("Журнал");
            assertTrue(texts().toString(), shows("входящий от R0ECH") && !shows("исходящий"));
            click("Позже");
            // A one-second call is hidden while short calls are, and shown once they are not; a
            // ten-day-old one is kept for 30 days.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, c) -> container.repository.addCallLog(new ru.galsaza.dmr.data.CallLogEntry(System.currentTimeMillis(), "Test", "R1SHT", null, false,
                            container.repository.servers.getValue().get(0).serverId, 2501234, false, 1), c));
            waitFor("short call stored", () -> container.repository.callLog.getValue().size() == 3);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, c) -> container.repository.addCallLog(new ru.galsaza.dmr.data.CallLogEntry(System.currentTimeMillis() - 10 * 86_400_000L, "Test", "R1OLD", null, false,
                            container.repository.servers.getValue().get(0).serverId, 2501234, false, 5), c));
            waitFor("old call", () -> shows("R1OLD"));
            click("Настройки журнала");
            click("Выкл");
            waitFor("short call shown", () -> shows("R1SHT"));
            click("Вкл");
            waitFor("short call hidden", () -> !shows("R1SHT"));
            // Keeping a week drops the ten-day-old call at once.
            click("7 дня");
            waitFor("old call dropped", () -> !shows("R1OLD") && container.repository.callLog.getValue().size() == 3);
            click("Готово");
            // Clearing asks first, with the count of all records, and empties the journal.
            click("Очистить журнал");
            assertTrue(texts().toString(), shows("Будет удалено записей: 3"));
            click("Очистить");
            click("Все");
            waitFor("cleared", () -> container.repository.callLog.getValue().isEmpty() && !shows("R0ECH") && !shows("исходящий"));
        } finally {
            master.stop();
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
