package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.AppLog;
import app.core.ComposeHostView;
import app.core.Recomposer;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.DirectoryServer;
import ru.galsaza.dmr.testsrv.DmrMasterServer;

/** The update prompt and download, and the diagnostics send, against the web services on loopback. */
@RunWith(AppTestRunner.class)
public class UpdatesTest {
    @After
    public void drainStore() {
        TestStore.drain(RuntimeEnvironment.getApplication());
    }

    // The app checks for updates as it starts, before a test's own setup runs: the server is up
    // and offering version 2.3.0 before any of these tests start the app.
    private static final DirectoryServer server = new DirectoryServer();
    private static final String APK = "PK\3\4 package 2.3.0";
    private RadioActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server.start(0);
        System.setProperty("dmr.url.updates", server.baseUrl());
        System.setProperty("dmr.url.api", server.baseUrl());
        server.put("/files/dmr-2.3.0.apk", "application/vnd.android.package-archive", APK.getBytes(StandardCharsets.ISO_8859_1));
        server.putJson("/version.json", "{\"versionCode\":230,\"version\":\"2.3.0\",\"downloadUrl\":\""
                + server.baseUrl() + "/files/dmr-2.3.0.apk\",\"changelog\":\"Fixes\"}");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("dmr.url.updates");
        System.clearProperty("dmr.url.api");
    }

    private void start() throws Exception {
        // Each test has its own data folder, while the file provider keeps the roots it read first.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        TestStore.clear(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        settle();
    }

    private LayoutNode root() {
        return ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
    }

    private List<String> texts() {
        return NodeTree.texts(root());
    }

    private void click(String label) {
        assertTrue(label + ": " + NodeTree.clickableLabels(root()), NodeTree.click(root(), label));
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

    // Job: the update server offers a newer build; the start prompts for it, the download fetches
    // the package and the installer is handed it through the app's file provider.
    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        start();
        waitFor("update prompt", () -> texts().contains("Доступна версия 2.3.0"));
        click("Обновить");
        waitFor("download", () -> texts().contains("Обновление загружено"));
        Intent install;
        do {
            install = shadowOf(activity.getApplication()).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(install.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("ru.galsaza.dmr.files", install.getData().getAuthority());
        File apk = new File(activity.getCacheDir(), install.getData().getLastPathSegment());
        assertEquals(APK, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.ISO_8859_1));
    }

    // An update put off at the prompt stays offered on Ещё, whose button downloads and installs it.
    @Test
    public void updatePutOffIsOfferedOnMore() throws Exception {
        start();
        waitFor("update prompt", () -> texts().contains("Доступна версия 2.3.0"));
        while (texts().contains("Позже")) {
            click("Позже");
        }
        // The card comes in while Ещё is open, as a late answer of the check does.
        app.core.PttController container = ((StackDmrApp) activity.getApplication()).getContainer();
        ru.galsaza.dmr.billing.UpdateApi$Info update = container.pendingUpdate.getValue();
        container.pendingUpdate.setValue(null);
        click("Меню");
        click("Ещё");
        container.pendingUpdate.setValue(update);
        settle();
        assertTrue(texts().toString(), texts().contains("Доступна версия 2.3.0"));
        // Leaving Ещё at once does not drop the download and its install.
        assertTrue(NodeTree.click(root(), "Обновить"));
        click("Эфир");
        Intent install = null;
        for (long end = System.currentTimeMillis() + 5000; install == null || !Intent.ACTION_VIEW.equals(install.getAction()); Thread.sleep(20)) {
            assertTrue("installer", System.currentTimeMillis() < end);
            settle();
            install = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
    }

    // Job: a login the master refuses goes into the technical log; on Ещё, Диагностика "Отправить"
    // posts the log to the server (with an empty log there is nothing to send).
    @Test
    public void diagnosticsSendPostsTheLog() throws Exception {
        synchronized (AppLog.INSTANCE.lock) {
            AppLog.INSTANCE.entries.clear();
        }
        DmrMasterServer master = new DmrMasterServer("s3cret");
        master.start(0);
        try {
            start();
            click("Меню");
            click("Ещё");
            click("Отправить");
            assertTrue(texts().contains("Журнал пуст, отправлять нечего"));
            click("Эфир");
            click("Добавить сервер");
            click("HBlink");
            type("Название", "Test");
            type("Позывной", "R0TST");
            type("DMR ID", "2501234");
            type("Адрес", "127.0.0.1");
            type("Порт", String.valueOf(master.getPort()));
            type("Пароль мастера", "wrong");
            click("Сохранить");
            waitFor("saved server", () -> texts().contains("Test · HBlink"));
            while (shadowOf(activity.getApplication()).getNextStoppedService() != null) { }
            click("Подключиться");
            waitFor("refusal", () -> AppLog.INSTANCE.entries.stream().anyMatch(line -> line.contains("пароль отвергнут")));
            // A refused link needs no service.
            waitFor("service stopped", () -> shadowOf(activity.getApplication()).getNextStoppedService() != null);
            click("Меню");
            click("Ещё");
            click("Отправить");
            waitFor("sent", () -> texts().contains("Отправлено, спасибо"));
            assertEquals(1, server.diagnostics().size());
            assertTrue(server.diagnostics().get(0), server.diagnostics().get(0).contains("пароль отвергнут")
                    && server.diagnostics().get(0).contains("\"reason\":\"manual\""));
        } finally {
            master.stop();
        }
    }
}
