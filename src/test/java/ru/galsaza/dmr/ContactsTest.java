package ru.galsaza.dmr;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.Recomposer;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.testsrv.DirectoryServer;

/** The Контакты tab against the directory stand-in on loopback. */
@RunWith(AppTestRunner.class)
public class ContactsTest {
    private final DirectoryServer directory = new DirectoryServer();
    private RadioActivity activity;

    @After
    public void tearDown() {
        TestStore.drain(RuntimeEnvironment.getApplication());
        directory.stop();
        System.clearProperty("dmr.url.directory");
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

    private boolean shows(String part) {
        return texts().stream().anyMatch(text -> text.contains(part));
    }

    // The clock moves on as the user waits, so the search's typing pause passes.
    private void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what + ": " + texts(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            settle();
        }
    }

    // Job: the Контакты tab lists the active server's own contact list (found through the
    // directory's map of hosts), searches the directory for talkgroups and stations, keeps a
    // starred talkgroup among the favourites, and a tap on it makes it the call target on air.
    @Test
    public void directorySearchFavouritesAndCallTarget() throws Exception {
        directory.start(0);
        System.setProperty("dmr.url.directory", directory.baseUrl());
        directory.addUser(2501234, "R0TST", "Ivan", "Petrov", "Moscow", "", "Russia", "RU");
        directory.addTalkgroup(2501, "Russia", "RU", "");
        directory.addTalkgroup(2502, "Moscow", "RU", "");
        directory.putJson("/hosts/contacts.json", "{\"127.0.0.1\":\"" + directory.baseUrl() + "/srv/ids.json\"}");
        // Over twenty stations: their list gets a search field of its own.
        StringBuilder users = new StringBuilder("{\"radio_id\":2507777,\"callsign\":\"R0SRV\"}");
        for (int i = 10; i < 30; i++) {
            users.append(",{\"radio_id\":25078").append(i).append(",\"callsign\":\"R1S").append(i).append("\"}");
        }
        directory.putJson("/srv/ids.json", "{\"users\":[" + users + "],\"talkgroups\":[{\"tg\":91,\"name\":\"World\"}]}");
        start();
        click("Добавить сервер");
        click("HBlink");
        type("Название", "Test");
        type("Позывной", "R0TST");
        type("DMR ID", "2501234");
        type("Адрес", "127.0.0.1");
        type("Порт", "62031");
        click("Сохранить");
        waitFor("saved server", () -> texts().contains("Test · HBlink"));
        // The chosen server's list is fetched at once: the air screen offers it (its Контакты
        // beside the tabs) and steps through its talkgroups.
        waitFor("server's list on air", () -> java.util.Collections.frequency(texts(), "Контакты") == 3);
        click("Следующая группа");
        waitFor("its talkgroup", () -> texts().contains("World"));
        type("Разговорная группа", "9");
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor("another group", () -> !texts().contains("World"));
        click("Журнал");
        click("Контакты");
        waitFor("server's talkgroups", () -> texts().contains("World"));
        // A talkgroup of the list is the call target at once; the card is a station's.
        click("World");
        waitFor("air", () -> texts().contains("Разговорная группа") && texts().contains("World") && !shows("Частный вызов"));
        click("Журнал");
        click("Контакты");
        type("Справочник", "Rus");
        waitFor("talkgroup search", () -> texts().contains("TG 2501") && !texts().contains("TG 2502"));
        click("В избранном");
        click("Абоненты");
        waitFor("server's stations", () -> texts().contains("R0SRV"));
        // A search in the stations list leaves the talkgroups list whole.
        type("Поиск по списку", "R1S2");
        waitFor("stations found", () -> texts().contains("R1S21") && !texts().contains("R0SRV"));
        click("Группы");
        waitFor("talkgroups kept", () -> texts().contains("World"));
        click("Абоненты");
        type("Rus", "R0T");
        waitFor("station search", () -> shows("Ivan Petrov"));
        click("Избранное");
        waitFor("favourites", () -> texts().contains("TG 2501") && !texts().contains("R0TST"));
        click("TG 2501");
        waitFor("call target on air", () -> texts().contains("Test · HBlink") && texts().contains("2501"));
        // The server's stations are offered for a new SMS too.
        click("SMS");
        click("Новое сообщение");
        waitFor("SMS contact picker", () -> shows("R0SRV"));
    }

    // A search overtaken by newer typing writes nothing when its late answer ends in a failure.
    @Test
    public void aSupersededSearchLeavesTheNewerResults() throws Exception {
        directory.start(0);
        directory.addUser(2501234, "R0TST", "Ivan", "Petrov", "Moscow", "", "Russia", "RU");
        java.net.ServerSocket slow = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        slow.setSoTimeout(20);
        java.net.Socket[] held = new java.net.Socket[1];
        System.setProperty("dmr.url.directory", "http://127.0.0.1:" + slow.getLocalPort());
        start();
        click("Контакты");
        click("Абоненты");
        type("Справочник", "R0A");
        waitFor("the slow search", () -> {
            try {
                held[0] = slow.accept();
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        System.setProperty("dmr.url.directory", directory.baseUrl());
        type("R0A", "R0T");
        waitFor("newer result", () -> shows("Ivan Petrov"));
        held[0].close();
        slow.close();
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            settle();
        }
        assertTrue(texts().toString(), shows("Ivan Petrov"));
    }

    // A directory that answers with a page that is no JSON (a Wi-Fi login page) names nobody in
    // the journal, as an unreachable one does, instead of failing on the main thread.
    @Test
    public void aDirectoryPageThatIsNoJsonNamesNobody() throws Exception {
        directory.start(0);
        byte[] page = "<html>Wi-Fi login</html>".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        directory.put("/portal/api/users", "text/html", page);
        directory.put("/portal/api/tgs", "text/html", page);
        System.setProperty("dmr.url.directory", directory.baseUrl() + "/portal");
        start();
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            app.core.SyncRepository store = ((StackDmrApp) activity.getApplication()).getContainer().repository;
            ru.galsaza.dmr.data.CallLogEntry call = new ru.galsaza.dmr.data.CallLogEntry(511, System.currentTimeMillis(),
                    "Test", "R1ABC", null, false, "srv", 2501, true, 5);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> store.addCallLog(call, c));
            click("Журнал");
            waitFor("journal", () -> shows("R1ABC"));
            // The air card of a BrandMeister server asks the directory for its talkgroup's name.
            ru.galsaza.dmr.data.Server bm = new ru.galsaza.dmr.data.Server("bm", "BM", ru.galsaza.dmr.data.ServerType.BRANDMEISTER, "127.0.0.1",
                    62031, "R0TST", 2501234, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800);
            // Saved off the main thread: the journal's own edit, which the store takes first, runs there.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> store.saveServers(List.of(bm), c));
            click("Эфир");
            waitFor("air card", () -> shows("BM · BM TS2"));
            for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
                // The card waits 400 ms on the main clock before it asks.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                settle();
            }
            assertTrue(uncaught.toString(), uncaught.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
