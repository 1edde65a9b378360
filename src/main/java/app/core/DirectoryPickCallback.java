package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A reflector picked from the host list fills the editor: host, port and name, and the reflector
 * number as the talkgroup (YSF rooms have none, so they keep 0). The list then closes.
 */
public final class DirectoryPickCallback implements ValueCallback {
    public final MutableState hostState;
    public final MutableState portState;
    public final MutableState typeState;
    public final MutableState talkgroupState;
    public final MutableState nameState;
    public final MutableState showDirectory;

    public DirectoryPickCallback(MutableState hostState, MutableState portState, MutableState typeState,
            MutableState talkgroupState, MutableState nameState, MutableState showDirectory) {
        this.hostState = hostState;
        this.portState = portState;
        this.typeState = typeState;
        this.talkgroupState = talkgroupState;
        this.nameState = nameState;
        this.showDirectory = showDirectory;
    }

    @Override
    public Object invoke(Object entry) {
        HostEntry picked = (HostEntry) entry;
        this.hostState.setValue(picked.host);
        this.portState.setValue(String.valueOf(picked.port));
        this.talkgroupState.setValue(this.typeState.getValue() == ru.galsaza.dmr.data.ServerType.YSF ? "0" : String.valueOf(picked.num));
        this.nameState.setValue(picked.name);
        this.showDirectory.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
