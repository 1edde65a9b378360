/*
 * Composes the audio card's content in one column. It shows two buttons that set volumeOpen or
 * gainOpen to true and a checkable item bound to levelling. When a server is present, it adds a
 * button that sets editorOpen to true. These flags are MutableStates passed in by the caller, so
 * the caller decides what opening means. Toggling the item hands the opposite of the current value
 * to a SettingChangeCallback built with scope, controller and kind 2.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.Server;

/**
 * The status screen's audio card: buttons that open the volume and microphone sheets, the level
 * equalising switch, and (with a server) the button that opens its editor.
 */
public final class VolumeSection implements Function3 {
    public final CoroutineScope scope;
    public final PttController controller;
    public final androidx.compose.runtime.State levelling;
    public final Server server;
    public final androidx.compose.runtime.MutableState volumeOpen;
    public final androidx.compose.runtime.MutableState gainOpen;
    public final androidx.compose.runtime.MutableState editorOpen;

    public VolumeSection(CoroutineScope scope, PttController controller, androidx.compose.runtime.State levelling, RadioSession session,
            androidx.compose.runtime.State output, Server server, androidx.compose.runtime.State talkAround,
            androidx.compose.runtime.MutableState volumeOpen, androidx.compose.runtime.MutableState gainOpen,
            androidx.compose.runtime.MutableState editorOpen) {
        this.scope = scope;
        this.controller = controller;
        this.levelling = levelling;
        this.server = server;
        this.volumeOpen = volumeOpen;
        this.gainOpen = gainOpen;
        this.editorOpen = editorOpen;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The body is skipped only when changed masked with 17 equals 16 and the composer allows
        // skipping; the last output then stands.
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This column is closed by endNode at the end, and every child in between is placed inside
        // it.
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.c.b(androidx.compose.ui.ModifierChain.EMPTY, 1.0F), 8);
        ComposeComponents.button(StringResources.getString(c, R.string.a11y_volume), open(volumeOpen), null, true, c, 0, 12);
        ComposeComponents.button(StringResources.getString(c, R.string.a11y_mic), open(gainOpen), null, true, c, 0, 12);
        // Only Boolean.TRUE counts as on, so null or any other value reads as off.
        boolean levelOn = Boolean.TRUE.equals(levelling.getValue());
        ValueCallback store = new SettingChangeCallback(scope, controller, 2);
        // The click passes !levelOn, taken from this composition. For example, a shown true sends
        // false, so each tap flips the shown state.
        ComposeComponents.checkableItem(StringResources.getString(c, R.string.more_rx_level), levelOn, () -> store.invoke(!levelOn), false,
                null, 0.0F, ActionKind.TOGGLE, null, c, 0, 0);
        // The optional button keeps its slots in its own group, opened and closed whether or not a
        // server is present.
        c.startReplaceableGroup(-1235504021);
        if (server != null) {
            ComposeComponents.button(StringResources.getString(c, R.string.srv_dialog_edit), open(editorOpen), null, true, c, 0, 12);
        }
        c.endReplaceableGroup();
        // This closes the column opened by openColumn.
        c.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Each call returns a new lambda that only sets the flag to true; nothing here sets it back to
     * false.
     */
    private static ValueProvider open(androidx.compose.runtime.MutableState flag) {
        return () -> {
            flag.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }
}
