package app.core;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ru.galsaza.dmr.data.Server;

/** A quick talkgroup chip of the air screen: makes it the talkgroup in the field and in the server. */
public final class TalkgroupClick implements ValueProvider {
    public final int talkgroup;
    public final MutableState selectedState;
    public final Server server;
    public final CoroutineScope scope;
    public final PttController controller;
    public final List servers;

    public TalkgroupClick(int talkgroup, MutableState selectedState, Server server, CoroutineScope scope, PttController controller, List servers) {
        this.talkgroup = talkgroup;
        this.selectedState = selectedState;
        this.server = server;
        this.scope = scope;
        this.controller = controller;
        this.servers = servers;
    }

    @Override
    public Object invoke() {
        // A new group reaches the link through the field; one the field already holds is linked again here.
        if (String.valueOf(this.talkgroup).equals(this.selectedState.getValue())) {
            this.controller.primaryRadio.selectTalkgroup(this.talkgroup);
        }
        this.selectedState.setValue(String.valueOf(this.talkgroup));
        DateFormats.launchServerAction(this.server, this.scope, this.controller, this.servers, new ServerFieldEdit(this.talkgroup, 1));
        return Unit.INSTANCE;
    }
}
