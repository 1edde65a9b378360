package app.core;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.CallLogEntry;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.SmsLogEntry;

/** The keypad (D-pad) screens' rows and the helpers their key handlers share. */
public final class DmrScreens {
    private DmrScreens() {}

    /** Time of a call or message in the lists. */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    public static int readInt(ValueSetter state) {
        return ((Number) state.getValue()).intValue();
    }

    public static int readCount(androidx.compose.runtime.State state) {
        return ((Number) state.getValue()).intValue();
    }

    /** True while the state says a download runs. */
    public static boolean isActive(ValueSetter state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The item delta places after current in the list, going round; the first when current is not in it. */
    public static <T> T getAdjacentItem(List<T> items, Object current, int delta) {
        int at = items.indexOf(current);
        if (at < 0) {
            return items.get(0);
        }
        int size = items.size();
        return items.get(((at + delta) % size + size) % size);
    }

    /** Position of the call made at time in the journal, or -1. */
    public static int indexOfCallLogEntry(ValueSetter entries, Long time) {
        List list = (List) entries.getValue();
        for (int i = 0; i < list.size(); i++) {
            if (time != null && ((CallLogEntry) list.get(i)).timeMillis == time) {
                return i;
            }
        }
        return -1;
    }

    /** The name of the other side of an SMS: its contact's name on that server, else its ID. */
    public static String smsTitle(Object contacts, SmsLogEntry entry) {
        Object list = contacts instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) contacts).getValue() : contacts;
        int peer = entry.outgoing || entry.group ? entry.dst : entry.senderId;
        String name = ContactNames.find((List) list, entry.serverId, peer, entry.group);
        return name != null ? name : (entry.group ? "TG " : "ID ") + peer;
    }

    /** The server becomes the chosen one; the link moves to it when asked to reconnect while linked elsewhere. */
    public static void applyServerChange(Server connected, Server server, PttController controller, CoroutineScope scope, boolean loadDetails,
            boolean reconnect) {
        select(controller, scope, server);
        if (reconnect && connected != null && !connected.serverId.equals(server.serverId)) {
            controller.primaryRadio.disconnect();
            controller.primaryRadio.connectToServer(server);
        }
    }

    /** The action key on a server: links to it, or drops the link when it is the linked one. */
    public static void applyServerSelection(Server connected, Server server, PttController controller, CoroutineScope scope,
            boolean loadDetails, boolean reconnect) {
        select(controller, scope, server);
        if (connected != null && connected.serverId.equals(server.serverId)) {
            controller.primaryRadio.disconnect();
        } else {
            controller.primaryRadio.connectToServer(server);
        }
    }

    private static void select(PttController controller, CoroutineScope scope, Server server) {
        MiscHelpers.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) ->
                controller.repository.selectServer(server.serverId, (kotlin.coroutines.Continuation<? super Unit>) cont), 3);
    }

    /** A row of the keypad lists: highlighted when focused, with an optional icon, two lines, a meta text and a badge dot. */
    public static void SettingRow(ColorPalette palette, boolean selected, String title, String subtitle, String meta, Object badge, Object icon,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Composer c = composer;
        Modifier row = (Modifier) androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.a(
                androidx.compose.foundation.layout.c.b(modifier == null ? EmptyModifier.INSTANCE : modifier, 1.0f),
                selected ? palette.fieldBackground : palette.background, RectangleShapes.RECTANGLE), 12, 8);
        LayoutNodes.openRow(c, (androidx.compose.ui.Modifier) row, 10);
        c.startReplaceGroup(-1290451201);
        if (icon != null) {
            ComposeComponents.tintedIcon((IconResource) icon, null, palette.accent, 20, c, 0);
        }
        c.endReplaceGroup();
        LayoutNodes.openColumn(c, (androidx.compose.ui.Modifier) LayoutWeights.weight(1.0f), 2);
        ComposeComponents.text(title, TextStyles.emphasis, selected ? palette.accent : palette.textPrimary, null, 1, null, c, 24624, 40);
        c.startReplaceGroup(-1290451202);
        if (subtitle != null) {
            ComposeComponents.text(subtitle, TextStyles.bodySmall, palette.textSecondary, null, 1, null, c, 24624, 40);
        }
        c.endReplaceGroup();
        c.endNode();
        c.startReplaceGroup(-1290451203);
        if (meta != null) {
            ComposeComponents.text(meta, TextStyles.caption, palette.textSecondary, null, 1, null, c, 24624, 40);
        }
        if (badge != null) {
            ComposeComponents.spacer(((androidx.compose.ui.graphics.Color) badge).value, 8, c, 0, 0);
        }
        c.endReplaceGroup();
        c.endNode();
    }

    /** A notice in place of an empty keypad list: a title and, when given, a hint under it. */
    public static void InfoRow(ColorPalette palette, String title, String hint, Composer composer, int changed, int defaults) {
        LayoutNodes.openColumn(composer, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 16), 6);
        ComposeComponents.text(title, TextStyles.emphasis, palette.textPrimary, null, 0, null, composer, 0, 56);
        composer.startReplaceGroup(-1290451204);
        if (hint != null) {
            ComposeComponents.text(hint, TextStyles.bodySmall, palette.textSecondary, null, 0, null, composer, 0, 56);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }
}
