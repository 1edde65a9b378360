// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: the interactions (press, focus, drag) a component has emitted, as a flow.
package androidx.compose.foundation.interaction;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public class MutableInteractionSource implements app.core.Callback2, app.core.InteractionHolder, app.core.InteractionSource, app.core.InteractionSourceRef, app.core.InteractionTracker, app.core.Interactions, app.core.eW {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    public kotlinx.coroutines.flow.Flow<Object> getInteractions() {
        return interactions;
    }
}
