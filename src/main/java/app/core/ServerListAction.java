package app.core;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

/** Tap on the air screen's server row (kinds 0 and 1): opens the server picker when there are servers to pick. */
public final class ServerListAction implements ValueProvider, Callback {
    public final List servers;
    public final MutableState pickerOpen;
    public final int kind;

    public ServerListAction(List servers, MutableState pickerOpen, int kind) {
        this.servers = servers;
        this.pickerOpen = pickerOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!this.servers.isEmpty()) {
            this.pickerOpen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
