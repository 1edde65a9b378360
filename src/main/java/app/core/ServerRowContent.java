package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ModifierChain;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;

/**
 * One server card of the servers screen: type icon, name, summary and the last connection test;
 * a tap makes it the current server. Below are Edit (opens the editor on it), Save to file
 * (exports its config through the document picker) and Delete.
 */
public final class ServerRowContent implements Function2 {
    public final String description;
    public final Server server;
    public final ActivityResultLauncher saveLauncher;
    public final String displayName;
    public final CoroutineScope scope;
    public final PttController controller;
    public final State statusState;
    public final String summary;
    public final ColorPalette palette;
    public final MutableState exportState;
    public final MutableState selectedServer;
    public final MutableState showEditor;

    public ServerRowContent(String description, Server server, ActivityResultLauncher saveLauncher, String displayName, CoroutineScope scope,
            PttController controller, State serversState, State statusState, String summary, ColorPalette palette,
            MutableState exportState, MutableState selectedServer, MutableState showEditor) {
        this.description = description;
        this.server = server;
        this.saveLauncher = saveLauncher;
        this.displayName = displayName;
        this.scope = scope;
        this.controller = controller;
        this.statusState = statusState;
        this.summary = summary;
        this.palette = palette;
        this.exportState = exportState;
        this.selectedServer = selectedServer;
        this.showEditor = showEditor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierChain fill = androidx.compose.foundation.layout.c.b(ModifierChain.EMPTY, 1.0F);
        ValueProvider select = () -> {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectServerJob(this.controller, this.server));
            return Unit.INSTANCE;
        };
        ValueCallback spoken = receiver -> {
            SemanticsProps.setLabel((SemanticsReceiver) receiver, this.description);
            return Unit.INSTANCE;
        };
        LayoutNodes.openColumn(c, fill, 8);
        LayoutNodes.openRow(c, SemanticsHelpers.semantics(androidx.compose.foundation.a.clickable(fill, true,
                StringResources.stringResource(c, R.string.a11y_choose), null, select), true, spoken), 12);
        ServerScreensKt.typeIcon(this.server.serverType, "", c, 0);
        LayoutNodes.openColumn(c, RowModifiers.weight(1.0F), 2);
        ComposeComponents.text(this.displayName, TextStyles.title, 0L, null, 1, null, c, 0, 40);
        ComposeComponents.text(this.summary, TextStyles.caption, this.palette.textSecondary, null, 1, null, c, 0, 40);
        ProbeOutcome test = (ProbeOutcome) ((Map) this.statusState.getValue()).get(this.server.serverId);
        if (test != null) {
            String status = test.failure == ProbeFailure.NONE
                    ? StringResources.stringResource(c, R.string.dash_status_online) + " \u00b7 "
                            + StringResources.format(R.string.dash_rtt, new Object[]{test.loginMillis}, c)
                    : StringResources.stringResource(c, R.string.dash_status_error);
            ComposeComponents.text(status, TextStyles.caption, test.failure == ProbeFailure.NONE ? this.palette.success : this.palette.error,
                    null, 1, null, c, 0, 40);
        }
        c.endNode();
        c.endNode();
        LayoutNodes.openRow(c, fill, 8);
        ValueProvider edit = () -> {
            this.selectedServer.setValue(this.server);
            this.showEditor.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        ComposeComponents.button(StringResources.stringResource(c, R.string.srv_dialog_edit), edit, null, true, c, 0, 4);
        ValueProvider export = () -> {
            this.exportState.setValue(this.server);
            this.saveLauncher.launch(this.displayName.replaceAll("[^\\p{L}\\p{N}._-]+", "_") + ".json");
            return Unit.INSTANCE;
        };
        ComposeComponents.button(StringResources.stringResource(c, R.string.srv_row_export), export, null, true, c, 0, 4);
        // As on the keypad list: a link to the deleted server is dropped first.
        ValueProvider delete = () -> {
            ComposeSupport.launch(this.scope, null, null, new ServerConfirmTask(this.controller, this.controller.selectedServer.getValue(), this.server, null), 3);
            return Unit.INSTANCE;
        };
        ComposeComponents.button(StringResources.stringResource(c, R.string.srv_row_delete), delete, null, true, c, 0, 4);
        c.endNode();
        c.endNode();
        return Unit.INSTANCE;
    }
}
