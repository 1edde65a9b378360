package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.LicenseManager;
import app.core.Recomposer;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.DirectoryServer;

/** The licence server's block list, with its reasons, keeps a blocked callsign off the air. */
@RunWith(AppTestRunner.class)
public class BlockListTest {
    // The app asks for its status and the block list as it starts, before a test's own setup.
    private static final DirectoryServer server = new DirectoryServer();
    private RadioActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server.start(0);
        long now = System.currentTimeMillis() / 1000;
        server.putJson("/api/status", "{\"device\":\"d\",\"now\":" + now + ",\"state\":\"expired\",\"exp\":0}");
        String blocked = LicenseManager.hashKey("id", "2501234");
        server.putJson("/api/blocklist", "{\"bh\":[\"" + blocked + "\"],\"reasons\":{\"" + blocked + "\":\"abuse\"}}");
        System.setProperty("dmr.url.status", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("dmr.url.status");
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

    // Job: a server whose DMR id is on the block list, typed here with its ESSID, is refused at
    // connect and by the hotspot.
    @Test
    public void blockedIdIsRefusedAtConnect() throws Exception {
        TestStore.clear(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        settle();
        click("Позже");
        click("Добавить сервер");
        click("HBlink");
        type("Название", "Test");
        type("Позывной", "R0TST");
        type("DMR ID", "250123405");
        type("Адрес", "127.0.0.1");
        type("Порт", "62031");
        click("Сохранить");
        for (long end = System.currentTimeMillis() + 5000; !texts().contains("Подключиться"); Thread.sleep(20)) {
            assertTrue("saved server: " + texts(), System.currentTimeMillis() < end);
            settle();
        }
        click("Подключиться");
        for (long end = System.currentTimeMillis() + 5000; texts().stream().noneMatch(t -> t.contains("заблокированы")); Thread.sleep(20)) {
            assertTrue("refusal: " + texts(), System.currentTimeMillis() < end);
            settle();
        }
        // The hotspot refuses it too, before it opens the modem.
        click("Хотспот");
        click("Test");
        assertTrue(((StackDmrApp) activity.getApplication()).getContainer().hotspot.state.getValue().getTitle().contains("заблокированы"));
        // A later check whose block list comes back as an error reply keeps the list it had.
        DirectoryServer bare = new DirectoryServer();
        bare.start(0);
        bare.putJson("/api/status", "{\"device\":\"d\",\"now\":" + System.currentTimeMillis() / 1000 + ",\"state\":\"expired\",\"exp\":0}");
        System.setProperty("dmr.url.status", bare.baseUrl());
        try {
            LicenseManager license = ((StackDmrApp) activity.getApplication()).getContainer().license;
            Thread check = new Thread(() -> {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> license.refreshLicense(true, c));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            });
            check.start();
            check.join();
            assertEquals("abuse", license.findOwnerByCallsignOrId(2501234, ""));
        } finally {
            bare.stop();
            System.setProperty("dmr.url.status", server.baseUrl());
        }
    }
}
