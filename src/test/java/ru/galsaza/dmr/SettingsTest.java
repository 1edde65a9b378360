package ru.galsaza.dmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeTree;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.PreferenceKeys;
import app.core.PttController;
import app.core.Recomposer;
import java.io.File;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import okio.BufferedSource;
import okio.Okio;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import ru.galsaza.dmr.data.Server;

/** Settings as the app keeps them: written by the screens, on the device's storage, read back. */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    private RadioActivity activity;
    private org.robolectric.android.controller.ActivityController<RadioActivity> controller;

    @After
    public void drainStore() {
        TestStore.drain(RuntimeEnvironment.getApplication());
    }

    private void start() {
        TestStore.clear(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        controller = Robolectric.buildActivity(RadioActivity.class).setup();
        activity = controller.get();
        settle();
        click("Позже");
    }

    private PttController container() {
        return ((StackDmrApp) activity.getApplication()).getContainer();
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

    // The host's clock stands still unless moved: here it follows the wall clock until done.
    private void followClock(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long last = System.currentTimeMillis(), end = last + 30000; !done.getAsBoolean(); Thread.sleep(20)) {
            long now = System.currentTimeMillis();
            assertTrue(what + ": " + texts(), now < end);
            ShadowSystemClock.advanceBy(now - last, java.util.concurrent.TimeUnit.MILLISECONDS);
            last = now;
            settle();
        }
    }

    private void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out waiting for " + what + ": " + texts(), System.currentTimeMillis() < end);
            settle();
        }
    }

    /**
     * The settings file as the store left it on the device, read with the store's own serializer.
     * The store lives as long as the process, so its file is under the files dir of the app that
     * first opened it: it is the one the store holds open.
     */
    private Preferences storedFile() throws Exception {
        File file = null;
        for (String path : OkioStorage.Companion.getActiveFiles$datastore_core_okio()) {
            if (path.endsWith("/files/datastore/settings.preferences_pb")) file = new File(path);
        }
        assertTrue(String.valueOf(file), file != null && file.isFile());
        try (BufferedSource in = Okio.buffer(Okio.source(file))) {
            return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                try {
                    return PreferencesSerializer.INSTANCE.readFrom(in, cont);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            });
        }
    }

    // Job: a server saved through the setup wizard's form is in the settings file on the device, and
    // the file read again and decoded with the repository's codec gives the same server.
    @Test
    public void savedServerIsOnTheDeviceAndReadsBack() throws Exception {
        start();
        click("Мастер настройки");
        click("HBlink");
        type("Название", "Test");
        type("Позывной", "R0TST");
        type("DMR ID", "2501234");
        type("Адрес", "127.0.0.1");
        type("Порт", "62031");
        type("Пароль мастера", "s3cret");
        click("Сохранить");
        waitFor("saved server", () -> shows("HBlink · 127.0.0.1:62031"));
        String json = storedFile().get(PreferenceKeys.SERVERS);
        @SuppressWarnings("unchecked")
        List<Server> read = (List<Server>) container().repository.json.decodeFromString(
                BuiltinSerializersKt.ListSerializer((KSerializer<Server>) (Object) Server.$serializer.INSTANCE), json);
        assertEquals(container().repository.servers.getValue(), read);
        Server server = read.get(0);
        assertEquals("Test R0TST 2501234 127.0.0.1:62031 s3cret", server.serverName + " " + server.callsign + " "
                + server.dmrId + " " + server.serverHost + ":" + server.serverPort + " " + server.password);
        // Saved to a file, the server comes back in from it with another station's callsign and
        // ID; a file whose address is not one is refused.
        File file = File.createTempFile("server", ".json");
        click("Сохранить в файл");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("file", () -> file.length() > 0);
        click("Импорт из файла");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("import prompt", () -> shows("Позывной"));
        type("Позывной", "R0NEW");
        type("DMR ID", "2509999");
        click("Сохранить");
        waitFor("imported", () -> container().repository.servers.getValue().size() == 2
                && container().repository.servers.getValue().get(1).callsign.equals("R0NEW"));
        java.nio.file.Files.write(file.toPath(), new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8")
                .replace("127.0.0.1", "bad host!").getBytes("UTF-8"));
        click("Импорт из файла");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("refused", () -> shows("Файл не распознан"));
        // A file picked while the screen was made anew (the phone turned) still comes in.
        click("Импорт из файла");
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        activity = controller.recreate().get();
        settle();
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        click("Меню");
        click("Серверы");
        waitFor("refused again", () -> shows("Файл не распознан"));
    }

    // Job: the layout chosen on Ещё is written to the settings file and reaches the repository flow
    // the container's users read; the screen then describes the PoC layout.
    @Test
    public void layoutChosenOnMoreIsStored() throws Exception {
        start();
        click("Меню");
        click("Ещё");
        assertEquals(1, java.util.Collections.frequency(texts(), "PoC"));
        click("PoC");
        waitFor("PoC notice", () -> texts().contains("Режим PoC"));
        click("Понятно");
        assertFalse(texts().contains("Режим PoC"));
        waitFor("stored mode", () -> "poc".equals(container().repository.uiMode.getValue()));
        // The file is written a moment after the value reaches the app.
        for (long end = System.currentTimeMillis() + 5000; !"poc".equals(storedFile().get(PreferenceKeys.STORED_KEY)); Thread.sleep(20)) {
            assertTrue("not stored yet", System.currentTimeMillis() < end);
        }
        waitFor("PoC layout", () -> texts().contains("Для раций PoC с кнопками"));
        // The icon chosen there is the launcher's entry: its alias alone is enabled.
        click("Меню");
        click("Ещё");
        click("СМК");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        List<ResolveInfo> entries = activity.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, entries.size());
        assertEquals("ru.galsaza.dmr.LauncherSmk", entries.get(0).activityInfo.name);
    }

    // Job: Ещё shows the PTT panel, with the volume-key switch in expert mode; that switch, as a
    // user flips it, is stored and reaches the container's field that the key handling reads; the
    // headset switch reaches the audio route.
    @Test
    public void volumeKeyPttSwitchedOnMoreReachesKeyHandling() throws Exception {
        start();
        click("Меню");
        click("Ещё");
        // The panels show in the simple view too; expert mode adds the volume-key row.
        assertTrue(texts().contains("Проверка звука"));
        assertFalse(texts().contains("PTT на кнопке громкости"));
        click("Эксперт");
        waitFor("PTT panel", () -> texts().contains("PTT на кнопке громкости"));
        assertFalse(container().volumeKeysEnabled);
        click("PTT на кнопке громкости");
        waitFor("volume keys on", () -> container().volumeKeysEnabled);
        // The file is written a moment after the value reaches the app.
        for (long end = System.currentTimeMillis() + 5000; !Boolean.TRUE.equals(storedFile().get(PreferenceKeys.VOLUME_KEYS)); Thread.sleep(20)) {
            assertTrue("not stored yet", System.currentTimeMillis() < end);
        }
        // The headset switch sends the radio's sound through the Bluetooth headset.
        click("Звук в гарнитуру");
        waitFor("headset route", () -> container().primaryRadio.audioRouter.sending);
        // Expert mode shows every field of the server form, with no link up.
        click("Эфир");
        click("Добавить сервер");
        click("HBlink");
        assertTrue(texts().toString(), texts().contains("Сканирование"));
    }

    // Job: the sound sliders on Ещё set the receive volume and the microphone gain as a user
    // drags them: their labels follow, and the radio plays and records at the new gains.
    @Test
    public void soundSlidersReachTheRadio() throws Exception {
        start();
        click("Меню");
        click("Ещё");
        click("Эксперт");
        slide("Громкость приёма", 0f);
        slide("Микрофон", 1f);
        waitFor("gains", () -> container().primaryRadio.audioRouter.outputGain == 0.5f && container().primaryRadio.audioRouter.startGain == 6f
                && texts().contains("Громкость приёма: 50%") && texts().contains("Усиление микрофона: 600%"));
    }

    /** Drags the slider of that name to the fraction of its track. */
    @SuppressWarnings("unchecked")
    private void slide(String label, float fraction) {
        LayoutNode slider = NodeTree.all(root()).stream()
                .filter(n -> n.modifier.find("slider") != null && label.equals(NodeTree.label(n))).findFirst().orElse(null);
        assertTrue(label + ": " + texts(), slider != null);
        ((kotlin.jvm.functions.Function1<Object, Object>) slider.modifier.find("slider").arg(1)).invoke(fraction);
        settle();
    }

    // Job: the expert panels' buttons start what they name: the key assignment's prompt (cancel
    // ends the capture), the sound check and its suggested gain, and the system's accessibility settings.
    @Test
    public void expertPanelButtonsStartTheirActions() throws Exception {
        start();
        click("Меню");
        click("Ещё");
        click("Эксперт");
        waitFor("PTT panel", () -> texts().contains("PTT на кнопке громкости"));
        click("Назначить кнопку");
        waitFor("assign prompt", () -> shows("Нажмите кнопку на гарнитуре"));
        click("Отмена");
        assertFalse(container().keyCapture.getValue());
        assertFalse(shows("Нажмите кнопку на гарнитуре"));
        // With no link the check records a quiet voice from a microphone that keeps real time,
        // plays it back and rates it: it offers the microphone gain that brings it up, and taking
        // it sets that gain alone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                java.util.Arrays.fill(data, offset, offset + size, (short) 1000);
                try {
                    Thread.sleep(size / 48);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        click("Проверка звука");
        waitFor("sound check", () -> texts().contains("Скажите фразу в микрофон"));
        followClock("no verdict", () -> shows("Тихо"));
        click("Применить усиление 300%");
        waitFor("gain", () -> Float.valueOf(3.0f).equals(container().repository.micGain.getValue()));
        assertEquals(1.0f, container().repository.rxVolume.getValue(), 0f);
        // A check cancelled while it plays the recording back stops there: it never comes to a verdict.
        click("Проверка звука");
        followClock("no playback", () -> shows("Воспроизведение записи"));
        click("Отмена");
        long until = System.currentTimeMillis() + 8000;
        followClock("wait", () -> System.currentTimeMillis() >= until);
        assertNull(container().primaryRadio.state.getValue().status);
        assertNull(container().primaryRadio.audioRouter.audioTrack);
        click("Открыть настройки");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        // Выход while the check records ends it: nothing is played back after the app has closed.
        click("Проверка звука");
        waitFor("recording", () -> shows("Скажите фразу в микрофон"));
        activity.shutdownApp();
        long later = System.currentTimeMillis() + 8000;
        followClock("after exit", () -> System.currentTimeMillis() >= later);
        assertNull(container().primaryRadio.state.getValue().status);
        assertNull(container().primaryRadio.audioRouter.audioTrack);
    }
}
