package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import app.core.ComposeHostView;
import app.core.Recomposer;
import java.net.ServerSocket;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.DirectoryServer;

/** The screen a blocked device gets, and its copy of the device id for support. */
@RunWith(AppTestRunner.class)
public class BlockedScreenTest {
    @After
    public void drainStore() {
        TestStore.drain(RuntimeEnvironment.getApplication());
    }

    @BeforeClass
    public static void unreachableLicenceServer() throws Exception {
        // A closed loopback port: the start's check gets no answer, so the stored state stands.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("dmr.url.status", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    @AfterClass
    public static void forgetLicenceServer() {
        System.clearProperty("dmr.url.status");
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Recomposer.runRecompose();
        }
    }

    // Job: a device the licence server blocked earlier starts on the blocked screen, and its copy
    // button puts the device id on the clipboard.
    @Test
    public void blockedDeviceSeesTheBlockedScreenAndCopiesItsId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestStore.clear(app);
        AppContainer container = ((StackDmrApp) app).getContainer();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> container.repository.storeValueWithTime("blocked", 0L, c));
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        settle();
        LayoutNode root = ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(NodeTree.texts(root).toString(), NodeTree.texts(root).contains("Доступ закрыт"));
        assertTrue(NodeTree.click(root, "Копировать"));
        settle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(container.clientId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Job: the licence server's geo block puts the region screen, with the allowed countries, in
    // place of the app; on a keypad phone its OK key checks again.
    @Test
    @Config(qualifiers = "notouch")
    public void geoBlockedDeviceSeesTheRegionScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestStore.clear(app);
        AppContainer container = ((StackDmrApp) app).getContainer();
        DirectoryServer status = new DirectoryServer();
        status.start(0);
        status.putJson("/api/status", "{\"device\":\"d\",\"now\":" + System.currentTimeMillis() / 1000
                + ",\"state\":\"blocked\",\"geo\":true,\"cc\":\"DE\",\"allowed\":[\"RU\",\"BY\"]}");
        String unreachable = System.getProperty("dmr.url.status");
        System.setProperty("dmr.url.status", status.baseUrl());
        try {
            Thread check = new Thread(() -> {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> container.license.refreshLicense(true, c));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            });
            check.start();
            check.join();
            RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
            settle();
            LayoutNode root = ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
            List<String> texts = NodeTree.texts(root);
            assertTrue(texts.toString(), texts.contains("Недоступно в регионе")
                    && texts.contains("Приложение доступно только в странах: Belarus, Russia.") && texts.contains("Ваша страна: Germany"));
            status.putJson("/api/status", "{\"device\":\"d\",\"now\":" + System.currentTimeMillis() / 1000 + ",\"state\":\"expired\",\"exp\":0}");
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            for (long end = System.currentTimeMillis() + 5000; NodeTree.texts(root).contains("Недоступно в регионе"); Thread.sleep(20)) {
                assertTrue("checked again: " + NodeTree.texts(root), System.currentTimeMillis() < end);
                settle();
            }
        } finally {
            System.setProperty("dmr.url.status", unreachable);
            status.stop();
        }
    }
}
