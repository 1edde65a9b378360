// Stand-in for androidx.compose.runtime.Recomposer.Companion's set of running recomposers, as a state flow.
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActiveRegistry {
    private ActiveRegistry() {}

    public static final MutableStateFlow<SetState> state = StateFlowKt.MutableStateFlow(OrderedSetState.EMPTY);
}
