package ru.galsaza.dmr;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.compose.ui.node.NodeTree;
import androidx.startup.InitializationProvider;
import app.core.ComposeHostView;
import app.core.Recomposer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ru.galsaza.dmr.service.DmrService;

/**
 * Starts the app in Robolectric, its host here: the Application, RadioActivity and the service the
 * app asks for, runs the main looper, and prints the screen's texts and clickable labels.
 * Run: mvn -B -ntp test -Dtest=Start
 */
@RunWith(AppTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Android creates the manifest's providers (androidx.startup) at the start; Robolectric only on first use.
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.galsaza.dmr.androidx-startup");
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        settle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null) {
            Robolectric.buildService(DmrService.class, service).create().startCommand(0, 1);
            settle();
        }
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("== screen texts ==");
        for (String text : NodeTree.texts(host.root)) System.out.println(text);
        System.out.println("== clickable ==");
        for (String label : NodeTree.clickableLabels(host.root)) System.out.println("[" + label + "]");
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Recomposer.runRecompose();
        }
    }
}
