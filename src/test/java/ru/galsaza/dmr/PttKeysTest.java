package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.PttController;
import app.core.Recomposer;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.DmrMasterServer;

/** The phone's hardware PTT key, as a radio-phone reports it, talks to the master while held. */
@RunWith(AppTestRunner.class)
public class PttKeysTest {
    private final DmrMasterServer master = new DmrMasterServer("s3cret");
    private RadioActivity activity;

    @After
    public void tearDown() {
        TestStore.drain(RuntimeEnvironment.getApplication());
        master.stop();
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

    private void linkToParrot() throws Exception {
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
        click("Подключиться");
        waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2501234)) && texts().contains("Отключиться"));
        click("Частный");
        type("DMR ID абонента", "9990");
    }

    // Job: the handset's PTT broadcast (on from the start, no setting needed) starts a call that
    // the master takes; the release broadcast ends it, and the parrot plays it back.
    @Test
    public void vendorPttBroadcastTalksWhileHeld() throws Exception {
        linkToParrot();
        activity.sendBroadcast(new Intent("android.intent.action.PTT.down"));
        waitFor("transmitting", () -> shows("Вы → ID 9990"));
        Thread.sleep(500);
        activity.sendBroadcast(new Intent("android.intent.action.PTT.up"));
        waitFor("released", () -> !shows("Вы → ID 9990"));
        waitFor("echo", () -> shows("абоненту 2501234"));
    }

    // Job: a key the user assigned as PTT (the assign button puts the container in key capture and
    // the next key pressed on the activity is stored) talks while held and stops once released.
    @Test
    public void assignedPttKeyTalksWhileHeld() throws Exception {
        linkToParrot();
        PttController container = ((StackDmrApp) activity.getApplication()).getContainer();
        container.keyCapture.setValue(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F12));
        waitFor("key stored", () -> container.pttKeyCode == KeyEvent.KEYCODE_F12);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12)));
        waitFor("transmitting", () -> shows("Вы → ID 9990"));
        Thread.sleep(500);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F12)));
        waitFor("released", () -> !shows("Вы → ID 9990"));
        waitFor("echo", () -> shows("абоненту 2501234"));
        // The other assigned keys work in the app without the background switch: the target key
        // turns the private call back into a group call.
        assign(container, "target", KeyEvent.KEYCODE_F11);
        waitFor("target key stored", () -> container.muteKey == KeyEvent.KEYCODE_F11);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F11)));
        waitFor("group call", () -> texts().contains("Разговорная группа"));
        // The scan key turns group scanning on, and the link stays up.
        assign(container, "scan", KeyEvent.KEYCODE_F10);
        waitFor("scan key stored", () -> container.selectKey == KeyEvent.KEYCODE_F10);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F10)));
        waitFor("scanning", () -> container.primaryRadio.talkgroupsEnabled);
        assertTrue(shows("Отключиться"));
        // A screen made anew (the phone turned) shows no prompt: the assignment it waited on ends,
        // and the next key stays the key it was.
        container.keyCaptureSlot.setValue("ptt");
        container.keyCapture.setValue(true);
        RadioActivity again = Robolectric.buildActivity(RadioActivity.class).setup().get();
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Thread.sleep(500);
        settle();
        assertEquals(KeyEvent.KEYCODE_F12, container.pttKeyCode);
        // A key does one thing: the scan key assigned as PTT leaves scanning without a key.
        assign(container, "ptt", KeyEvent.KEYCODE_F10);
        waitFor("key moved", () -> container.pttKeyCode == KeyEvent.KEYCODE_F10 && container.selectKey == 0);
    }

    // Job: the accessibility service hands the assigned PTT key to the app in the background only
    // with "Кнопки в фоне" on; off, keys pass through to the system.
    @Test
    public void accessibilityServiceTalksWithTheBackgroundSwitch() throws Exception {
        linkToParrot();
        PttController container = ((StackDmrApp) activity.getApplication()).getContainer();
        assign(container, "ptt", KeyEvent.KEYCODE_F12);
        waitFor("key stored", () -> container.pttKeyCode == KeyEvent.KEYCODE_F12);
        ru.galsaza.dmr.service.PttAccessibilityService service = Robolectric.buildService(ru.galsaza.dmr.service.PttAccessibilityService.class).create().get();
        // The system calls the service's key hook, which is protected.
        java.lang.reflect.Method onKey = android.accessibilityservice.AccessibilityService.class.getDeclaredMethod("onKeyEvent", KeyEvent.class);
        onKey.setAccessible(true);
        assertFalse((Boolean) onKey.invoke(service, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12)));
        // The user turns the service on in the system's settings.
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new android.content.ComponentName(activity, ru.galsaza.dmr.service.PttAccessibilityService.class).flattenToString());
        click("Меню");
        click("Ещё");
        click("Кнопки в фоне");
        waitFor("switch on", () -> container.hardwareKeysEnabled);
        click("Эфир");
        assertTrue((Boolean) onKey.invoke(service, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12)));
        waitFor("transmitting", () -> shows("Вы в эфире"));
        Thread.sleep(500);
        assertTrue((Boolean) onKey.invoke(service, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F12)));
        waitFor("released", () -> !shows("Вы в эфире"));
        // After Выход the keys reach the system again.
        activity.shutdownApp();
        assertFalse((Boolean) onKey.invoke(service, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12)));
    }

    /** The key pressed next, while the container captures keys, goes to the given slot. */
    private void assign(PttController container, String slot, int keyCode) {
        container.keyCaptureSlot.setValue(slot);
        container.keyCapture.setValue(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
