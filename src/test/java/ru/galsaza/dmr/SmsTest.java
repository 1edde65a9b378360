package ru.galsaza.dmr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.FrameCodec;
import app.core.Recomposer;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.Pair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.DmrMasterServer;

/** DMR SMS on an HBlink server, as a user meets it in the SMS tab. */
@RunWith(AppTestRunner.class)
public class SmsTest {
    private final DmrMasterServer master = new DmrMasterServer("s3cret");
    private RadioActivity activity;

    @After
    public void tearDown() {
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

    /** The data frames the master received for the station {@code dst}. */
    private List<byte[]> framesTo(int dst) {
        return master.dataFrames().stream()
                .filter(f -> ((f[8] & 0xFF) << 16 | (f[9] & 0xFF) << 8 | (f[10] & 0xFF)) == dst)
                .collect(java.util.stream.Collectors.toList());
    }

    // Job: linked to an HBlink server, an SMS sent to us arrives as data frames and shows in the SMS
    // tab as a thread with its unread count; the chat reads it, and the reply goes up to the master.
    // The licence gate is as the code has it: only a blocked status locks SMS, so both run.
    @Test
    public void smsFromTheMasterShowsAsThreadAndTheReplyGoesUpAsDataFrames() throws Exception {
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
        click("SMS");
        assertTrue(texts().contains("Сообщений пока нет"));
        // A private SMS from 3100001 comes from the master as a data header and its blocks.
        int stream = 0x5a5a0001;
        for (Pair<Integer, byte[]> frame : FrameCodec.INSTANCE.buildFrames(3100001, 2501234, "Привет из эфира")) {
            master.injectData(3100001, 2501234, false, frame.getFirst(), frame.getSecond(), stream);
        }
        // A second one, from 3100002, comes right behind it; both are kept.
        for (Pair<Integer, byte[]> frame : FrameCodec.INSTANCE.buildFrames(3100002, 2501234, "Второе")) {
            master.injectData(3100002, 2501234, false, frame.getFirst(), frame.getSecond(), stream + 1);
        }
        waitFor("threads", () -> shows("Привет из эфира") && shows("Второе") && shows("непрочитанных: 1") && shows("новых: 2"));
        // Opening the thread reads it; the reply goes up to the master as the text's data frames.
        click("ID 3100001");
        click("Назад");
        waitFor("read", () -> shows("новых: 1"));
        click("ID 3100001");
        type("Сообщение", "Ответ 73");
        click("Отправить");
        // An answer that comes while ours is still going out reads below ours; a second text sent
        // at once follows the first one's frames, not between them.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        for (Pair<Integer, byte[]> frame : FrameCodec.INSTANCE.buildFrames(3100001, 2501234, "Принято")) {
            master.injectData(3100001, 2501234, false, frame.getFirst(), frame.getSecond(), stream + 2);
        }
        waitFor("answer", () -> shows("Принято"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        type("Сообщение", "QRT");
        click("Отправить");
        List<Pair<Integer, byte[]>> expected = new java.util.ArrayList<>(FrameCodec.INSTANCE.buildFrames(2501234, 3100001, "Ответ 73"));
        expected.addAll(FrameCodec.INSTANCE.buildFrames(2501234, 3100001, "QRT"));
        waitFor("data frames", () -> framesTo(3100001).size() == expected.size() && shows("Вы: QRT"));
        // The chat reads downward to the newest message, beside the text field.
        List<String> chat = texts();
        assertTrue(chat.toString(), chat.indexOf("Привет из эфира") < chat.indexOf("Ответ 73")
                && chat.indexOf("Ответ 73") < chat.indexOf("Принято") && chat.indexOf("Принято") < chat.indexOf("QRT"));
        for (int n = 0; n < expected.size(); n++) {
            byte[] got = framesTo(3100001).get(n);
            assertEquals(expected.get(n).getFirst().intValue(), got[15] & 0x0F);
            assertArrayEquals(expected.get(n).getSecond(), java.util.Arrays.copyOfRange(got, 20, 53));
        }
        // A long text cut by a disconnect goes no further, not even once the link is back.
        type("Сообщение", "73 ".repeat(100));
        click("Отправить");
        click("Назад");
        click("Эфир");
        click("Отключиться");
        waitFor("RPTCL", () -> master.connectedPeers().isEmpty() && texts().contains("Подключиться"));
        Thread.sleep(400);
        click("Подключиться");
        waitFor("login", () -> master.connectedPeers().equals(Collections.singleton(2501234)) && texts().contains("Отключиться"));
        Thread.sleep(4000);
        assertTrue(framesTo(3100001).size() + " frames", framesTo(3100001).size() < expected.size() + 20);
        click("SMS");
        // A new message starts from the server's contacts; this server has none.
        click("Новое сообщение");
        waitFor("contact picker", () -> shows("Контактов нет"));
        click("Назад");
        // A chat's open delete sheet stays with that chat when a new one comes in on top.
        click("Удалить переписку с ID 3100002");
        for (Pair<Integer, byte[]> frame : FrameCodec.INSTANCE.buildFrames(3100003, 2501234, "Третье")) {
            master.injectData(3100003, 2501234, false, frame.getFirst(), frame.getSecond(), stream + 3);
        }
        waitFor("third thread", () -> shows("Третье"));
        assertEquals(texts().toString(), 2, Collections.frequency(texts(), "Удалить переписку с ID 3100002"));
        // The sheet's button deletes that chat alone.
        List<LayoutNode> deletes = NodeTree.all(root()).stream()
                .filter(n -> n.clickElement() != null && "Удалить переписку с ID 3100002".equals(NodeTree.label(n))).collect(Collectors.toList());
        deletes.get(deletes.size() - 1).performClick();
        waitFor("chat deleted", () -> !shows("ID 3100002") && shows("Третье"));
        // Deleting the linked server drops its link first.
        click("Меню");
        click("Серверы");
        click("Удалить");
        waitFor("RPTCL", () -> master.connectedPeers().isEmpty() && shows("Серверов пока нет"));
    }
}
