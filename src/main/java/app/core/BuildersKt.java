package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;
import ru.galsaza.dmr.data.ServerType;

/**
 * Static steps R8 merged into one class beside kotlinx.coroutines.BuildersKt: the keypad screen's
 * server actions, and modifiers clipped to a shape.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** Whether a server of this type talks over a DMR link (talkgroups and slots); the reflector modes do not. */
    public static boolean isLinkedType(ServerType type) {
        return ServerTypesKt.hasToggleOption(type);
    }

    /**
     * Makes the server step places away in the list (wrapping round) the current one; a link that
     * is up moves over to it.
     */
    public static void onCycleServer(RadioSession radio, androidx.compose.runtime.State current, CoroutineScope scope,
            PttController controller, Object exitDialog, androidx.compose.runtime.State servers, int step) {
        java.util.List list = (java.util.List) servers.getValue();
        if (list == null || list.isEmpty()) {
            return;
        }
        int at = list.indexOf(current.getValue());
        int next = Math.floorMod((at < 0 ? 0 : at) + step, list.size());
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectServerJob(controller, (Server) list.get(next)));
    }

    /** The green key: connects to the current server, or drops the link that is up or coming up. */
    public static void onSaveServer(RadioSession radio, androidx.compose.runtime.State callsign, androidx.compose.runtime.State username,
            androidx.compose.runtime.State server) {
        Object state = radio.connectionState.getValue();
        if (state instanceof ConnectedState || state instanceof ConnectingState || state instanceof ErrorState) {
            radio.disconnect();
        } else if (server.getValue() != null) {
            radio.connectToServer((Server) server.getValue());
        }
    }

    /** The type's short name, as the server forms fall back to for an unnamed entry. */
    public static String serverTypeLabel(ServerType type) {
        return DateFormats.typeName(type);
    }

    public static ModifierChain clip(Modifier modifier, Shape shape) {
        return ComposeSupport.clip(modifier, shape);
    }

    public static ModifierChain withTint(Modifier modifier, Shape shape) {
        return ComposeSupport.clip(modifier, shape);
    }
}
